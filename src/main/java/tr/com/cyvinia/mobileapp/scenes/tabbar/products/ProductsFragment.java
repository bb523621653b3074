/*
 * Shows a two-tab pager that holds a pension container fragment and a life-insurance container
 * fragment under a tab bar. It gets its presenter injected on each attach. setupTabs runs from
 * onCreateView after the views are bound, and builds the adapter and the listeners.
 * onHiddenChanged then picks the opening tab from preference flags and clears the flag it acted
 * on, while onPause writes the current tab back into the insurance flag. The host MainActivity's
 * toolbar is hidden while this fragment is shown, and restored when it is hidden, loses user
 * visibility or has its view destroyed.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Objects;

import app.base.BaseFragment;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.ProductsPagerAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer.LifeInsuranceContainerFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer.PensionPoliciesContainerFragment;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

/**
 * mainActivity is set only in onAttach, and every toolbar call checks it for null, so those calls
 * do nothing before attach.
 */
public class ProductsFragment extends BaseFragment implements ProductsScreen {

    // set by ProductsFragmentInjector
    ProductsPresenter presenter;

    /**
     * Null until setupTabs runs; refreshPolicies and refreshTab check it before reading pages.
     */
    private ProductsPagerAdapter pagerAdapter;

    /**
     * Bound in onCreateView; until then these view fields are null.
     */
    @BindView(R.id.top_tab_bar)
    TabLayout topTabBar;
    @BindView(R.id.products_view_pager)
    ADSViewPager productsViewPager;

    /**
     * Adapter index of the pension page. setupTabs adds that page first, so 0 matches. The field
     * is static, so all instances share it.
     */
    private static int pensionPageIndex = 0;

    /**
     * True until the first styleTab call, which stores the tab text's starting typeface in
     * tabTypeface.
     */
    private boolean typefaceCaptured = true;
    private MainActivity mainActivity;
    /**
     * Becomes true the first time setUserVisibleHint reports the fragment visible; nothing here
     * sets it back to false.
     */
    private boolean hasBecomeVisible = false;

    private Typeface tabTypeface;

