/*
 * Shows pension contracts as a summary with the total fund and the active contract count, a
 * three-tab pager of contract pages, and a banner with a contact button when the presenter reports
 * an empty state. onCreateView binds the views, attaches this fragment to the presenter and starts
 * a load. The presenter answers through showPensionSummary, setTotalPension, showEmptyState,
 * stopRefreshing and the rating dialogs. A swipe reloads, and during that refresh
 * showPensionSummary updates the existing pager instead of building a new one; tab changes and
 * child-page requests are forwarded to the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.enums.MainTab;
import app.chat.listener.OnPensionListener;

import lib.text.format.TextViewHelper;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.PensionPoliciesPagerAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.dialog.CyviniaRateAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.PensionPoliciesFragment;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class PensionPoliciesContainerFragment extends BaseFragment implements
        PensionPoliciesSummaryView,
        SwipeRefreshLayout.OnRefreshListener,
        OnPensionListener {

    /**
     * With three pages, a limit of 3 keeps every page alive beside the current one, so switching
     * tabs never destroys a page.
     */
    private static int offscreenPageLimit = 3;

    /**
     * Set by the Dagger component in onAttach; loads, ratings, tab indexes and page queries all go
     * through it.
     */
    PensionPoliciesContainerView presenter;

    private PensionPoliciesPagerAdapter pagerAdapter;
    private Typeface defaultTypeface;
    private Integer selectedRating;

    @BindView(R.id.view_pager_pension_policies_container)
    ADSViewPager pensionPoliciesContainerViewPager;
    @BindView(R.id.tab_layout_pension_policies_container)
    TabLayout topTabBar;
    @BindView(R.id.pensions_holder_layout)
    SwipeRefreshLayout pensionsHolderLayout;
    @BindView(R.id.pensions_summary_view)
    LinearLayout pensionsSummaryView;
    @BindView(R.id.total_pension_textview)
    ADSTextView totalPensionTextView;
    @BindView(R.id.total_pension_description_textview)
    ADSTextView totalPensionDescriptionTextView;
    @BindView(R.id.active_contracts_textview)
    ADSTextView activeContractsTextView;
    @BindView(R.id.button_pension_policies_contact_me)
    ADSButton contactMeButton;
    @BindView(R.id.banner_view)
    ADSImageView bannerView;

    /**
     * Becomes true once setTotalPension runs; until then every setUserVisibleHint call starts a
     * new contract load.
     */
    private boolean summaryShown = false;

    /**
     * Lets setTabSelected record the tab typeface only on its first call, before any typeface has
     * been changed.
     */
    private boolean firstTypefaceCapture = true;

    /**
     * Gives the physical diagonal in inches: for 1080x1920 pixels at 420 dpi, it is sqrt(2.571² +
     * 4.571²), about 5.25. Returns 0 with no activity.
     */
    private double screenDiagonal() {
        if(getActivity() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;

            double widthInches = widthPixels / metrics.xdpi;
            double heightInches = heightPixels / metrics.ydpi;
            double widthSquared = Math.pow(widthInches, 2);
            double heightSquared = Math.pow(heightInches, 2);
            return Math.sqrt(widthSquared + heightSquared);
        }
        return 0;
    }

    /**
     * Gives height over width, for example 1920 / 1080 ≈ 1.78; it returns 0 when no activity is
     * attached.
     */
    private double screenAspectRatio(){
        double screenAspectRatio = 0;
        if(getActivity() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            screenAspectRatio = (double) height / (double) width;
            return screenAspectRatio;
        }
        return screenAspectRatio;
    }

    /**
     * Builds pages for tabs 0, 1 and 2, each reporting back through this fragment, and opens on
     * page 1.
     */
    private void setupViewPager () {

        ArrayList<Fragment> tabs = new ArrayList<>();

        PensionPoliciesFragment favorite = PensionPoliciesFragment.newInstance(0);
        favorite.setPensionListener(this);

        PensionPoliciesFragment me = PensionPoliciesFragment.newInstance(1);
        me.setPensionListener(this);
        PensionPoliciesFragment employer = PensionPoliciesFragment.newInstance(2);
        employer.setPensionListener(this);

        tabs.add(favorite);
        tabs.add(me);
        tabs.add(employer);

        pagerAdapter = new PensionPoliciesPagerAdapter(getChildFragmentManager(), getContext(), tabs);

        topTabBar.setTabGravity(TabLayout.GRAVITY_FILL);

        pensionPoliciesContainerViewPager.setOffscreenPageLimit(offscreenPageLimit);
        pensionPoliciesContainerViewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        pensionPoliciesContainerViewPager.setCurrentItem(1);
        // setupWithViewPager rebuilds the tabs from the adapter and drops any custom views, so
        // applyTabLayout and the title update must come after it.
        topTabBar.setupWithViewPager(pensionPoliciesContainerViewPager);
        applyTabLayout();
        updateTabTitles();

        // The listener added below fires only on later changes, so the presenter is told about the
        // starting page here.
        presenter.setTabIndex(1);

        topTabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a tab with a LinearLayout custom view passes its index to the presenter.
                if (tab.getCustomView() != null && tab.getCustomView() instanceof LinearLayout) {
                    setTabSelected((LinearLayout) tab.getCustomView(), true);
                    presenter.setTabIndex(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    setTabSelected((LinearLayout) tab.getCustomView(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Sets icons by tab position; any position past 2 keeps the favorite icon.
     */
    private void setTabIcons() {
        for (int i = 0; i < topTabBar.getTabCount(); i++) {
            int iconResId = R.drawable.pension_favorite_tab_icon;
            switch (i) {
                case 0:
                    iconResId = R.drawable.pension_favorite_tab_icon;
                    break;
                case 1:
                    iconResId = R.drawable.pension_me_tab_icon;
                    break;
                case 2:
                    iconResId = R.drawable.pension_employer_tab_icon;
                    break;
            }
            TabLayout.Tab tabLayout = topTabBar.getTabAt(i);
            if (tabLayout != null && tabLayout.getCustomView() != null) {
                ADSImageView image = tabLayout.getCustomView().findViewById(R.id.image_view_icon_tab_layout);
                if (image != null) {
                    image.setImageResource(iconResId);
                }
            }
        }
    }

    private boolean isRefreshing () {
        return pensionsHolderLayout.isRefreshing();
    }

    public static PensionPoliciesContainerFragment newInstance() {
        return new PensionPoliciesContainerFragment();
    }

    /**
     * Loops over the title array, and getTabAt yields null for any index past the tab count, so
     * extra titles are skipped. Text size follows the diagonal: up to 4.0 inches gives 8sp, up to
     * 5.6 gives 10sp, and anything larger or a 0 reading gives 12sp; a 5.25-inch screen gets 10sp.
     */
    private void updateTabTitles () {
        String[] titles = getResources().getStringArray(R.array.pension_policies_container_tab_bar_titles);

        // Before the pager is set up there are no tabs to title.
        if (topTabBar.getTabCount() == 0 || topTabBar.getTabAt(0) == null) {
            return;
        }

        for (int idx = 0; idx < titles.length; idx++) {
            TabLayout.Tab tab = topTabBar.getTabAt(idx);
            if (tab != null && tab.getCustomView() != null) {
                ADSTextView textView = tab.getCustomView().findViewById(R.id.text_view_tab_layout);
                if (textView != null) {
                    textView.setText(titles[idx]);
                    if(screenDiagonal() != 0 && screenDiagonal() <= 4.0) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                    }else if(screenDiagonal() != 0 && screenDiagonal() <= 5.6) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    } else {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    }
                }
            }
        }
    }

    /**
     * Gives each of the three tabs the same custom layout, which the icon, title and bold-text
     * code look inside.
     */
    private void applyTabLayout () {
        TabLayout.Tab tab = topTabBar.getTabAt(0);
        if (tab != null) {
            tab.setCustomView(R.layout.view_item_products_tab_layout);
        }
        tab = topTabBar.getTabAt(1);
        if (tab != null) {
            tab.setCustomView(R.layout.view_item_products_tab_layout);
        }
        tab = topTabBar.getTabAt(2);
        if (tab != null) {
            tab.setCustomView(R.layout.view_item_products_tab_layout);
        }
    }

    /**
     * Notifies the adapter first, then clears the retention flag if it is set, and only then lets
     * the presenter decide on the rating popup.
     */
    private void refreshPager () {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        if(presenter.isFromRetentionInfo()) {
            presenter.setRetentionInfoFlag();
        }
        presenter.showRatingPopupIfNeeded();
    }

    /**
     * Showing the spinner first makes onRefresh read isRefreshing() as true, so the presenter gets
     * loadContracts(true).
     */
    public void startRefresh () {
        pensionsHolderLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Scrolls every page to its top; returns early while the tab bar has no tabs.
     */
    public void refreshPensionFragments () {
        if (topTabBar == null || topTabBar.getTabCount() == 0) {
            return;
        }

        for (int idx = 0; idx < topTabBar.getTabCount(); idx++) {
            Fragment fragment = pagerAdapter.getItem(idx);
            if (fragment != null && fragment instanceof PensionPoliciesFragment) {
                ((PensionPoliciesFragment) fragment).scrollToTop();
            }
        }
    }

    @Override
    public void onRefresh () {
        // Tells the presenter whether the spinner is showing, which is true after a swipe or
        // startRefresh.
        presenter.loadContracts(isRefreshing());
    }

    @Override
    public void showPensionSummary () {
        pensionPoliciesContainerViewPager.setVisibility(View.VISIBLE);
        topTabBar.setVisibility(View.VISIBLE);
        // A refresh keeps the existing pager and only renews its data, custom tab views and
        // titles; otherwise a new pager and new tabs are built.
        if (isRefreshing()) {
            refreshPager();
            applyTabLayout();
            updateTabTitles();
        }
        else {
            setupViewPager();
        }
        setTabIcons();
        // Refreshing replaces the custom tab views and clears the bold text, so the presenter's
        // current tab is marked selected again.
        TabLayout.Tab tab = topTabBar.getTabAt(presenter.getTabIndex());
        if (tab != null && tab.getCustomView() != null) {
            setTabSelected((LinearLayout) tab.getCustomView(), true);
        }
    }

    /**
     * An empty fund string hides the amount and its description, but the active count always
     * shows, for example "2 " followed by the active label.
     */
    @Override
    public void setTotalPension (String pensionFund, int activeContracts) {
        summaryShown = true;
        pensionsSummaryView.setVisibility(View.VISIBLE);

        if(pensionFund.equals("")){
            totalPensionTextView.setVisibility(View.GONE);
            totalPensionDescriptionTextView.setVisibility(View.GONE);
        }
        else{
            totalPensionTextView.setVisibility(View.VISIBLE);
            totalPensionDescriptionTextView.setVisibility(View.VISIBLE);
        }

        pensionsSummaryView.setVisibility(View.VISIBLE);
        totalPensionTextView.setText(pensionFund);
        String activeContractText = Integer.toString(activeContracts) + " " + getString(R.string.pension_policies_active);
        activeContractsTextView.setText(activeContractText);
    }

    /**
     * Logs the banner tap with a Banner value of 1, then opens suggested products with origin 1,
     * type 0, and the products tab ordinal plus one as the page code.
     */
    @OnClick(R.id.banner_view)
    public void bannerClicked(){
        Bundle bundle = new Bundle();
        bundle.putInt("Banner", 1);
        trackEvent("Emeklilik_Bireysel_Emeklilik", "9223vd", "s39w3f", bundle);
        openSuggestedProducts(1, 0, MainTab.PRODUCTS.ordinal() + 1);
    }

    @Override
    public void showCustomRatingDialog () {
        // The left button sends no rating and sets the final flag to true; skipping the comment
        // sends only the rating, submitting sends the message and the rating, and the store link
        // asks the presenter to rate the app.
        showCustomRateDialog(CyviniaAlertView.AlertType.RATING, new CyviniaCustomRateDialog.RatingDialogListener() {
            @Override
            public void onLeftButtonClick(View dialog) {
                selectedRating = null;
                presenter.submitRating(null, null, true);
            }

            @Override
            public void onPositiveButtonClick(View dialog) {

            }

            @Override
            public void onCommentSkip(View dialog, Integer rating) {
                selectedRating = rating;
                presenter.submitRating(null, rating, false);
            }

            @Override
            public void onCommentSubmit(View dialog, String message, Integer rating) {
                selectedRating = rating;
                presenter.submitRating(message, rating, false);
            }

            @Override
            public void onPlayStoreClick(View dialog, Integer rating) {
                presenter.rateApp();
            }
        });
    }

    /**
     * Stops the spinner only if it is running.
     */
    @Override
    public void stopRefreshing () {
        if (pensionsHolderLayout.isRefreshing()) {
            pensionsHolderLayout.setRefreshing(false);
        }
    }

    /**
     * Child pages read the contract list from the presenter through this method.
     */
    @Override
    public ArrayList<PensionContractModel> getPensionContracts () {
        return presenter.getPensionContracts();
    }

    /**
     * Answers a page by passing its index to presenter.areOldContractsShown.
     */
    @Override
    public boolean isPensionSelectable (int index) {
        return presenter.areOldContractsShown(index);
    }

    /**
     * The component must inject the presenter before attachSummaryView, which uses it; injection
     * runs only when an activity and its application exist.
     */
    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        if (activity != null && activity.getApplication() != null) {
            DaggerPensionPoliciesContainerComponent.builder()
                    .setAppComponent(((CyviniaApplication) activity.getApplication()).getSdkManager())
                    .setModule(new PensionPoliciesContainerModule())
                    .build()
                    .inject(this);
        }

        presenter.attachSummaryView(this);
    }

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_pension_policies_container, container, false);
        // ButterKnife must bind the views before anything below touches them.
        ButterKnife.bind(this, view);
        // onDestroyView detaches the presenter; as a nested page the view is recreated (back from a
        // pushed screen, a tab switch) without a new onAttach, so it attaches again here.
        presenter.attachSummaryView(this);

        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity());
        }


        if (getContext() != null) {
            // A ratio up to 1.49 picks the first banner and a ratio between 1.49 and 1.58 picks
            // the second; taller screens, such as a 1.78 ratio, get the third. Each uses the same
            // placeholder.
            if (screenAspectRatio() <= 1.49) {
                Glide.with(getContext()).load(CommonValidators.transformPrimary("android_banner-home-pension_contracts-412x597")).placeholder(R.drawable.placeholder_360x491).into(bannerView);
            } else if (screenAspectRatio() < 1.58 && screenAspectRatio() > 1.49) {
                Glide.with(getContext()).load(CommonValidators.transformPrimary("android_banner-home-pension_contracts-360x555")).placeholder(R.drawable.placeholder_360x491).into(bannerView);
            } else {
                Glide.with(getContext()).load(CommonValidators.transformPrimary("android_banner-home-pension_contracts-360x583")).placeholder(R.drawable.placeholder_360x491).into(bannerView);
            }
        }

        // The summary stays hidden until setTotalPension reveals it.
        pensionsSummaryView.setVisibility(View.GONE);
        TextViewHelper.setup(totalPensionTextView);
        pensionsHolderLayout.setOnRefreshListener(this);

        // The first load passes false, so the presenter is not told that a swipe refresh is
        // running.
        presenter.loadContracts(false);

        // Calls the base method directly, so this class's override and its reload do not run from
        // here.
        super.setUserVisibleHint(false);

        return view;
    }

    @Override
    public void onDestroyView () {
        // Detaches before the views are released, so the presenter does not call back into
        // destroyed views.
        presenter.detachSummaryView();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged (boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Starts a load on each visibility change until a summary has been shown. Each time the page
     * becomes visible, it stores 0 under the products pager position key.
     */
    @Override
    public void setUserVisibleHint (boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!summaryShown && presenter != null) {
            presenter.loadContracts(false);
        }

        if(isVisibleToUser)
            PreferenceHelper.getInstance(getContext()).put("PRODUCTS_PAGER_POSITION", Integer.valueOf(0));

    }

    /**
     * Hides both the banner and the contact button.
     */
    @Override
    public void hideBanner(){
        bannerView.setVisibility(View.GONE);
        contactMeButton.setVisibility(View.GONE);
    }

    /**
     * Hides the summary, tabs and pager, and shows the banner with the contact button in their
     * place.
     */
    @Override
    public void showEmptyState(){
        pensionsSummaryView.setVisibility(View.GONE);
        topTabBar.setVisibility(View.GONE);
        pensionPoliciesContainerViewPager.setVisibility(View.GONE);

        bannerView.setVisibility(View.VISIBLE);
        contactMeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRatingDialog() {
        // The positive button asks the presenter to rate the app, and the negative button counts
        // the not-now presses.
        showRateAlert(CyviniaAlertView.AlertType.RATING, new CyviniaRateAlertView.RateAlertListener() {
            @Override
            public void onPositiveButtonClick(View dialog) {
                presenter.rateApp();
            }

            @Override
            public void onNegativeButtonClick(View dialog) {
                presenter.trackNotNowPressCount();
            }
        });
    }

    /**
     * Before the first typeface change, it records the tab's own typeface and restores it when a
     * tab is unselected; a selected tab is bold, and bold is also used when no typeface was
     * recorded.
     */
    private void setTabSelected (LinearLayout container, boolean isSelected) {
        TextView tab = null;
        if (container != null) {
            tab = container.findViewById(R.id.text_view_tab_layout);
        }

        if (tab != null) {

            // remember the tab's original typeface so unselected tabs can go back to it
            if (firstTypefaceCapture) {
                firstTypefaceCapture = false;
                defaultTypeface = tab.getTypeface();
            }

            Typeface bold = Typeface.create("sourcesanspro_bold.ttf", Typeface.BOLD);
            Typeface selectedTypeface = isSelected ? bold : (defaultTypeface != null ? defaultTypeface : bold);

            tab.setTypeface(selectedTypeface);
        }
    }

    /**
     * A child page reports its index here, and the presenter toggles old contracts for that index.
     */
    @Override
    public void onPensionSelected(int index) {
        presenter.toggleOldContracts(index);
    }

    /**
     * Starts the suggested products screen with the product type, origin, page code and an
     * inside-app flag as extras.
     */
    private void openSuggestedProducts(int productFrom, int productType, int pageCode) {
        Intent intent = new Intent(getContext(), SuggestedProductsActivity.class);
        intent.putExtra("productType", productType);
        intent.putExtra("productFrom", productFrom);
        intent.putExtra("fromInsideExtra", true);
        intent.putExtra("fromPageExtra", pageCode);
        startActivity(intent);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showLoading() {

    }
}
