/*
 * Binds FundHeaderModel section rows and FundModel child rows to their view holders. At
 * construction it totals fund percentages per risk category and pushes the five totals to the
 * FundDistributionView. The constructor first has the fragment index headers by fund id, then sums
 * the funds under the fragment's current survey mode. While binding a child, the adapter asks the
 * same fragment for a per-fund ratio. Listeners given through setListener and
 * setIndexChangeListener reach only rows bound after they are set.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.chat.listener.OnIndexChangeListener;
import app.enums.SurveyState;
import app.filter.FundFilter;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.viewholders.FundChildViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.viewholders.FundSectionViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;

public class FundDistributionAdapter extends f.d.a.b<FundHeaderModel, FundModel, FundSectionViewHolder, FundChildViewHolder> {

    private Context context;
    private List<FundHeaderModel> headers;
    private FundActionListener listener;
    private OnIndexChangeListener indexChangeListener;
    private FundDistributionView fragment;
    private boolean showRiskProfile;

    public FundDistributionAdapter(Context context, List<FundHeaderModel> headers,
                                   FundDistributionView fragment, boolean showRiskProfile) {
        super(context, headers);
        this.fragment = fragment;
        this.context = context;
        this.headers = headers;
        this.showRiskProfile = showRiskProfile;

        // The fragment must already accept indexHeadersByFundId and setRiskPercentage calls when
        // this adapter is built.
        this.fragment.indexHeadersByFundId();
        // Totals are computed once here, so later changes to the headers or the fragment's mode
        // are not reflected in them.
        calculateFundPercentages(headers, this.fragment.getMode());
    }

    /**
     * Inflates fund_distribution_item and builds a FundChildViewHolder. The fragment is passed
     * both as the view and, by cast, as the FundActionListener, so it must implement that
     * interface or a ClassCastException is thrown.
     */
    @Override
    public FundChildViewHolder c(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.fund_distribution_item, parent, false);
        return new FundChildViewHolder(view, fragment, (FundActionListener) fragment, context);
    }

    @Override
    public FundSectionViewHolder d(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.fund_distribution_section, parent, false);
        return new FundSectionViewHolder(view, fragment);
    }

    /**
     * Gathers funds from the headers into one list, then reports a total per risk category. A null
     * header list or null fund lists add nothing, which leaves each total at 0.
     */
    private void calculateFundPercentages(List<FundHeaderModel> headers, SurveyState state) {

        List<FundModel> allFunds = new ArrayList<>();

        if (headers != null) {

            for (FundHeaderModel model : headers) {

                // Headers flagged as risk profile or risk progress are left out of every total.
                if (!model.isRiskProfile()
                        && !model.isRiskProgress()) {

                    // After the risk survey only suggested headers count. For example, a suggested
                    // header whose funds sum to 60 and an unsuggested one summing to 40 give 60
                    // here, while any other state counts both and gives 100.
                    if (state == SurveyState.AFTER_RISK_SURVEY) {
                        if (model.isSuggested() && model.getFundModelList() != null) {
                            allFunds.addAll(model.getFundModelList());
                        }
                    } else if (model.getFundModelList() != null) {
                        allFunds.addAll(model.getFundModelList());
                    }
                }
            }
        }

        // calculate RiskScore deliberate
        float deliberatePercentage = calculatePercentage(state, allFunds, RiskType.DELIBARATE);
        // All five categories are reported on each call, including those whose total is 0.
        fragment.setRiskPercentage(deliberatePercentage, RiskType.DELIBARATE);

        // calculate RiskScore balanced
        float balancedPercentage = calculatePercentage(state, allFunds, RiskType.BALANCED);
        fragment.setRiskPercentage(balancedPercentage, RiskType.BALANCED);

        // calculate RiskScore pushing
        float pushingPercentage = calculatePercentage(state, allFunds, RiskType.PUSHING);
        fragment.setRiskPercentage(pushingPercentage, RiskType.PUSHING);

        // calculate RiskScore aggressive
        float aggresivePercentage = calculatePercentage(state, allFunds, RiskType.AGGRESIVE);
        fragment.setRiskPercentage(aggresivePercentage, RiskType.AGGRESIVE);

		// calculate RiskScore befas
        float befasPercentage = calculatePercentage(state, allFunds, RiskType.BEFAS);
        fragment.setRiskPercentage(befasPercentage, RiskType.BEFAS);
    }

    /**
     * Filters the funds to one risk category and sums them. OWN mode adds each fund's own
     * percentage, and every other mode adds the fund percentage. For example, in OWN mode two
     * BALANCED funds with own percentages 30 and 20 give 50, and an empty filter result gives 0.
     */
    private float calculatePercentage(SurveyState surveyState, List<FundModel> models, RiskType type) {
        float percentage = 0;
        List<FundModel> filteredModel = FundFilter.create()
                .whereRiskCategory()
                .equalsTo(type)
                .filter(models);

        if (surveyState == SurveyState.OWN) {
            for (FundModel item : filteredModel) {
                percentage = percentage + item.getFundOwnPercentage();
            }
        } else {
            for (FundModel item : filteredModel) {
                percentage = percentage + item.getFundPercentage();
            }
        }
        return percentage;
    }

    /**
     * Each child holder receives this listener at bind, so rows bound before this call keep the
     * value they already had.
     */
    public void setListener(FundActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(FundSectionViewHolder holder, int groupPosition, FundHeaderModel header) {
        holder.bindHeader(header);
    }

    /**
     * Finds the child's header by group position in the list kept here. It then gets a ratio from
     * the fragment using the fund's own percentage, id and child position, and passes these to the
     * holder with the stored listener and the showRiskProfile flag.
     */
    @Override
    public void a(FundChildViewHolder holder, int groupPosition, int childPosition, final FundModel fund) {
        FundHeaderModel header = headers.get(groupPosition);

        float ratio = fragment.calculateRatio(
                fund.getFundOwnPercentage(),
                fund.getFundId(),
                childPosition);

        // The index change listener is attached only if setIndexChangeListener was called before
        // this bind.
        if (indexChangeListener != null)
            holder.setListener(indexChangeListener);

        holder.bind(ratio, fund, header, listener, showRiskProfile);
    }

    public void setIndexChangeListener(OnIndexChangeListener indexChangeListener) {
        this.indexChangeListener = indexChangeListener;
    }

    /**
     * Callback pair for show-details and reset actions; the fragment must implement it because
     * child holders receive the fragment cast to this type.
     */
    public interface FundActionListener {
        void onShowDetails();

        void onReset();
    }
}
