/*
 * Shows the campaign list in a RecyclerView and opens a campaign's detail fragment through the
 * host. On attach it builds a Dagger component that injects the presenter, then each created view
 * asks the presenter to fetch campaigns, and the presenter calls back showCampaigns or showError.
 * A stored preference flag lets only one detail open at a time: a tap sets it, while attaching,
 * being unhidden or becoming the visible page clears it. Shared app state can also open one
 * campaign's detail on load, after which the state flags that allowed it are cleared.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.decoration.SectionSpacingDecoration;
import app.chat.listener.OnOptionListener;
import app.state.AppState;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.CampaignsAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.CampaignDetailsFragment;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CampaignModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class CampaignsFragment extends BaseFragment implements CampaignsView {
    /**
     * Only set in onAttach, so the visibility callbacks check it for null before use.
     */
    private PreferenceHelper preferenceHelper;
    @BindView(R.id.recycler_view_campaigns) RecyclerView campaignsRecyclerView;
    @BindDimen(R.dimen.campaign_margin_bottom) int marginBottom;
    @BindDimen(R.dimen.campaign_margin_start_end) int marginStartEnd;
    @BindDimen(R.dimen.campaign_margin_top) int marginTop;
    @BindDimen(R.dimen.campaign_margin_vertical_offset) int verticalOffset;
    CampaignsPresenter presenter;
    @BindView(R.id.pull_to_refresh_campaigns) SwipeRefreshLayout swipeRefreshLayout;
    private CampaignsAdapter adapter;
    private Unbinder unbinder;

    /**
     * Must run after ButterKnife binding, as it uses the bound layout. The pull gesture's own
     * spinner is stopped at once; the presenter's showProgress call marks the loading instead.
     */
    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshCampaigns();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Does nothing once unbind has set the field to null.
     */
    public void scrollToTop(){
        if(campaignsRecyclerView != null){
            campaignsRecyclerView.scrollToPosition(0);
        }
    }
    @Override
    public void showCampaigns(List<CampaignModel> campaignModelList) {
        // A new adapter is built on each load rather than updating the old one. The referral check
        // runs first, so a linked detail can open before the adapter is set.
        adapter = new CampaignsAdapter(campaignModelList, getContext());
        showCampaignDetailIfNeeded(campaignModelList);
        adapter.setItemClickListener(new OnOptionListener() {
            @Override
            public void onOptionSelected(int id) {
                // The flag blocks a second detail from opening on repeated taps until onAttach,
                // onHiddenChanged(false) or setUserVisibleHint(true) clears it.
                if (!preferenceHelper.getBooleanValue("CAMPAIGNS_DETAIL_OPENING")) {
                    preferenceHelper.put("CAMPAIGNS_DETAIL_OPENING", true);
                    CampaignDetailsFragment fragment = CampaignDetailsFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // getCampaign indexes the presenter's list, so the id the adapter reports must
                    // be the row's position in that list.
                    bundle.putSerializable("campaignDetail", presenter.getCampaign(id));
                    fragment.setArguments(bundle);
                    host.onFragmentAttached(fragment);
                }
            }
        });
        campaignsRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(ErrorModel error) {
        // The title comes from the general_warning key and the body from the error's message;
        // confirming calls onReadyHook from the base class.
        String warningMessage = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR,
                warningMessage,
                error.getMessage(),
                new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View view) {
                        onReadyHook();
                    }
                });
    }

    /**
     * Opens the detail for the campaign whose id equals the stored referral. This only happens
     * when the logged-in or update-available state is set and the push code is 20.
     */
    void showCampaignDetailIfNeeded(List<CampaignModel> campaignModelList){
        String referral = AppState.getInstance().getCampaignId();
        // The list passed in is the presenter's own list, so position i matches getCampaign(i);
        // for example, a referral equal to the third campaign's id opens getCampaign(2).
        if (AppState.getInstance().getLoggedIn() || AppState.getInstance().getUpdateAvailable()) {
            if (referral != null) {
                if ("20".equals(AppState.getInstance().getRedirectionPage())) {
                    for (int i = 0; i < campaignModelList.size(); i++) {
                        if (campaignModelList.get(i).getId().equals(referral)) {
                            CampaignDetailsFragment fragment = CampaignDetailsFragment.newInstance();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("campaignDetail", presenter.getCampaign(i));
                            fragment.setArguments(bundle);
                            host.onFragmentAttached(fragment);
                            // Both flags are cleared so the next load does not open the same
                            // detail again; the loop still checks the remaining items.
                            AppState.getInstance().setLoggedIn(false);
                            AppState.getInstance().setUpdateAvailable(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerCampaignsFragmentComponent.Builder builder = DaggerCampaignsFragmentComponent.builder();
        // The application's SDK manager becomes the parent component and supplies the shared
        // ApiClient; the activity's application must be the app's Application subclass or this
        // cast throws.
        CyviniaApplication application = (CyviniaApplication) getActivity().getApplication();
        builder.setParentComponent(application.getSdkManager());
        builder.setModule(new CampaignsModule());
        CampaignsFragmentComponent component = builder.build();
        component.inject(this);
        // inject must come first, as it sets the presenter field this call uses.
        presenter.attachView(this);
        // The host must be a MainActivity, otherwise this cast throws ClassCastException.
        MainActivity activity = (MainActivity) context;
        preferenceHelper = PreferenceHelper.getInstance(context);
        // Each attach starts with the detail flag cleared, so a tap can open a detail.
        preferenceHelper.put("CAMPAIGNS_DETAIL_OPENING", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campaigns, container, false);
        unbinder = ButterKnife.bind(this, view);
        // onDestroyView detaches the view; one recreated on back (no new onAttach) attaches again.
        presenter.attachView(this);
        FirebaseAnalytics.getInstance(getActivity());
        // Runs the shown path once for the new view: passes the fixed labels to trackEvent and
        // clears the detail flag.
        onHiddenChanged(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        campaignsRecyclerView.addItemDecoration(new SectionSpacingDecoration(marginTop, verticalOffset, marginStartEnd, marginBottom));
        campaignsRecyclerView.setLayoutManager(layoutManager);
        campaignsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Campaigns are fetched again each time the view is created, even when the presenter
        // already holds a list.
        presenter.refreshCampaigns();
        setupSwipeRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the logged-in flag, so showCampaignDetailIfNeeded opens a referral again only if
        // update-available is set or the flag is set again.
        AppState.getInstance().setLoggedIn(false);
        // Detach comes before unbind: the presenter only calls a non-null view, so a response
        // arriving after this cannot reach the fields that unbind sets to null.
        presenter.detachView();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        if(!hidden){
            // Passes fixed labels to trackEvent each time the fragment is shown.
            trackEvent("Kampanyalar","544cp3","fajilx",null);
            if(preferenceHelper != null){
                preferenceHelper.put("CAMPAIGNS_DETAIL_OPENING", false);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Uses getInstance directly because this hint can arrive before onAttach sets
            // preferenceHelper.
            PreferenceHelper.getInstance(getContext()).put("OPPORTUNITIES_PAGER_POSITION", 0);
            if(preferenceHelper != null){
                preferenceHelper.put("CAMPAIGNS_DETAIL_OPENING", false);
            }
        }
    }
}
