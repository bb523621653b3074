/*
 * Shows the life insurance summary screen: a total coverage text, an active policy count and a
 * two-page tabbed pager of LifeInsuranceFragment children. On attach it builds its Dagger
 * component to obtain a presenter. onCreateView binds the views and asks the presenter for the
 * summary, and the presenter answers through showTotalCoverage, refreshTabs and stopRefreshing;
 * pulling to refresh reloads with force set. Child pages call back through OnPolicyListener to
 * read the policy list and to read or flip per-tab filter flags. All of that state lives in the
 * presenter, so it must have been injected before any of these calls.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

import app.chat.listener.OnPolicyListener;
import app.base.BaseFragment;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.LifeInsurancePagerAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.LifeInsuranceFragment;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class LifeInsuranceContainerFragment extends BaseFragment implements LifeInsuranceContainerView,
        OnPolicyListener,
        SwipeRefreshLayout.OnRefreshListener {
    private static int offscreenPageLimit = 2;

    @BindView(R.id.tab_layout_life_insurance_container)
    TabLayout topTabBar;
    @BindView(R.id.view_pager_life_insurance_container)
    ADSViewPager lifeInsuranceViewPager;
    @BindView(R.id.active_insurances_textview)
    ADSTextView activeInsurancesTextView;
    @BindView(R.id.total_coverage_textview)
    ADSTextView totalCoverageTextView;
    @BindView(R.id.insurances_description_textview)
    ADSTextView insuranceDescriptionTextView;
    @BindView(R.id.total_coverage_description_textview)
    ADSTextView totalCoverageDescriptionTextView;
    @BindView(R.id.insurances_holder_layout)
    SwipeRefreshLayout insurancesHolderLayout;

    LifeInsurancePresenter presenter;
    private LifeInsurancePagerAdapter pagerAdapter;
    /**
     * Stays true until updateTabStyle first runs; after that defaultTypeface holds the typeface
     * the first styled tab had before it was changed.
     */
    private boolean typefaceCapturePending = true;
    private Typeface defaultTypeface;


    /**
     * Builds a fresh adapter with two new pages, favorite at index 0 and me at index 1, each
     * reporting back to this fragment. Both the pager and the presenter are set to index 1 here,
     * so every call resets the selection to the second tab, whatever was chosen before.
     */
    private void setupViewPager() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        LifeInsuranceFragment favoriteFragment = LifeInsuranceFragment.newInstance(0);
        favoriteFragment.setListener(this);
        LifeInsuranceFragment meFragment = LifeInsuranceFragment.newInstance(1);
        meFragment.setListener(this);


        fragmentList.add(favoriteFragment);
        fragmentList.add(meFragment);

        pagerAdapter = new LifeInsurancePagerAdapter(getChildFragmentManager(), getContext(), fragmentList);
        topTabBar.setTabGravity(TabLayout.GRAVITY_FILL);

        lifeInsuranceViewPager.setOffscreenPageLimit(offscreenPageLimit);
        lifeInsuranceViewPager.setAdapter(pagerAdapter);
        lifeInsuranceViewPager.setCurrentItem(1);

        presenter.setSelectedTab(1);

        // Linking after the adapter is set makes the bar create one tab per page; the listener
        // keeps the presenter's selected index and the bold styling in step with taps.
        topTabBar.setupWithViewPager(lifeInsuranceViewPager);
        topTabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
                presenter.setSelectedTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private boolean isRefreshing() {
        return insurancesHolderLayout.isRefreshing();
    }

    public static LifeInsuranceContainerFragment newInstance() {
        return new LifeInsuranceContainerFragment();
    }

    private void updateTabIcons() {
        // Index 0 and any index past 1 get the favorite icon, index 1 gets the me icon; an index
        // with no tab is skipped.
        for (int i = 0; i < topTabBar.getTabCount(); i++) {

            int resId = R.drawable.insurance_favorite_tab_icon;

            if (i == 0) {
                resId = R.drawable.insurance_favorite_tab_icon;
            }
            else if (i == 1) {
                resId = R.drawable.insurance_me_tab_icon;
            }

            TabLayout.Tab tab = topTabBar.getTabAt(i);

            if (null != tab) {
                tab.setIcon(resId);
            }
        }
    }

    private void notifyPagesChanged() {
        if (null != pagerAdapter) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void refreshChildFragments() {
        for (int i = 0; i < topTabBar.getTabCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment != null && fragment instanceof LifeInsuranceFragment) {
                ((LifeInsuranceFragment) fragment).scrollToTop();
            }
        }
    }

    @Override
    public ArrayList<LifeInsurancePolicyModel> getPolicies() {
        return presenter.getPolicies();
    }

    @Override
    public void onRefresh() {
        presenter.loadSummary(true);
    }

    /**
     * The presenter calls this after each delivered summary. During a pull to refresh with pages
     * already built, only the adapter is notified, so the pages stay; otherwise, including the
     * first load, the pager is rebuilt. Then the icons are reapplied and the presenter's selected
     * tab is bolded; requireNonNull throws if that index has no tab.
     */
    @Override
    public void refreshTabs() {
        if (isRefreshing() && null != pagerAdapter) {
            notifyPagesChanged();
        }
        else {
            setupViewPager();
        }
        updateTabIcons();

        TabLayout.Tab selectedTab = Objects.requireNonNull(topTabBar.getTabAt(this.presenter.getSelectedTab()));
        updateTabStyle(selectedTab, true);
    }

    @Override
    public void showTotalCoverage(String totalAmount, int activePolicyCount) {

        // Text with a line break gets three lines, text without gets one full-width line: "100 TL"
        // takes one line, "100 TL\nX" takes three. totalAmount must not be null, since contains
        // runs on it first.
        if (!totalAmount.contains("\n")) {
            totalCoverageTextView.setLines(1);
            totalCoverageTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        else {
            totalCoverageTextView.setLines(3);
        }

        // An empty amount removes the amount view but only makes its description invisible, so the
        // description still keeps its space in the layout.
        if (totalAmount.equals("")) {
            totalCoverageTextView.setVisibility(View.GONE);
            totalCoverageDescriptionTextView.setVisibility(View.INVISIBLE);
        }
        else {
            totalCoverageTextView.setVisibility(View.VISIBLE);
            totalCoverageDescriptionTextView.setVisibility(View.VISIBLE);
        }

        totalCoverageTextView.setText(totalAmount);
        // For a count of 3 this shows "3 " followed by the localized active policies string.
        activeInsurancesTextView.setText(Integer.toString(activePolicyCount) + " " + getString(R.string.pension_policies_active));
    }

    @Override
    public void stopRefreshing() {
        if (insurancesHolderLayout.isRefreshing()) {
            insurancesHolderLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean isPolicySelected(int policyType) {
        return this.presenter.areOldPoliciesShown(policyType);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A new component is built on each attach; the activity's application must be a
        // CyviniaApplication, or the cast throws.
        LifeInsuranceContainerComponent component = DaggerLifeInsuranceContainerComponent.builder()
                .appComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .module(new LifeInsuranceContainerModule()).build();
        component.inject(this);

        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_life_insurance_container, container, false);
        ButterKnife.bind(this, view);
        // onDestroyView detaches the presenter; as a nested page the view is recreated (back from a
        // pushed screen, a tab switch) without a new onAttach, so it attaches again here.
        presenter.attachView(this);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());


        insurancesHolderLayout.setOnRefreshListener(this);
        // Starts a non-forced load; the result comes back through showTotalCoverage and
        // refreshTabs, or an error through stopRefreshing and the error handler.
        presenter.loadSummary(false);

        return view;
    }


    @Override
    public void onDestroyView() {
        // Detaching first means a load that finishes after the views are gone is ignored by the
        // presenter instead of touching destroyed views.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Each time this page becomes visible, 1 is stored under PRODUCTS_PAGER_POSITION in
            // preferences; becoming hidden writes nothing.
            PreferenceHelper.getInstance(this.getContext()).put("PRODUCTS_PAGER_POSITION", 1);
            // user sees the fragment
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Reaches into the TabLayout's view tree. Child 0 must be the tab strip, the strip's child at
     * the tab index must be a LinearLayout, and that layout's child 1 must be the TextView;
     * otherwise a cast or null access fails.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        ViewGroup slidingTabStrip = (ViewGroup) topTabBar.getChildAt(0);
        LinearLayout tabView = (LinearLayout) slidingTabStrip.getChildAt(tab.getPosition());
        TextView textView = (TextView) tabView.getChildAt(1);
        String label = textView.getText().toString();

        // Remember the tab's original typeface the first time a tab is styled
        if (typefaceCapturePending) {
            typefaceCapturePending = false;
            defaultTypeface = textView.getTypeface();
        }

        Typeface selectedTypeface = Typeface.create("sourcesanspro_bold.ttf", Typeface.BOLD);

        // Selected tabs always get the bold typeface; unselected ones get the captured default, or
        // bold again if none was captured.
        Typeface currentTypeface = (selected) ? selectedTypeface : (null != defaultTypeface ? defaultTypeface : selectedTypeface);
        textView.setTypeface(currentTypeface);
    }

    @Override
    public void onPolicyRemoved(int policyType) {
        this.presenter.toggleFilter(policyType);
    }
}