    /**
     * Asks the pension container page to refresh. It does nothing before setupTabs, or if the page
     * at pensionPageIndex is of another type.
     */
    public void refreshPolicies() {
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getItem(pensionPageIndex);
            if (fragment != null && fragment instanceof PensionPoliciesContainerFragment) {
                ((PensionPoliciesContainerFragment) fragment).startRefresh();
            }
        }
    }
    /**
     * Switches the pager to the given adapter position; the view must be bound, or
     * productsViewPager is null.
     */
    public void selectPage(int index) {
        productsViewPager.setCurrentItem(index);
    }
    /**
     * Builds the pages in tab order, with pension at 0 and life insurance at 1. It then wires the
     * adapter and the page and tab listeners, and styles tab 0 by hand so the first tab looks
     * selected from the start.
     */
    private void setupTabs() {
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();

        // BES
        PensionPoliciesContainerFragment pagerFragment = PensionPoliciesContainerFragment.newInstance();
        fragments.add(pagerFragment);

        // Hayat
        LifeInsuranceContainerFragment lifeInsuranceContainerFragment = LifeInsuranceContainerFragment.newInstance();
        fragments.add(lifeInsuranceContainerFragment);

        // The child fragment manager makes the pages belong to this fragment.
        pagerAdapter = new ProductsPagerAdapter(getChildFragmentManager(), getContext(), fragments);
        topTabBar.setTabGravity(TabLayout.GRAVITY_FILL);
        productsViewPager.setAdapter(pagerAdapter);

        productsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Stores each page change, so PRODUCTS_PAGER_POSITION holds the last selected
                // position.
                PreferenceHelper.getInstance(getContext()).put("PRODUCTS_PAGER_POSITION", position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // setupWithViewPager builds the tabs from the adapter, so it must come after setAdapter;
        // the styleTab call at the end relies on those tabs existing.
        topTabBar.setupWithViewPager(productsViewPager);

        topTabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 0 is the pension page, which gets a teal indicator and its listing
                // event. Any other position is the life-insurance page, which gets orange and its
                // own event.
                if (tab.getPosition() == 0) {
                    topTabBar.setSelectedTabIndicatorColor(getResources().getColor(R.color.cyvinia_light_teal));
                    ProductsFragment.this.trackEvent("BES_Listeleme", "mud6is", "b3wct7", null);
                } else {
                    topTabBar.setSelectedTabIndicatorColor(getResources().getColor(R.color.cyvinia_light_orange));
                    ProductsFragment.this.trackEvent("Hayat_Listeleme", "f9je27", "ah5s6y", null);
                }

                // Selected tabs get the bold typeface; unselected tabs get back the captured
                // original.
                styleTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // requireNonNull throws if the tab bar has no tab at position 0, as with an empty adapter.
        styleTab(Objects.requireNonNull(topTabBar.getTabAt(0)), true);

    }

    /**
     * Puts argsInstance in the argument bundle under a package-prefixed key.
     */
    public static ProductsFragment newInstance(int argsInstance) {
        Bundle args = new Bundle();
        args.putInt("tr.com.cyvinia.mobileapp.argsInstance", argsInstance);
        ProductsFragment fragment = new ProductsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; newInstance
     * builds on it and also sets arguments.
     */
    public ProductsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Builds a new component on every attach, so each attach gets a fresh presenter. The
        // activity's application must be an CyviniaApplication or the cast throws.
        DaggerProductsComponent.builder()
                .appComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .productsModule(new ProductsModule())
                .build()
                .inject(this);

        // The cast requires the host to be a MainActivity, or attach throws ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_products, container, false);
        // Binds topTabBar and productsViewPager; every later step in this method needs them.
        ButterKnife.bind(this, view);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        setupTabs();

        // Called by hand to apply the shown-state setup on first creation: toolbar, status bar,
        // event and opening tab. The framework calls onHiddenChanged only when the hidden state
        // changes.
        onHiddenChanged(false);

        // This runs after onHiddenChanged, so the stored position ends at 0. For example, if the
        // insurance flag opened page 1, onPageSelected first stores 1, and this line overwrites it
        // with 0.
        PreferenceHelper.getInstance(getContext()).put("PRODUCTS_PAGER_POSITION", 0);

        return view;
    }

    @Override
    public void onDestroyView() {

        if (mainActivity != null) {
            mainActivity.showToolbarIfHome();
        }

        // presenter is set in onAttach, which runs before any view exists, and the module factory
        // refuses null, so it is non-null here.
        presenter.detach();

        super.onDestroyView();
    }

    /**
     * Sends a refresh to whichever container sits at tabIndex. Other page types, and calls made
     * before setupTabs, are ignored.
     */
    public void refreshTab(int tabIndex) {

        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getItem(tabIndex);

            if (fragment != null) {
                if (fragment instanceof PensionPoliciesContainerFragment) {
                    ((PensionPoliciesContainerFragment) fragment).refreshPensionFragments();
                } else if (fragment instanceof LifeInsuranceContainerFragment) {
                    ((LifeInsuranceContainerFragment) fragment).refreshChildFragments();
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        // While the user is logged in and the redirection page is "6", the tabs and pager are
        // hidden. INVISIBLE keeps their layout space, unlike GONE.
        if(AppState.getInstance().getLoggedIn() && AppState.getInstance().getRedirectionPage().equals("6")){
            topTabBar.setVisibility(View.INVISIBLE);
            productsViewPager.setVisibility(View.INVISIBLE);
        }else{
            topTabBar.setVisibility(View.VISIBLE);
            productsViewPager.setVisibility(View.VISIBLE);
        }

        // Both flags are read on every call, but only the shown branch below uses them.
        boolean isHayat = PreferenceHelper.getInstance(getContext()).getBooleanValue("KEY_OPEN_INSURANCE");
        boolean isBes = PreferenceHelper.getInstance(getContext()).getBooleanValue("KEY_OPEN_PENSIONS");



        if (hidden) {
            if (this.mainActivity != null) {
                this.mainActivity.showToolbarIfHome();
            }
        } else {
            if (this.mainActivity != null) {
                this.mainActivity.hideToolbar();
            }

            setStatusBarColor(getActivity(), R.color.peacock_blue);

            // Logs the listing event for the tab on screen, matching what the tab listener logs on
            // selection.
            if (productsViewPager.getCurrentItem() == 0) {
                this.trackEvent("BES_Listeleme", "mud6is", "b3wct7", null);
            } else {
                this.trackEvent("Hayat_Listeleme", "f9je27", "ah5s6y", null);
            }



            // Opening-tab priority: the insurance flag first, then the pension flag, else page 0.
            // The flag that was used is reset, so the next show falls back to the default.
            // Example: with isHayat true and isBes true, page 1 opens and only KEY_OPEN_INSURANCE
            // is cleared.
            if(isHayat){
                selectPage(1);
                productsViewPager.setCurrentItem(1);
                PreferenceHelper.getInstance(getContext()).put("KEY_OPEN_INSURANCE", false);
            }else if(isBes){
                productsViewPager.setCurrentItem(0);
                PreferenceHelper.getInstance(getContext()).put("KEY_OPEN_PENSIONS", false);
            }else{
                selectPage(0);
                productsViewPager.setCurrentItem(0);
            }

        }
    }


    /**
     * Clears the logged-in state, so the redirection-page check fails on the next show. It also
     * records the current tab in KEY_OPEN_INSURANCE: page 1 stores true and page 0 stores false,
     * so the next show reopens the same tab.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppState.getInstance().setLoggedIn(false);


        if(productsViewPager.getCurrentItem() == 0){
            PreferenceHelper.getInstance(getContext()).put("KEY_OPEN_INSURANCE", false);
        }else if(productsViewPager.getCurrentItem() == 1){
            PreferenceHelper.getInstance(getContext()).put("KEY_OPEN_INSURANCE", true);
        }

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {

        super.setMenuVisibility(menuVisible);
    }

    /**
     * Gives the same toolbar handling as onHiddenChanged when the pager host reports visibility;
     * before attach, mainActivity is null and nothing changes.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser){
            if(!hasBecomeVisible){
                hasBecomeVisible = true;
            }

            if (this.mainActivity != null) {
                this.mainActivity.hideToolbar();
            }
        }else{
            if (this.mainActivity != null) {
                this.mainActivity.showToolbarIfHome();
            }
        }

    }

    /**
     * Finds the tab's TextView through the tab bar's view tree. Child 0 is the strip, its child at
     * the tab position is the tab view, and that view's child 1 is the text. A tab bar built
     * another way makes these casts fail.
     */
    private void styleTab(TabLayout.Tab tab, boolean focused) {

        ViewGroup tabStrip = (ViewGroup) topTabBar.getChildAt(0);
        LinearLayout tabsContainer = (LinearLayout) tabStrip.getChildAt(tab.getPosition());
        TextView tabTextView = (TextView) tabsContainer.getChildAt(1);
        String text = tabTextView.getText().toString();

        // remember the original typeface the first time a tab is styled
        if (typefaceCaptured) {
            typefaceCaptured = false;
            tabTypeface = tabTextView.getTypeface();
        }

        // A focused tab always gets this bold typeface. An unfocused tab gets the captured one, or
        // stays bold if none was captured.
        Typeface typeface = Typeface.create("sourcesanspro_bold.ttf", Typeface.BOLD);

        if (!focused && tabTypeface != null) {
            typeface = tabTypeface;
        }

        tabTextView.setTypeface(typeface);
    }

}
