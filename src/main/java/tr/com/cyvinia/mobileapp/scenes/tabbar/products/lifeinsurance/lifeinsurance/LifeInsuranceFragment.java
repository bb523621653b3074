/*
 * Shows one tab of life-insurance policies as a sectioned RecyclerView and reacts to taps on its
 * rows. onAttach builds the component and receives the presenter. onCreateView binds the list to
 * the presenter's item list and, when a listener is set, passes the listener's policies through
 * filterPolicies and then loadPolicies, which calls back notifyListChanged. A selected policy
 * opens a detail fragment through host, onItemChanged opens SuggestedProductsActivity for the
 * chosen insurance type, and onMore refreshes through the presenter. The fragment keeps no policy
 * data itself: the presenter owns the rows, and the listener supplies the policies and the per-tab
 * old-policy choice.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.BaseFragment;
import app.chat.listener.OnItemChangeListener;
import app.chat.listener.OnMoreListener;
import app.chat.listener.OnPolicyListener;
import app.decoration.ProductListDecoration;
import app.enums.InsuranceType;
import app.enums.MainTab;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.LifeInsurancesAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.LifeInsuranceDetailFragment;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;

public class LifeInsuranceFragment extends BaseFragment
        implements LifeInsuranceView, LifeInsurancesAdapter.PolicyClickListener, OnItemChangeListener,
        OnMoreListener {

    /**
     * Package-private so LifeInsuranceFragment_MembersInjector can assign it; null until onAttach
     * runs the injection.
     */
    LifeInsurancePresenter presenter;

    @BindView(R.id.life_insurances_recyclerview)
    RecyclerView lifeInsurancesRecyclerView;

    /**
     * Source of the policies and of the per-tab old-policy choice; stays null unless the owner
     * calls setListener.
     */
    private OnPolicyListener listener;
    private LifeInsurancesAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must run before attachView and before onCreateView, which reads
        // presenter.getItems(). The activity's application must be an CyviniaApplication, or this
        // cast throws.
        DaggerLifeInsuranceComponent.builder()
                .setDependency(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .setModule(new LifeInsuranceModule())
                .build()
                .inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life_insurance, container, false);
        // Kept so onDestroyView can clear the bound RecyclerView field.
        unbinder = ButterKnife.bind(this, view);
        // onDestroyView detaches the presenter; as a nested page the view is recreated (back from a
        // pushed screen, a tab switch) without a new onAttach, so it attaches again here.
        presenter.attachView(this);

        FirebaseAnalytics.getInstance(getActivity());

        // getItems returns the presenter's own list, which buildItems clears and refills in place,
        // so a data-set notification is enough to show new rows.
        adapter = new LifeInsurancesAdapter(getContext(), presenter.getItems());
        adapter.setListener(this);
        adapter.setBannerClickListener(this);
        adapter.setOldInsuranceListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        Resources resources = getResources();

        int recyclerViewItemVerticalSpace = resources.getDimensionPixelSize(R.dimen.policy_item_vertical_space);
        int recyclerViewLeftRightPadding = resources.getDimensionPixelSize(R.dimen.policy_item_left_right_padding);
        int recyclerViewBannerLeftRightPadding = resources.getDimensionPixelSize(R.dimen.policy_item_banner_left_right_padding);
        int topSpacing = resources.getDimensionPixelSize(R.dimen.policy_recyclerview_top_margin);
        int bottomSpacing = resources.getDimensionPixelSize(R.dimen.policy_recyclerview_bottom_margin);
        int headerTopSpacing = resources.getDimensionPixelSize(R.dimen.policy_recyclerview_header_top_margin);

        lifeInsurancesRecyclerView.addItemDecoration(new ProductListDecoration(topSpacing, recyclerViewItemVerticalSpace,
                recyclerViewLeftRightPadding, bottomSpacing, headerTopSpacing,
                presenter.getItems(), recyclerViewBannerLeftRightPadding));

        lifeInsurancesRecyclerView.setLayoutManager(linearLayoutManager);
        lifeInsurancesRecyclerView.setAdapter(adapter);

        // With no listener, nothing is filtered or loaded and the list stays empty. setListener
        // has to be called before the view is created; shouldShowOldPolicy and toggleOldPolicies
        // also expect it to be set.
        if (listener != null) {
            if (getArguments() != null) {
                // Bundle.getInt yields 0 when the key is absent, which the presenter maps to
                // BEHALFOFINSURED. The tab type is set before filterPolicies because that method
                // reads it to pick the insured type.
                int tabType = getArguments().getInt("lifeInsuranceTabType");
                presenter.setTabType(tabType);
            }
            // filterPolicies sorts the listener's list in place before copying the matching
            // policies; loadPolicies then rebuilds the rows and calls notifyListChanged.
            presenter.filterPolicies(listener.getPolicies());
            presenter.loadPolicies();
        }
        return view;
    }

    /**
     * The tab type travels in the arguments so onCreateView can read it back, also after the
     * fragment is recreated.
     */
    public static LifeInsuranceFragment newInstance(int tabType) {
        LifeInsuranceFragment fragment = new LifeInsuranceFragment();
        Bundle args = new Bundle();
        args.putInt("lifeInsuranceTabType", tabType);
        fragment.setArguments(args);
        return fragment;
    }

    public void scrollToTop() {
        // The field is null before onCreateView and after unbind, so a call at those times does
        // nothing.
        if (lifeInsurancesRecyclerView != null) {
            lifeInsurancesRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void notifyListChanged() {
        // buildItems replaces every row, so the whole data set is reported as changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMore() {
        // refreshData does nothing while the view is detached; otherwise it calls
        // toggleOldPolicies and then reloads.
        presenter.refreshData();
    }

    @Override
    public void onInsuranceSelected(String policyId, String insuranceSlug, String generalLang,
                                    String generalVer) {
        // The preference guards against opening the detail twice. The first selection sets it and
        // opens LifeInsuranceDetailFragment, and later selections are skipped while it stays true;
        // nothing in this class clears it.
        if (!PreferenceHelper.getInstance(getContext()).getBooleanValue("KEY_IS_LIFE_INSURANCE_DETAIL_OPENING")) {
            PreferenceHelper.getInstance(getContext()).put("KEY_IS_LIFE_INSURANCE_DETAIL_OPENING", true);
            host.onFragmentAttached(LifeInsuranceDetailFragment.newInstance(policyId, insuranceSlug, generalLang,
                    generalVer));
        }
    }

    @Override
    public boolean shouldShowOldPolicy(int tabType) {
        return listener.isPolicySelected(tabType);
    }

    @Override
    public void onDestroyView() {
        // Detaching before unbind means refreshData, which checks for an attached view, no longer
        // reaches this fragment once its bindings are gone.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void toggleOldPolicies() {
        // Passes the current tab type to the listener; the reload that follows in refreshData
        // reads the result back through shouldShowOldPolicy.
        listener.onPolicyRemoved(presenter.getTabType());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Records pager position 1 each time this page becomes visible; becoming hidden leaves
            // the stored value alone.
            PreferenceHelper.getInstance(getContext()).put("PRODUCTS_PAGER_POSITION", 1);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onItemChanged(View view, InsuranceType insuranceType) {
        Bundle bundleParams;

        // LIFE and PERSONALACCIDENT log an analytics event with Banner set to 1, then open
        // suggested products with product types 2 and 3. HEALTH opens type 4 without an event, and
        // any other type does nothing. All three cases pass 2 as productFrom.
        switch (insuranceType) {
            case LIFE:
                bundleParams = new Bundle();
                bundleParams.putInt("Banner", 1);
                trackEvent("Sigortalarım_Hayat_Sigortası", "cwtbn2", "dc1ym9", bundleParams);
                openSuggestedProducts(2, 2);
                break;


            case PERSONALACCIDENT:
                bundleParams = new Bundle();
                bundleParams.putInt("Banner", 1);
                trackEvent("Sigortalarım_Ferdi_Kaza", "f8ib2d", "fn7wbf", bundleParams);
                openSuggestedProducts(2, 3);
                break;


            case HEALTH:

                openSuggestedProducts(2, 4);
                break;

        }

    }

    public void setListener(OnPolicyListener listener) {
        this.listener = listener;
    }

    private void openSuggestedProducts(int productFrom, int productType) {
        Intent intent = new Intent(getContext(), SuggestedProductsActivity.class);
        intent.putExtra("productType", productType);
        intent.putExtra("productFrom", productFrom);
        intent.putExtra("fromInsideExtra", true);
        // Passes the one-based position of PRODUCTS within MainTab, its ordinal plus one.
        intent.putExtra("fromPageExtra", MainTab.PRODUCTS.ordinal() + 1);
        startActivity(intent);

    }
}
