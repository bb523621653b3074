/*
 * Runs the main screen, which hosts five tab fragments in one container and moves between them
 * with a FragmentNavigationController driven by a bottom navigation bar, a left drawer of settings
 * links and notification or welcome redirects. onCreate injects and attaches the presenter, builds
 * the fragment list and the controller, and selects tab 0; every later method that touches
 * navigationController depends on that setup. The presenter reports back through the MainView
 * callbacks: badge, profile picture, errors, login and progress. Flags in the AppState singleton
 * and PreferenceHelper keys link this screen to others; onPostResume and onResume read them and
 * clear each one-shot flag before navigating.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.enums.ScreenType2;
import app.enums.SurveyState;
import app.state.AppState;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.DrawerItemAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.startriskanalysissurvey.StartRiskAnalysisSurveyActivity;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.NotificationWelcomeActivity;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomeScreenActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings.PermissionSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.LiveChatActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.NotificationSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation.PersonalInfoActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia.SocialMediaActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions.AgreementActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.CalculationsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.FinancialNewsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.HomeFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist.notificationflow.NotificationFlowActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.BenefitsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities.OpportunitiesFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.ProductsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.ChangePaymentMethodActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution.GovernmentContributionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms.OncomingTermsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.PensionDetailsFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory.PensionSavingHistoryActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms.UnpaidTermsFragment;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.BottomNavigationHelper;
import tr.com.cyvinia.mobileapp.utils.helpers.ChatHeadService;
import tr.com.cyvinia.mobileapp.utils.helpers.FragmentNavigationController;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Acts as the MainView for the presenter and as the host that fragments push themselves into
 * through onFragmentAttached and handleBackPressed.
 */
