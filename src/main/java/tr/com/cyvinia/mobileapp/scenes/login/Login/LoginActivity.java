/*
 * Drives the login screen for a returning user. onCreate injects a LoginFlow, binds views,
 * attaches itself as the flow's screen and requests financial market data. The flow then calls
 * back through the LoginScreen methods to show loading, errors, market data or the next screen.
 * The password reaches the flow through onLastLoginButtonClicked, and a successful login ends in
 * showMainScreen, which picks the next screen from the welcome-screen model and notification state
 * and clears the task. A navigating flag blocks repeated taps on three links until onResume clears
 * it.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.state.AppState;
import app.state.AppUtils;
import app.text.format.ImageLoaderKt;
import app.text.format.ScrollViewExtensionsKt;
import app.text.format.ViewVisibilityKt;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.FreemiumFinancialMarketAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.getsupport.GetSupportActivity;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.NotificationWelcomeActivity;
import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomeScreenActivity;
import tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation.GetInformationActivity;
import tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn.ApplicationStatusByTcknActivity;
import tr.com.cyvinia.mobileapp.scenes.login.ChangePassword.ChangePasswordActivity;
import tr.com.cyvinia.mobileapp.scenes.login.CreatePassword.CreatePasswordActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.focus.HintFocusListener;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.ChatHeadService;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Activity for handle login processes
 * Used as the login screen of the application.
 */
public class LoginActivity extends BaseActivity implements LoginScreen {

    @BindView(R.id.last_login_button)
    ADSButton mLoginButton;
    @BindView(R.id.login_password_et)
    ADSEditText mPasswordEditText;
    @BindView(R.id.login_create_new_password)
    ADSTextView mCreateNewPasswordTextView;
    @BindView(R.id.greetings_text_view)
    ADSTextView mGreetingsTextView;
    @BindView(R.id.text_input_layout_login_password)
    TextInputLayout mTextInputLayout;
    @BindView(R.id.progress_bar_financial_market)
    ProgressBar mFinancialProgressBar;
    @BindView(R.id.recycler_view_financial_market)
    RecyclerView financialMarketRecyclerView;
    @BindView(R.id.downScrollGifImageView)
    AppCompatImageView downScrollGifImageView;
    @BindView(R.id.text_view_financial_market_header)
    ADSTextView financialMarketHeaderTextView;
    @BindView(R.id.loginScreenNestedScroll)
    NestedScrollView loginScreenNestedScroll;

    /**
     * Created in onCreate before loadFinancialMarkets is requested, so market results always find
     * an adapter in place.
     */
    FreemiumFinancialMarketAdapter financialMarketAdapter;
    /**
     * Assigned by DaggerLoginComponent through LoginActivityFlowInjector during onCreate, and null
     * until then. Every method that uses it depends on that injection having run.
     */
    LoginFlow presenter;
    /**
     * Set by goToApplicationStatus, goToGetInformationScreen and goToGetSupport before they start
     * their screen, and cleared in onResume. A second tap while the first screen is opening is
     * therefore ignored.
     */
    private boolean navigating = false;

    /**
     * showMainScreen calls this up to three times per login, and each call evaluates it afresh.
     */
    private boolean isNotificationEnabled() {
        return AppUtils.shouldShowNotification(this, 1);
    }

    @OnClick(R.id.ic_buttom_apply)
    public void goToApplicationStatus() {
        if (!navigating) {
            navigating = true;
            Intent applicationStatusIntent = new Intent(LoginActivity.this, ApplicationStatusByTcknActivity.class);
            startActivity(applicationStatusIntent);

        }
    }

