/*
 * Fragment that shows the pension contracts for one tab in a RecyclerView and routes list actions.
 * onAttach builds a component, injects the presenter and attaches itself. onCreateView binds the
 * views and sets up the adapter and spacing. If a pension listener was set, it then gives the
 * presenter the tab index and the listener's contracts and asks it to render, and the result comes
 * back through showPensionItems. Contract taps open a detail fragment through the host,
 * application taps start ApplicationStatusActivity, and old-contract queries go to the listener.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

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

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.decoration.ListSpacingDecoration;
import app.chat.listener.OnMoreListener;
import app.chat.listener.OnPensionListener;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.PensionPoliciesAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.common.applicationstatus.ApplicationStatusActivity;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PensionListItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.PensionDetailsFragment;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

public class PensionPoliciesFragment extends BaseFragment implements PensionPoliciesView, PensionPoliciesAdapter.OnPensionActionListener, OnMoreListener {

    /**
     * Assigned by the component in onAttach; every other method assumes onAttach has run.
     */
    PensionPoliciesPresenter presenter;

    @BindView(R.id.pension_policies_recyclerview)
    RecyclerView pensionPoliciesRecyclerView;

    private PensionPoliciesAdapter adapter;
    /**
     * Source of the contracts and of old-contract state. It must be set through setPensionListener
     * before onCreateView for data to load, and before the list calls areOldContractsShown or
     * toggleOldContracts.
     */
    private OnPensionListener pensionListener;

    /**
     * The tab index is stored under the same key that onCreateView reads. The two spellings must
     * stay identical, or getInt falls back to 0.
     */
    public static PensionPoliciesFragment newInstance(int tabName) {
        PensionPoliciesFragment instance = new PensionPoliciesFragment();
        Bundle args = new Bundle();
        args.putInt("pensionPOlictyTabType", tabName);
        instance.setArguments(args);
        return instance;
    }

    /**
     * The null check covers calls made before the view is bound.
     */
    public void scrollToTop() {
        if(pensionPoliciesRecyclerView != null) {
            pensionPoliciesRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onMore() {
        presenter.onResume();
    }

    @Override
    public void onContractSelected(String contractId, String contractName, PensionContractModel pensionContractStatus) {
        // The shared preference flag lets only one detail page open per view. For example, with
        // two fast taps the first reads false, sets true and opens the page, and the second reads
        // true and is ignored. onCreateView resets the flag to false when the list view is
        // recreated.
        boolean isPageOpening = PreferenceHelper.getInstance(getContext()).getBooleanValue("KEY_IS_PAGE_OPENING");
        if(isPageOpening == false) {
            PreferenceHelper.getInstance(getContext()).put("KEY_IS_PAGE_OPENING", true);
            PensionDetailsFragment fragment = PensionDetailsFragment.newInstance(contractId,contractName, pensionContractStatus, false);
            host.onFragmentAttached(fragment);
        }
    }

    @Override
    public boolean areOldContractsShown(int tabIndex) {
       return pensionListener.isPensionSelectable(tabIndex);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A new component, and so a new presenter, is built on every attach. The application's SDK
        // manager serves as the AppComponent.
        DaggerPensionPoliciesComponent.Builder builder = DaggerPensionPoliciesComponent.builder();
        builder.appComponent(((CyviniaApplication)(getActivity().getApplication())).getSdkManager());
        builder.pensionPoliciesModule(new PensionPoliciesModule());
        builder.build().inject(this);

        presenter.attachView(this);

        // Fails fast when the fragment is hosted outside MainActivity
        MainActivity activity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pension_policies, container, false);
        ButterKnife.bind(this, view);
        // onDestroyView detaches the presenter; as a nested page the view is recreated (back from a
        // pushed screen, a tab switch) without a new onAttach, so it attaches again here.
        presenter.attachView(this);

        // The adapter starts empty and showPensionItems fills it. This fragment receives the
        // adapter's contract, application and old-contract callbacks.
        adapter = new PensionPoliciesAdapter(new ArrayList<>(), getContext());
        adapter.setListener(this);
        adapter.setShowOldContractsListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        FirebaseAnalytics.getInstance(getActivity());

        Resources resources = getResources();
        // Dimension resources are converted to pixel sizes for the spacing decoration.
        int topItemSpacing = resources.getDimensionPixelSize(R.dimen.policy_item_vertical_space);
        int horizontalPadding = resources.getDimensionPixelSize(R.dimen.policy_item_left_right_padding);
        int topMargin = resources.getDimensionPixelSize(R.dimen.policy_recyclerview_top_margin);
        int topHeaderMargin = resources.getDimensionPixelSize(R.dimen.policy_recyclerview_header_top_margin);
        int bottomMargin = resources.getDimensionPixelSize(R.dimen.policy_recyclerview_bottom_margin);

        // The argument order is top margin, item spacing, horizontal padding, bottom margin,
        // header margin, which differs from the declaration order above. Each onCreateView
        // inflates a new RecyclerView, so decorations do not stack.
        pensionPoliciesRecyclerView.addItemDecoration(new ListSpacingDecoration(topMargin, topItemSpacing, horizontalPadding, bottomMargin, topHeaderMargin));
        pensionPoliciesRecyclerView.setLayoutManager(layoutManager);
        pensionPoliciesRecyclerView.setAdapter(adapter);

        // Re-enables contract taps each time the list view is created.
        PreferenceHelper.getInstance(getContext()).put("KEY_IS_PAGE_OPENING", false);

        if(pensionListener != null) {
            if(getArguments() != null) {
                // getInt returns 0 when the key is missing. With no arguments at all, the
                // presenter keeps its previous tab index.
                int tabIndex = getArguments().getInt("pensionPOlictyTabType");
                // The tab index and contracts are set before updateView, so the presenter has both
                // when it renders.
                presenter.setTabIndex(tabIndex);
            }

            presenter.setContracts(pensionListener.getPensionContracts());
            presenter.updateView();
        }

        setUserVisibleHint(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching before super lets the presenter drop this view while it is still intact;
        // onCreateView attaches again if the view is recreated.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void showPensionItems(ArrayList<PensionListItem> items) {
        // Makes the list visible, replaces the adapter's data and redraws every row.
        pensionPoliciesRecyclerView.setVisibility(View.VISIBLE);
        adapter.setContracts(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void toggleOldContracts()
    {
        // Passes the presenter's tab index, which onCreateView took from the arguments.
        pensionListener.onPensionSelected(presenter.getTabIndex());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onApplicationSelected(ApplicationModel applicationStatus) {
        // getActivity is null when the fragment is detached, and in that case nothing starts. The
        // model goes in as an extra, so it is Parcelable or Serializable.
        if(getActivity() != null) {
            Intent intent = new Intent(getActivity().getApplicationContext(), ApplicationStatusActivity.class);
            intent.putExtra("applicationStatusKey", applicationStatus);
            startActivity(intent);
        }
    }

    public void setPensionListener(OnPensionListener pensionListener){
        // Only the reference is kept; it takes effect the next time onCreateView runs.
        this.pensionListener = pensionListener;
    }
}