public class MainActivity extends BaseActivity implements MainView, ViewPager.OnPageChangeListener, BaseFragment.Host, BenefitsFragment.Callbacks {
    /**
     * Tab root fragments in index order: 0 home, 1 products, 2 calculations, 3 opportunities, 4
     * financial news. The numbers passed to switchTab and the fragments.get(n) checks on reselect
     * and back press rely on this order.
     */
    List<BaseFragment> fragments;
    /**
     * Created in onCreate after the listeners are set up; the listeners only read it when they
     * fire. onResume checks it for null.
     */
    FragmentNavigationController navigationController;
    @BindView(R.id.bottom_navigation_view)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.user_full_name_text_view)
    ADSTextView userFullNameTextView;
    @Inject MainPresenter presenter;
    @BindView(R.id.drawer_layout) DrawerLayout mDrawer;
    @BindView(R.id.text_view_main_activity_agreement) ADSTextView mTextViewAgreement;
    @BindView(R.id.main_logout_text_view) ADSTextView mLogOutTextView;
    @BindView(R.id.main_activity_agreement_holder) LinearLayout mAgreementHolder;
    @BindView(R.id.left_menu_profile_image) CircleImageView mLeftMenuProfileImage;
    @BindView(R.id.contentFrame) CoordinatorLayout mActivityContent;
    @BindView(R.id.drawer_menu_list) ListView mListView;
    @BindView(R.id.custom_drawer_icon) CircleImageView mProfileImage;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.notification_button) FrameLayout notificationButton;
    @BindView(R.id.notification_button_badge) ADSTextView notificationBadgeTextView;
    @BindView(R.id.toolbar_title) ADSTextView toolbarTitle;
    /**
     * Blocks a second drawer launch while one is already starting. An item click sets it, and it
     * is cleared 500 ms later or when the drawer finishes opening.
     */
    private boolean isDrawerItemBusy = false;
    /**
     * lockUi switches this container's touch consumption on and off around progress and drawer
     * clicks.
     */
    @BindView(R.id.frame_layout_main_container) ADSFrameLayout containerLayout;

    /**
     * Stack position handed to openFragmentInStackOrder when a pension-related result returns in
     * onActivityResult.
     */
    private static int pensionTabIndex = 2;



    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing NotificationFlowActivity in this task to the
     * front and drops the activities above it, rather than stacking a second copy.
     */
    private void openNotificationFlow() {
        Intent intent = new Intent(this, NotificationFlowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    private void openPermissionSettings() {
        Intent intent = new Intent(this, PermissionSettingsActivity.class);
        startActivity(intent);
    }

    private void openPersonalInfo() {
        Intent intent = new Intent(this, PersonalInfoActivity.class);
        startActivity(intent);
    }



    /**
     * True only when AppUtils allows the notification prompt and the stored "seen" flag is false.
     * An unset preference reads as false, so a new install sees the prompt if AppUtils allows it.
     */
    private boolean shouldShowNotificationWelcome() {
        boolean hasUserSeeNotificationWelcome = PreferenceHelper.getInstance(this).getBooleanValue("NOTIFICATION_WELCOME_HAS_USER_SEE_SPLASH");
        return AppUtils.shouldShowNotification(this, 2) && !hasUserSeeNotificationWelcome;
    }

    private void openAgreement() {
        Intent intent = new Intent(this, AgreementActivity.class);
        startActivity(intent);
    }

    /**
     * Runs after PersonalInfoActivity returns with request code 14. With no cached avatar, both
     * images lose their bitmap and show the placeholder background. Otherwise both show the same
     * cached bitmap.
     */
    private void updateProfileImage() {
        if (AppState.getInstance().getAvatar() == null) {
            mLeftMenuProfileImage.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.avatar_placeholder));
            mLeftMenuProfileImage.setImageBitmap(null);
            mProfileImage.setImageBitmap(null);
            mProfileImage.setBackground(ContextCompat.getDrawable(MainActivity.this, R.drawable.avatar_placeholder));
        } else {
            mLeftMenuProfileImage.setImageBitmap(AppState.getInstance().getAvatar());
            mProfileImage.setImageBitmap(AppState.getInstance().getAvatar());
        }
    }

    /**
     * Makes the first 20 characters of the agreement title a link to AgreementActivity. The whole
     * holder row also opens the same screen, so a tap anywhere on the row works.
     */
    private void setupAgreementText() {
        SpannableString agreementText = new SpannableString(getString(R.string.agreement_title));
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                openAgreement();

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text at half-opacity white with an underline instead of the
                // default link color.
                ds.setColor(ContextCompat.getColor(MainActivity.this, R.color.white_opac_50));
                ds.setUnderlineText(true);
            }
        };
        // The span runs from index 0 to 20, so the localized agreement_title string must be at
        // least 20 characters long. SpannableString rejects a span end past the text length.
        agreementText.setSpan(clickableSpan, 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextViewAgreement.setText(agreementText);

        // The row listener opens the same agreement screen, so taps outside the spanned characters
        // still reach it.
        mAgreementHolder.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                openAgreement();
            }
        });

    }

    private void setupBottomNavigation() {
        BottomNavigationHelper.disableShiftMode(mBottomNavigationView);
        // Tab taps come here, and so do the setSelectedItemId calls elsewhere in this class. Each
        // case logs an analytics event and then switches to the tab whose index matches the
        // fragments list.
        mBottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The listener returns false below, so the view does not mark the item as selected
                // by itself. This setChecked(true) call is what marks the tapped item.
                item.setChecked(true);
                switch (item.getItemId()) {
                    case R.id.action_home:
                        trackEvent("Tab_Bar_Ana_Sayfa", "qss5ri", "bdsubo", null);
                        navigationController.switchTab(0);

                        // With the logged-in flag cleared, the next onPostResume takes the welcome
                        // and loadData path instead of the notification redirect, and onResume
                        // runs its welcome checks.
                        AppState.getInstance().setLoggedIn(false);
                        break;
                    case R.id.action_products:
                        trackEvent("Tab_Bar_Ürünlerim", "rj9e9h", "r4si67", null);

                        navigationController.switchTab(1);
                        break;
                    case R.id.action_calculations:
                        trackEvent("Tab_Bar_Hesaplamalar", "ss296c", "8dmtkd", null);

                        navigationController.switchTab(2);
                        break;
                    case R.id.action_campaigns:
                        trackEvent("Tab_Bar_Fırsatlarım", "20li0k", "hzvf3c", null);

                        navigationController.switchTab(3);
                        break;
                    case R.id.action_financial:
                        trackEvent("Tab_Bar_Finans_Haberleri", "2zy8t8", "fmei2m", null);

                        navigationController.switchTab(4);
                        break;
                    // An id that matches no case falls back to the home tab.
                    default:
                        navigationController.switchTab(0);
                        break;
                }
                return false;
            }
        });

        // Tapping the tab that is already selected first clears that tab's stack. If only its root
        // is left, a products root reloads the pager page stored under PRODUCTS_PAGER_POSITION,
        // and an opportunities root scrolls its stored page back to the top.
        mBottomNavigationView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
                navigationController.clearStack();
                if (navigationController.getCurrentStack().size() == 1 && navigationController.getCurrentStack().firstElement().equals(fragments.get(4))) {
                    FinancialNewsFragment currentFrag = (FinancialNewsFragment) navigationController.getFragmentByTabIndex(4);
                } else if (navigationController.getCurrentStack().size() == 1 && navigationController.getCurrentStack().firstElement().equals(fragments.get(1))) {
                    BaseFragment currentFrag = navigationController.getCurrentStack().peek();
                    // Read as a boxed Integer so that a missing value skips the refresh instead of
                    // failing.
                    Integer productsTabIndex = PreferenceHelper.getInstance(MainActivity.this).getIntegerValue("PRODUCTS_PAGER_POSITION");

                    if (currentFrag instanceof ProductsFragment) {
                        ProductsFragment productsFragment = (ProductsFragment) currentFrag;
                        if (productsTabIndex != null) {
                            productsFragment.refreshTab(productsTabIndex);
                        }
                    }
                } else if (navigationController.getCurrentStack().size() == 1 && navigationController.getCurrentStack().firstElement().equals(fragments.get(3))) {
                    BaseFragment currentFrag = navigationController.getCurrentStack().peek();
                    int opportunitiesTabIndex = PreferenceHelper.getInstance(MainActivity.this).getIntegerValue("OPPORTUNITIES_PAGER_POSITION");
                    if (currentFrag instanceof OpportunitiesFragment) {
                        OpportunitiesFragment opportunitiesFragment = (OpportunitiesFragment) currentFrag;
                        opportunitiesFragment.scrollToTopAt(opportunitiesTabIndex);
                    }
                } else {
                    navigationController.clearStack();
                }
            }
        });

        // The first child of the bar is cast to its menu view. Each item's large label then loses
        // its padding so the selected label is not shifted.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);

        for (int i = 0; i < menuView.getChildCount(); i++) {
            View labelView = ((BottomNavigationItemView) menuView.getChildAt(i)).findViewById(R.id.largeLabel);
            if (labelView instanceof TextView) {
                labelView.setPadding(0, 0, 0, 0);
            }
        }
    }

    private void setupDrawer() {
        setSupportActionBar(toolbar);
        // requireNonNull throws if there is no action bar; setSupportActionBar on the line above
        // supplies one from the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle drawerToggle
                = new ActionBarDrawerToggle(this, mDrawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // The toggle always gets 0 as its offset, so its own slide effect stays at rest.
                // The content is moved by hand instead. Example: a list 300 px wide with the
                // drawer half open (0.5) moves the content 150 px to the right.
                super.onDrawerSlide(drawerView, 0);
                // shift the main content along with the opening drawer
                float moveFactor = mListView.getWidth() * slideOffset;
                mActivityContent.setTranslationX(moveFactor);

            }

            @Override
            public void onDrawerOpened(@NonNull final View drawerView) {
                super.onDrawerOpened(drawerView);

                // Clears the busy guard once the drawer is fully open, so items can be tapped
                // again even if the 500 ms reset has not run yet.
                isDrawerItemBusy = false;

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerSlide(drawerView, 0);
            }
        };
        // The default drawer icon is turned off. The profile image set up below opens and closes
        // the drawer instead.
        drawerToggle.setDrawerIndicatorEnabled(false);
        mDrawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        drawerToggle.setDrawerSlideAnimationEnabled(false);

        // drawer items setup
        mListView.measure(0, 0);
        final MainActivity activity = this;
        // The adapter is built after layout, so getHeight returns the laid-out list height that
        // the adapter receives.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                String[] items = getResources().getStringArray(R.array.drawer_menu_items);
                DrawerItemAdapter adapter = new DrawerItemAdapter(activity, R.layout.drawer_list_item, items, mListView.getHeight());
                mListView.setAdapter(adapter);
            }
        });

        // Positions follow the drawer_menu_items array order: 0 closes the drawer, and 1 to 6 open
        // screens. Any other position does nothing but still schedules the delayed close.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                // lockUi(false) runs at the end of this same handler, so touches are locked only
                // while the switch below runs.
                lockUi(true);

                switch (position) {
                    case 0:
                        mDrawer.closeDrawers();
                        break;
                    case 1:
                        if (!isDrawerItemBusy) {
                            isDrawerItemBusy = true;
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), PersonalInfoActivity.class);
                            // Request code 14 sends the return through onActivityResult, which
                            // refreshes both profile images.
                            startActivityForResult(intent, 14);
                        }
                        break;
                    case 2:
                        if (!isDrawerItemBusy) {
                            isDrawerItemBusy = true;
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), SocialMediaActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        if (!isDrawerItemBusy) {
                            isDrawerItemBusy = true;
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), PasswordSettingsActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 4:
                        if (!isDrawerItemBusy) {
                            isDrawerItemBusy = true;
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), NotificationSettingsActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 5:
                        if (!isDrawerItemBusy) {
                            isDrawerItemBusy = true;
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), ContactUsActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 6:
                        if (!isDrawerItemBusy) {
                            isDrawerItemBusy = true;
                            Intent intent = new Intent(MainActivity.this.getApplicationContext(), LiveChatActivity.class);
                            startActivity(intent);
                        }
                        break;

                }

                // The Handler belongs to the UI thread's looper because the click callback runs
                // there. After 500 ms it closes the drawer and clears the busy guard, whatever
                // position was tapped.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDrawer.closeDrawers();
                        isDrawerItemBusy = false;
                    }
                }, 500);

                lockUi(false);

            }
        });

        // Opens or closes the drawer on the start side, depending on whether it is already open,
        // and logs the profile tap first.
        mProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                trackEvent("Profilim", "y64h17", "ju57zs", null);

                if (mDrawer.isDrawerOpen(GravityCompat.START)) {
                    mDrawer.closeDrawer(GravityCompat.START);
                } else {
                    mDrawer.openDrawer(GravityCompat.START);
                }

            }
        });


    }

    /**
     * Notification routing runs only when the launch intent carries isFromNotification=true or the
     * caller passes fromNotificationCenter. The value from getRedirectionPage is compared against
     * fixed string codes, and the first matching branch wins. Several codes also need extra
     * AppState fields: 12, 8, 6 and 18 need the contract code and package code, 15 also needs the
     * date of effect, and 20 needs the campaign id. If a required field is null, that code matches
     * no later branch and falls through to the presenter call at the end. For example, code "12"
     * with a null contract code ends in onNotificationStatusChanged.
     */
    private void handleNotificationRedirect(boolean fromNotificationCenter) {
        // The only caller, onPostResume, passes true, so from there the routing block always runs
        // whatever this extra holds.
        boolean isFromNotification = getIntent().getBooleanExtra("isFromNotification", false);
        if (isFromNotification || fromNotificationCenter) {

            if (AppState.getInstance().getRedirectionPage() != null && (AppState.getInstance().getContractCode() != null) && (AppState.getInstance().getPackageCode() != null) && (AppState.getInstance().getRedirectionPage().equals("12")))
            {
                Intent intent = new Intent(MainActivity.this, ChangePaymentMethodActivity.class);
                // This marker extra tells ChangePaymentMethodActivity that it was opened from a
                // notification. The package and contract codes come from the notification state.
                intent.putExtra("notificationRedirectPensionSaving", "ChangePayment");
                intent.putExtra("packageCode", AppState.getInstance().getPackageCode());
                intent.putExtra("contractCode", AppState.getInstance().getContractCode());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            else if (AppState.getInstance().getRedirectionPage() != null && AppState.getInstance().getRedirectionPage().equals("16"))
            {
                openPermissionSettings();
            }
            else if (AppState.getInstance().getRedirectionPage() != null && AppState.getInstance().getRedirectionPage().equals("3"))
            {
                openFinancialNews();
            }
            else if (AppState.getInstance().getRedirectionPage() != null && AppState.getInstance().getRedirectionPage().equals("17"))
            {
                Intent intent = new Intent(MainActivity.this, GovernmentContributionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            else if (AppState.getInstance().getRedirectionPage() != null && AppState.getInstance().getRedirectionPage().equals("2"))
            {
                openCampaigns();
            }
            else if (AppState.getInstance().getRedirectionPage() != null && (AppState.getInstance().getContractCode() != null) && (AppState.getInstance().getPackageCode() != null) && (AppState.getInstance().getRedirectionPage().equals("8")))
            {
                Intent intent = new Intent(MainActivity.this, FundDistributionActivity.class);
                intent.putExtra("packageCode", AppState.getInstance().getPackageCode());
                intent.putExtra("contractCode", AppState.getInstance().getContractCode());
                // Opens fund distribution with the OWN survey state, using the contract and
                // package codes held in AppState.
                intent.putExtra("fundDistributionScreenType", SurveyState.OWN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            else if (AppState.getInstance().getRedirectionPage() != null && AppState.getInstance().getRedirectionPage().equals("4"))
            {
                openProducts();
            }
            else if (AppState.getInstance().getRedirectionPage() != null && AppState.getInstance().getRedirectionPage().equals("19"))
            {
                Intent intent = new Intent(MainActivity.this, StartRiskAnalysisSurveyActivity.class);
                intent.putExtra("fromInsideExtra", true);
                intent.putExtra("riskAnalysis", "RiskAnalysisActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            else if (AppState.getInstance().getRedirectionPage() != null && (AppState.getInstance().getContractCode() != null) && (AppState.getInstance().getPackageCode() != null) && (AppState.getInstance().getRedirectionPage().equals("6")))
            {
                // Code 6 leads to the same products tab as code 4, but only when the contract and
                // package codes are present.
                openProducts();
            }
            else if (AppState.getInstance().getRedirectionPage() != null && (AppState.getInstance().getContractCode() != null) && (AppState.getInstance().getPackageCode() != null) && (AppState.getInstance().getDateOfEffect() != null) && (AppState.getInstance().getRedirectionPage().equals("15")))
            {
                Intent intent = new Intent(MainActivity.this, PensionSavingHistoryActivity.class);
                intent.putExtra("pensionSavingHistory", "PensionSavingHistoryActivity");
                intent.putExtra("packageCode", AppState.getInstance().getPackageCode());
                intent.putExtra("contractCode", AppState.getInstance().getContractCode());
                intent.putExtra("dateOfEffect", AppState.getInstance().getDateOfEffect());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            else if (AppState.getInstance().getRedirectionPage() != null && (AppState.getInstance().getCampaignId() != null) && AppState.getInstance().getRedirectionPage().equals("20")) {
                openCampaigns();
            }
            else if (AppState.getInstance().getRedirectionPage() != null && (AppState.getInstance().getContractCode() != null) && (AppState.getInstance().getPackageCode() != null) && (AppState.getInstance().getRedirectionPage().equals("18")))
            {
                // openPensions sets KEY_OPEN_PENSIONS before it switches to the products tab.
                openPensions();
            }
            else
            {
                // Reached when no page code matches, or when a matching code lacks its required
                // fields.
                presenter.onNotificationStatusChanged(fromNotificationCenter);
            }
        }

    }

    /**
     * The fund landing page resolves to the financial news tab.
     */
    private void goToFonProLanding() {
        openFinancialNews();
    }

    /**
     * Hides the badge. showNotificationCount changes only the badge text, and showNotificationList
     * makes it visible again.
     */
    @Override
    public void showEmptyNotifications() {
        notificationBadgeTextView.setVisibility(View.GONE);
    }

    @Override
    public void showError(@NonNull ErrorModel error) {
        // The warning title is looked up by key through CommonValidators, and the message comes
        // straight from the error model.
        String warningTitle = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, warningTitle, error.getMessage(), null);
    }

    /**
     * A fragment asks its host to reset, which clears the current tab's stack.
     */
    @Override
    public void onHostReset() {
        navigationController.clearStack();
    }

    public void lockDrawer() {
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void unlockDrawer() {
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * The preference flag is written before the switch so the financial news fragment can read it
     * when shown. setSelectedItemId runs the bar's selection listeners, so the listener's
     * analytics call and switchTab also run.
     */
    public void openFinancialNews() {
        PreferenceHelper.getInstance(getApplicationContext()).put("KEY_IS_FINANCIAL_NEWS_OPENING", true);
        navigationController.switchTab(4);
        mBottomNavigationView.setSelectedItemId(R.id.action_financial);
        navigationController.clearStack();
    }

    /**
     * Same order as openFinancialNews, with KEY_OPEN_INSURANCE set so the products tab can act on
     * it.
     */
    public void openInsurance() {
        PreferenceHelper.getInstance(getApplicationContext()).put("KEY_OPEN_INSURANCE", true);
        navigationController.switchTab(1);
        mBottomNavigationView.setSelectedItemId(R.id.action_products);

        navigationController.clearStack();
    }
    public void openProducts() {
        // Resets the stored products pager page to the first page before the tab is shown.
        PreferenceHelper.getInstance(getApplicationContext()).put("PRODUCTS_PAGER_POSITION", 0);
        navigationController.switchTab(1);
        mBottomNavigationView.setSelectedItemId(R.id.action_products);
        navigationController.clearStack();
    }
    public void openCampaigns() {
        navigationController.switchTab(3);
        mBottomNavigationView.setSelectedItemId(R.id.action_campaigns);
        navigationController.clearStack();
    }
    /**
     * Same as openInsurance, but sets KEY_OPEN_PENSIONS.
     */
    public void openPensions() {
        PreferenceHelper.getInstance(getApplicationContext()).put("KEY_OPEN_PENSIONS", true);
        navigationController.switchTab(1);
        mBottomNavigationView.setSelectedItemId(R.id.action_products);
        navigationController.clearStack();
    }

    public void setPersonalInfoTitle() {
        toolbarTitle.setText(R.string.personal_info_home_title);
    }

    /**
     * The pager listener callbacks exist only to satisfy the interface and do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pairs with showProgress: when the progress view closes, touches are unlocked.
     */
    @Override
    public void dismissProgress() {

        super.dismissProgress();
        lockUi(false);
    }

    @Override
    public void openNotificationList() {
        Intent intent = new Intent(MainActivity.this, NotificationFlowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void showToolbarIfHome() {
        if (mBottomNavigationView.getSelectedItemId() == R.id.action_home)
            toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotificationCount(int count) {
        // Shows the count as plain decimal text, for example 3 as "3", and leaves the badge's
        // visibility unchanged.
        notificationBadgeTextView.setText(Integer.toString(count));
    }

    @Override
    public void setProfilePicture(String image) {
        // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
        // returns null when the bytes are not an image, and the null bitmap is then stored and
        // shown.
        byte[] decodedBytes = Base64.decode(image, Base64.DEFAULT);
        Bitmap avatar = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        // The encoded string and the bitmap are both kept in AppState, and updateProfileImage
        // later reads the bitmap from there.
        AppState.getInstance().setEncodedAvatar(image);
        AppState.getInstance().setAvatar(avatar);

        mProfileImage.setImageBitmap(avatar);
        mLeftMenuProfileImage.setImageBitmap(avatar);
    }

    @Override public void showHomeItem(PensionSummaryModel pensionSummaryModel) {

    }

    @Override
    public void showNotificationList() {
        notificationBadgeTextView.setVisibility(View.VISIBLE);
    }


    /**
     * Scrolls tab 3's root to the top, but only when that root is an OpportunitiesFragment.
     */
    public void refreshOpportunities() {
        Fragment fragment = navigationController.getFragmentByTabIndex(3);
        if (fragment != null && fragment instanceof OpportunitiesFragment) {
            OpportunitiesFragment opportunitiesFragment = (OpportunitiesFragment) fragment;
            opportunitiesFragment.scrollToTop();
        }
    }

    @OnClick(R.id.notification_button)
    public void notificationButtonClicked() {
        openNotificationList();
    }

    /**
     * The order of the branches matters. Code 14 comes first, codes 15 to 20 are ignored, and
     * resultCode 22 is tested before the pension codes. For example, request 1331 with result 22
     * pops the stack and never reaches the pension refresh. Only the 22 branch calls super.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 14) {
            updateProfileImage();
        } else if (requestCode == 15
                || requestCode == 18 || requestCode == 17
                || requestCode == 16 || requestCode == 19 || requestCode == 20) {
            // Nothing to do for these request codes.

        } else if (resultCode == 22) {
            super.onActivityResult(requestCode, resultCode, data);
            // Pops the top fragment without animation, then asks the products fragment below to
            // reload its policies.
            navigationController.popWithNoAnimations();
            Fragment currentFrag = navigationController.getCurrentFrag();
            if (currentFrag instanceof ProductsFragment) {
                ProductsFragment productsFragment = (ProductsFragment) currentFrag;
                productsFragment.refreshPolicies();
            }
        } else if (requestCode == 1331) {
            if (resultCode == Activity.RESULT_OK) {
                // Only on RESULT_OK: reopens the fragment at pensionTabIndex in the stack and
                // refreshes it if it is a PensionDetailsFragment.
                navigationController.openFragmentInStackOrder(pensionTabIndex);
                Fragment currentFrag = navigationController.getCurrentFrag();
                if (currentFrag instanceof PensionDetailsFragment) {
                    PensionDetailsFragment pensionDetailsFragment = (PensionDetailsFragment) currentFrag;
                    pensionDetailsFragment.refreshContent();
                }
            }
        } else if (requestCode == 1330 || requestCode == 1334) {
            // For 1330 and 1334 the refresh runs on any result other than RESULT_OK, cancellation
            // included.
            if ((resultCode != Activity.RESULT_OK)) {
                navigationController.openFragmentInStackOrder(pensionTabIndex);
                Fragment currentFrag = navigationController.getCurrentFrag();
                if (currentFrag instanceof PensionDetailsFragment) {
                    PensionDetailsFragment pensionDetailsFragment = (PensionDetailsFragment) currentFrag;
                    pensionDetailsFragment.refreshContent();
                }
            }

        }
    }

    @Override
    public void onBackPressed() {

        // The stack must not be empty: with size 0, get(-1) throws.
        int index = navigationController.getCurrentStack().size();
        BaseFragment currentFragment = navigationController.getCurrentStack().get(index - 1);
        if (index > 1) {
            // The fragment that will be on top after the pop decides whether the bottom bar shows.
            // The bar is hidden for the unpaid and oncoming terms screens.
            BaseFragment nextFragment = navigationController.getCurrentStack().get(index - 2);
            // next fragment is unpaid fragment or oncoming fragment
            if (nextFragment instanceof UnpaidTermsFragment || nextFragment instanceof OncomingTermsFragment) {
                mBottomNavigationView.setVisibility(View.GONE);
            } else {
                mBottomNavigationView.setVisibility(View.VISIBLE);
            }
        }

        // The fragment's handleBackPressed result only decides whether onReadyHook runs. The pop
        // below happens either way.
        if (currentFragment.handleBackPressed()) {
            currentFragment.onReadyHook();
        }
        // Example: with [Products, Detail] the detail is popped. With [Products] the app switches
        // to the home tab. With [Home] the dialog flag is reset and the activity closes.
        if (navigationController.getCurrentStack().size() > 1) {
            navigationController.pop();
        } else {
            if (!navigationController.getCurrentStack().firstElement().equals(fragments.get(0))) {
                navigationController.switchTab(0);
                mBottomNavigationView.setSelectedItemId(R.id.action_home);
            } else {
                AppState.getInstance().setDialogShown(false);
                super.onBackPressed();
            }
        }
    }

    /**
     * Views are bound before injection and before anything touches them. The presenter is attached
     * before refresh so its callbacks can reach this view.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        MainActivityComponent component = DaggerMainActivityComponent.builder()
                .appComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .mainModule(new MainModule()).build();
        component.inject(this);
        presenter.attachView(this);
        presenter.refresh();


        setupDrawer();

        setupBottomNavigation();
        // Gets the analytics instance once at startup; the returned object is not kept.
        FirebaseAnalytics.getInstance(this);

        String userName = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_NAME");
        String userSurname = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_SURNAME");
        // String concatenation turns a missing name or surname into the text "null".
        userFullNameTextView.setText(userName + " " + userSurname);

        fragments = new ArrayList<>();
        // Each fragment's newInstance argument matches its index in this list.
        fragments.add(HomeFragment.newInstance(0));
        fragments.add(ProductsFragment.newInstance(1));
        fragments.add(CalculationsFragment.newInstance(2));
        fragments.add(OpportunitiesFragment.newInstance(3));
        fragments.add(FinancialNewsFragment.newInstance(4));

        // The controller puts the fragments into the main_content container and keeps one stack
        // per tab.
        navigationController = new FragmentNavigationController(getSupportFragmentManager(), R.id.main_content, fragments);

        navigationController.switchTab(0);

        setupAgreementText();

        // The stored UUID goes to the presenter before it saves the version code.
        String uuid = PreferenceHelper.getInstance(this).getStringValue("KEY_UUID");
        presenter.onUuidLoaded(uuid);

        presenter.saveVersionCode();

    }

    /**
     * Detaches the presenter and resets both product-opening preference flags to fixed values.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        PreferenceHelper.getInstance(this).put("KEY_OPEN_INSURANCE", false);
        PreferenceHelper.getInstance(this).put("KEY_OPEN_PENSIONS", true);

    }

    /**
     * The presenter handles the logout, and the shown-dialog flag is reset so a dialog can be
     * shown again after the next login.
     */
    @OnClick(R.id.main_logout_text_view)
    public void onLogOutClicked(View v) {

        presenter.onLogoutClicked();

        AppState.getInstance().setDialogShown(false);

    }

    /**
     * Selects tab 0 again after onPostCreate, so the home tab is shown after any state restore.
     */
    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        navigationController.switchTab(0);
    }

    /**
     * Runs after onResume. When logged in, notification routing runs. Otherwise the welcome screen
     * opens once if the rated flag is set, and data loads.
     */
    @Override protected void onPostResume() {
        super.onPostResume();

        if (AppState.getInstance().getLoggedIn()) {
            handleNotificationRedirect(true);
        } else {
            if (AppState.getInstance().getRated()) {
                Intent intent = new Intent(MainActivity.this, WelcomeScreenActivity.class);
                startActivity(intent);
                AppState.getInstance().setRated(false);
            }
            presenter.loadData(false);
        }
        // Each one-shot flag is cleared before its navigation, so it fires only once. If several
        // are set, the last one wins; for example, location and update-available both set ends on
        // the campaigns tab.
        if (AppState.getInstance().getLocationEnabled()) {
            AppState.getInstance().setLocationEnabled(false);
            openFinancialNews();
        }

        if(AppState.getInstance().getMaintenance()) {
            AppState.getInstance().setMaintenance(false);
            openCampaigns();
        }
        if(AppState.getInstance().getForceUpdate()) {
            AppState.getInstance().setForceUpdate(false);
            openProducts();
        }
        if(AppState.getInstance().getUpdateAvailable()) {
            AppState.getInstance().setUpdateAvailable(false);
            openCampaigns();
        }


    }

    /**
     * Re-applies bottom bar visibility for the current fragment and tells it that it is visible
     * again, because it may have been hidden while another activity was on top.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (navigationController != null) {
            Fragment currentFrag = navigationController.getCurrentFrag();
            if (currentFrag != null) {
                if (currentFrag instanceof UnpaidTermsFragment || currentFrag instanceof OncomingTermsFragment) {
                    mBottomNavigationView.setVisibility(View.GONE);
                } else {
                    mBottomNavigationView.setVisibility(View.VISIBLE);
                }
                currentFrag.onHiddenChanged(false);
            }
        }
        // When not logged in, the notification welcome screen comes first and finishes this
        // activity. Otherwise a stored welcome redirect runs, but only while
        // KEY_IS_WELCOME_PAGE_OPENING is set and its type is not NO_TYPE.
        if (!AppState.getInstance().getLoggedIn()) {
            // Resets the notification-flow-opened flag every time onResume finds the user not
            // logged in.
            PreferenceHelper.getInstance(this).put("KEY_IS_NOTIFICATION_FLOW_OPENED", false);

            boolean isWelcomePageOpening = PreferenceHelper.getInstance(this).getBooleanValue("KEY_IS_WELCOME_PAGE_OPENING");
            if (shouldShowNotificationWelcome()) {
                //redirect to NotificationWelcome screen
                Intent intent = new Intent(this, NotificationWelcomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                WelcomeScreenModel welcomeScreenModel = AppState.getInstance().getWelcomeScreen();
                if (welcomeScreenModel != null && welcomeScreenModel.getRedirectionPage() != null) {
                    ScreenType2 screenType = ScreenType2.fromInteger(welcomeScreenModel.getRedirectionPage());
                    if (isWelcomePageOpening && screenType != ScreenType2.NO_TYPE) {
                        handleWelcomeRedirect(screenType);
                    }
                }
            }


        }
    }


    /**
     * Host callback: a fragment's own back handling pops it from the current tab's stack.
     */
    @Override public void handleBackPressed() {
        navigationController.pop();
    }

    @Override public void onReadyHook() {
    }

    @Override
    public void showProgress() {
        super.showProgress();
        lockUi(true);
    }

    /**
     * Stops the chat head service if an instance exists, then starts login with the user's names
     * and the stored UUID. finish keeps back navigation from returning to this screen.
     */
    @Override public void openLogin(String userName, String userSurname) {
        if (ChatHeadService.getInstance() != null) {
            ChatHeadService.getInstance().stopService();
        }
        String uuid = PreferenceHelper.getInstance(this).getStringValue("KEY_UUID");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("firstName", userName);
        intent.putExtra("lastName", userSurname);
        intent.putExtra("uuid", uuid);
        startActivity(intent);
        finish();
    }

    /**
     * Turns the container's touch consumption on or off and prints the new state to standard
     * output.
     */
    public void lockUi(boolean locked) {
        containerLayout.setConsumeTouches(locked);
        System.out.println("UI is locked:" + locked);
    }

    /**
     * The bottom bar is hidden on the unpaid and oncoming terms screens and shown elsewhere.
     */
    public void updateTabBar() {
        Fragment currentFrag = navigationController.getCurrentFrag();
        if (currentFrag instanceof UnpaidTermsFragment || currentFrag instanceof OncomingTermsFragment) {
            mBottomNavigationView.setVisibility(View.GONE);
        } else {
            mBottomNavigationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets bottom bar visibility for the newly attached fragment, then pushes it onto the current
     * tab's stack.
     */
    @Override
    public void onFragmentAttached(BaseFragment fragment) {
        if(fragment instanceof UnpaidTermsFragment || fragment instanceof OncomingTermsFragment) {
            mBottomNavigationView.setVisibility(View.GONE);
        } else {
            mBottomNavigationView.setVisibility(View.VISIBLE);
        }
        navigationController.push(fragment);
    }


    /**
     * Maps a welcome-screen type to a tab or screen. Most product-related types land on the
     * products root with a cleared stack. HOME_PAGE does not clear the stack, and PENSION_DETAIL
     * clears it before switching rather than after.
     */
    public void handleWelcomeRedirect(ScreenType2 screenType) {
        if (screenType == ScreenType2.HOME_PAGE) {
            navigationController.switchTab(0);
            mBottomNavigationView.setSelectedItemId(R.id.action_home);
        } else if (screenType == ScreenType2.CAMPAIGN_LIST) {
            navigationController.switchTab(3);
            mBottomNavigationView.setSelectedItemId(R.id.action_campaigns);
            navigationController.clearStack();
        } else if (screenType == ScreenType2.BES_AGREEMENT) {
            navigationController.switchTab(1);
            mBottomNavigationView.setSelectedItemId(R.id.action_products);
            navigationController.clearStack();
        } else if (screenType == ScreenType2.FON_PRO_LANDING) {
            goToFonProLanding();
        } else if (screenType == ScreenType2.LIFE_INSURANCE_LIST) {
            // Same steps as openInsurance, written out here.
            PreferenceHelper.getInstance(getApplicationContext()).put("KEY_OPEN_INSURANCE", true);
            navigationController.switchTab(1);
            mBottomNavigationView.setSelectedItemId(R.id.action_products);
            navigationController.clearStack();
        } else if (screenType == ScreenType2.PENSION_DETAIL) {
            navigationController.clearStack();
            navigationController.switchTab(1);
            mBottomNavigationView.setSelectedItemId(R.id.action_products);
        } else if (screenType == ScreenType2.DEPOSIT_MONEY) {
            navigationController.switchTab(1);
            mBottomNavigationView.setSelectedItemId(R.id.action_products);
            navigationController.clearStack();
        } else if (screenType == ScreenType2.FUND_DISTRIBUTON) {
            navigationController.switchTab(1);
            mBottomNavigationView.setSelectedItemId(R.id.action_products);
            navigationController.clearStack();
        } else if (screenType == ScreenType2.PROFILE) {
            openPersonalInfo();
        } else if (screenType == ScreenType2.NOTIFICATIONS) {
            openNotificationFlow();
        } else if (screenType == ScreenType2.PENSION_SAVING_DETAIL) {
            navigationController.switchTab(1);
            mBottomNavigationView.setSelectedItemId(R.id.action_products);
            navigationController.clearStack();
        } else if (screenType == ScreenType2.PAYMENT_INFO) {
            navigationController.switchTab(1);
            mBottomNavigationView.setSelectedItemId(R.id.action_products);
            navigationController.clearStack();
        } else if (screenType == ScreenType2.LIFE_POLICY_DETAIL) {
            navigationController.switchTab(1);
            mBottomNavigationView.setSelectedItemId(R.id.action_products);
            navigationController.clearStack();
        } else if (screenType == ScreenType2.LIFE_CONTRACT_DETAIL) {
            navigationController.switchTab(1);
            mBottomNavigationView.setSelectedItemId(R.id.action_products);
            navigationController.clearStack();
        } else if (screenType == ScreenType2.IYS) {
            openPermissionSettings();
        }

        // Cleared after every branch, including unmatched types, so each time the flag is set the
        // redirect runs only once.
        PreferenceHelper.getInstance(this).put("KEY_IS_WELCOME_PAGE_OPENING", false);
    }
}