    /**
     * Used as the completion callback of the scroll GIF load. It runs whatever the loaded value is
     * and sets the down-scroll drawable as the image view's background.
     */
    private void setDownScrollBackground() {
        AppCompatImageView downScrollImageView = this.downScrollGifImageView;
        downScrollImageView.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(
                downScrollImageView.getContext(),
                R.drawable.background_login_down_scroll_image));
    }

    @Override
    public void showFirstTimeHint() {
        FrameLayout scrollView = loginScreenNestedScroll;
        if (scrollView != null) {
            scrollView.post(() -> {
                if (ScrollViewExtensionsKt.canScroll(loginScreenNestedScroll)) {
                    Context context = getApplicationContext();
                    int cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.extra_large_margin);
                    RequestOptions options = new RequestOptions()
                            .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(cornerRadius)});
                    ImageLoaderKt.loadImage(downScrollGifImageView, "file:///android_asset/gifs/scroll.gif", options,
                            loaded -> setDownScrollBackground());
                    // The hint shows only while scrollY is 0, at the very top. Any scroll down
                    // hides it, and scrolling back to 0 shows it again.
                    loginScreenNestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                            setScrollHintVisible(scrollY == 0));
                }
            });
        }
    }

    private void setScrollHintVisible(boolean isVisible) {
        ViewVisibilityKt.showOrHideAnimated(downScrollGifImageView, isVisible);
    }

    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    public void hideFocusedViewKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showMainScreen() {
        AppState.getInstance().setDialogShown(true);
        WelcomeScreenModel welcomeScreenModel = AppState.getInstance().getWelcomeScreen();
        presenter.reset();
        Intent mainIntent;
        Intent notificationIntent;
        // The stored counter is treated as 0 when it is absent. At the end of the method it goes
        // up by one if system notifications are off and is reset to 0 if they are on. Example: a
        // stored 2 with notifications off becomes 3.
        int loginTime = PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_WELCOME_LOGIN_TIME") != null ?
                PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_WELCOME_LOGIN_TIME") : 0;
        PreferenceHelper.getInstance(this).put("HAS_NOTIFICATION_SETTINGS_SHOWN_LAST_SESSION", false);
        Intent welcomeScreenIntent;
        boolean isLoggedIn = AppState.getInstance().getLoggedIn();


        // With no welcome-screen model, the user always goes to MainActivity.
        if (welcomeScreenModel == null) {
            mainIntent = new Intent(this, MainActivity.class);
            PreferenceHelper.getInstance(this).put("HAS_NOTIFICATION_SETTINGS_SHOWN_LAST_SESSION", false);
        } else {
            PreferenceHelper.getInstance(this).put("NOTIFICATION_WILL_SHOWN", isNotificationEnabled());

            // Because of &&, isNotificationEnabled is checked here only when contentTypeId is null
            // or 0. Example: contentTypeId 0 with notifications not shown goes to MainActivity,
            // while contentTypeId 5 falls through to the branches below.
            if ((welcomeScreenModel.getContentTypeId() == null || welcomeScreenModel.getContentTypeId() == 0) && !isNotificationEnabled())
            {
                mainIntent = new Intent(this, MainActivity.class);
                PreferenceHelper.getInstance(this).put("HAS_NOTIFICATION_SETTINGS_SHOWN_LAST_SESSION", false);
            } else {
                // When notifications apply, a logged-in user goes to MainActivity, and an order
                // below 500 also marks the app as rated. A user who is not logged in sees
                // NotificationWelcomeActivity for an order of 500 or more and
                // WelcomeScreenActivity below that. Example: order 499, not logged in, gives
                // WelcomeScreenActivity.
                if (isNotificationEnabled()) {
                    if (isLoggedIn) {
                        if (welcomeScreenModel.getOrder() < 500) {
                            AppState.getInstance().setRated(true);
                            notificationIntent = new Intent(this, MainActivity.class);
                        } else {
                            notificationIntent = new Intent(this, MainActivity.class);
                        }

                    } else {
                        if (welcomeScreenModel.getOrder() >= 500) {
                            notificationIntent = new Intent(this, NotificationWelcomeActivity.class);
                        } else {
                            notificationIntent = new Intent(this, WelcomeScreenActivity.class);
                        }
                    }
                    mainIntent = notificationIntent;
                } else {
                    // Without notifications, a logged-in user is always marked rated and sent to
                    // MainActivity; anyone else goes to WelcomeScreenActivity.
                    if (isLoggedIn) {
                        AppState.getInstance().setRated(true);
                        welcomeScreenIntent = new Intent(this, MainActivity.class);
                    } else {
                        welcomeScreenIntent = new Intent(this, WelcomeScreenActivity.class);
                    }
                    mainIntent = welcomeScreenIntent;
                }
            }
        }

        hideFocusedViewKeyboard();
        // NEW_TASK together with CLEAR_TASK clears the existing task, so Back from the destination
        // cannot return to this screen. finish below also ends this instance.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // This reads the system notification setting for the app, which is separate from
        // isNotificationEnabled above.
        if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_LOGIN_TIME", loginTime + 1);
        } else {
            PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_LOGIN_TIME", 0);
        }
        startActivity(mainIntent);
        finish();
    }

    @Override
    public void showValidationError(String error) {
        // The alert title is looked up through CommonValidators.transformSecondary, while the
        // message is the flow's text unchanged.
        final String alertTitle = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, alertTitle, error,
                null
        );
    }

    @Override
    public void showChangePassword(UserModel user) {
        // Name and surname are saved before navigating. Unlike showMainScreen, this does not
        // finish, so Back returns to login.
        PreferenceHelper.getInstance(this).put("KEY_USER_NAME", user.getName());
        PreferenceHelper.getInstance(this).put("KEY_USER_SURNAME", user.getSurname());
        Intent changePasswordIntent = new Intent(this, ChangePasswordActivity.class);
        changePasswordIntent.putExtra("sourceView", app.enums.LoginScreen.LOGIN);
        startActivity(changePasswordIntent);
    }

    @Override
    public void showFinancialMarkets(ArrayList<FinancialMarketItem> financialMarketItems) {
        financialMarketHeaderTextView.setVisibility(View.VISIBLE);
        // The icons array is handed to the adapter together with the items. notifyDataSetChanged
        // then redraws the whole list.
        TypedArray icons = getResources().obtainTypedArray(R.array.financial_market_icons);
        financialMarketAdapter.updateMarkets(financialMarketItems, icons);
        financialMarketAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.other_account_holder)
    public void onOtherAccountTextClicked(View view) {
        // Delegates entirely to the flow; this screen starts no navigation of its own here.
        presenter.confirmOtherAccount();
    }

    @OnClick(R.id.new_password_holder)
    public void onNewPasswordTextClicked(View view) {
        // This link is not guarded by navigating. The data-changed flag from AppState is passed on
        // as contractTextRead.
        Intent newPasswordIntent = new Intent(this, CreatePasswordActivity.class);
        newPasswordIntent.putExtra("sourceView", app.enums.LoginScreen.LOGIN_CREATE_NEW_PASSWORD);
        newPasswordIntent.putExtra("contractTextRead", AppState.getInstance().getDataChanged());
        startActivity(newPasswordIntent);
    }

    @OnClick(R.id.layout_login_get_information)
    public void goToGetInformationScreen() {
        if (!navigating) {
            navigating = true;
            Intent getInformationIntent = new Intent(this, GetInformationActivity.class);
            startActivity(getInformationIntent);
        }
    }

    @OnClick(R.id.relative_layout_login_get_support)
    public void goToGetSupport() {
        if (!navigating) {
            navigating = true;
            Intent getSupportIntent = new Intent(this, GetSupportActivity.class);
            startActivity(getSupportIntent);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen re-enables the three guarded links.
        navigating = false;
    }

    @Override
    public void showLoading() {
        mFinancialProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the user session, but only when the application is an CyviniaApplication, then replaces
     * this screen with FirstLoginActivity.
     */
    @Override
    public void clearSessionAndOpenFirstLogin() {
        if (getApplication() instanceof CyviniaApplication)
            ((CyviniaApplication) getApplication()).clearUserSession();
        startActivity(new Intent(this, FirstLoginActivity.class));
        finish();
    }

    @Override
    public void setAnalyticId(String analyticId) {
        FirebaseAnalytics.getInstance(this).setUserId(analyticId);
    }

    @Override
    public void hideLoading() {
        mFinancialProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be injected before attachScreen below. This cast assumes the
        // application is an CyviniaApplication and throws ClassCastException otherwise.
        LoginActivityMembersInjector loginComponent = DaggerLoginComponent.builder()
                .appComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .loginModule(new LoginModule())
                .build();
        loginComponent.injectMembers(this);
        // setContentView must come before ButterKnife.bind, which finds views by id and throws if
        // a required one is absent.
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);

        // Attached after binding, so callbacks from the flow find the view fields already set.
        presenter.attachScreen(this);

        financialMarketAdapter = new FreemiumFinancialMarketAdapter(this);
        financialMarketRecyclerView.setAdapter(financialMarketAdapter);
        financialMarketRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Requested only after the adapter and layout manager are set, so showFinancialMarkets has
        // an adapter to update.
        presenter.loadFinancialMarkets();
        trackEvent(
                "Kay\u0131tl\u0131_Giri\u015f",
                "g2sop6",
                "ugbmdx",
                null);
        PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_HAS_USER_SEE_SPLASH", false);
        // Extras, when present, supply the password to presenter.onMessage, the uuid, and the
        // greeting name. A missing firstName is printed as "null" by the string
        // concatenation.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            presenter.onMessage(bundle.getString("password"));
            presenter.setUuid(bundle.getString("uuid"));
            final String firstname = bundle.getString("firstName");
            mGreetingsTextView.setText(getString(R.string.login_hello_name) + " " + firstname + ",");
        }

        // A running chat-head service is stopped when the login screen opens.
        if (ChatHeadService.getInstance() != null) {
            ChatHeadService.getInstance().stopService();
        }

        presenter.initPreferences(this);
        presenter.resetRatingPromptSession();


        // The watcher only hides the keyboard; the text itself is read later in
        // onLastLoginButtonClicked.
        mPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Only the length is compared. Typing the seventh character triggers it, and so does
            // deleting from 8 characters down to 7.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hide the keyboard when the password has 7 characters
                if (s.length() == 7) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mPasswordEditText.setOnFocusChangeListener(new HintFocusListener(mTextInputLayout, mPasswordEditText));
        // Returning false from onCreateActionMode cancels the text-selection action mode, so the
        // copy, cut and paste menu never opens on the password field.
        mPasswordEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        // Undoes the attachScreen call from onCreate.
        presenter.detachScreen();
        super.onDestroy();
    }

    @OnClick(R.id.last_login_button)
    public void onLastLoginButtonClicked(View view) {
        // Sends the current text, even when empty, to the flow. Validation and any error or
        // success callback happen there.
        presenter.validatePassword(mPasswordEditText.getText().toString());
    }

    @Override
    public void showLoginSuccess() {
        ((CyviniaApplication) getApplication()).onLoginSuccess();
    }

    @Override
    public void setBirthDay(String birthDay) {
        // Stores the value exactly as given; nothing here parses or checks it.
        PreferenceHelper.getInstance(this).put("USER_BIRTHDAY", birthDay);
    }
}
