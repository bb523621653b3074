/*
 * Drives the login screen: it validates the password, asks LoginPresenter for network work, and
 * turns the presenter's callbacks into screen updates and shared AppState. The constructor links
 * this object into the presenter, so presenter replies land here. The screen is held only between
 * attachScreen and detachScreen, and most callbacks do nothing while it is null. A successful
 * login leads into loading welcome content and then into the change-password or main screen.
 * Market rates are fetched, cached, filtered to three types and sorted for display.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.filter.core.ModelCallback;

import app.enums.MarketType;
import app.pension.PensionContractLoader;
import app.lifeinsurance.LifeInsuranceLoader;
import n.a.a.a.ratingprompt.RateManager;
import app.state.AppState;
import app.base.DefaultErrorHandler;
import app.filter.ItemFilter;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.ChatHeadService;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LoginModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

public class LoginFlowImpl extends DefaultErrorHandler implements LoginFlow {
    /**
     * Last market response, kept even when null so that showStoredFinancialMarkets reflects the
     * latest reply.
     */
    private FinancialMarketsModel financialMarkets;
    /**
     * Set by onLoginSuccess and read by onWelcomeLoaded for the user and the change-password
     * decision.
     */
    private LoginModel loginModel;
    private LoginPresenter presenter;
    private RateManager rateManager;
    /**
     * Null until initPreferences runs; the first-time hint reads it, so that call must come before
     * a successful market load.
     */
    private SharedPreferences preferences;
    private PensionContractLoader pensionContractLoader;
    private LoginScreen screen;
    private LifeInsuranceLoader lifeInsuranceLoader;
    /**
     * Device identifier sent with both login and forget-me; it stays null until setUuid is called.
     */
    private String uuid;

    public LoginFlowImpl(final LoginPresenter presenter, PensionContractLoader pensionContractLoader, LifeInsuranceLoader lifeInsuranceLoader, RateManager rateManager) {
        this.presenter = presenter;
        // Registers this flow as the presenter's callback target, so every presenter reply is
        // routed back to this object.
        this.presenter.attachFlow(this);
        this.pensionContractLoader = pensionContractLoader;
        this.lifeInsuranceLoader = lifeInsuranceLoader;
        this.rateManager = rateManager;
    }

    /**
     * Sets the flag in the FirstLogin store; apply writes it asynchronously.
     */
    private void setFirstTimeLoginDone() {
        this.preferences.edit().putBoolean("firstTimeLogin", true).apply();
    }

    /**
     * Shows the hint only while the flag is unset and then sets it, so the hint appears once per
     * preference store; with no screen attached the flag is left untouched.
     */
    private void showFirstTimeHintIfNeeded() {
        if (this.screen != null) {
            if (!this.preferences.getBoolean("firstTimeLogin", false)) {
                this.screen.showFirstTimeHint();
            }
            setFirstTimeLoginDone();
        }
    }

    /**
     * Keeps items whose order equals the AUG_QUARTER, USD or EUR value, then orders USD ahead of
     * EUR ahead of the rest; for example orders for AUG_QUARTER, EUR, USD come out as USD, EUR,
     * AUG_QUARTER.
     */
    private ArrayList<FinancialMarketItem> filterAndSortMarkets(List<FinancialMarketItem> list) {
        ItemFilter filter = ItemFilter.create();
        filter.addPredicate(new ModelCallback<FinancialMarketItem>() {
            @Override
            public boolean matches(FinancialMarketItem financialMarketItem) {
                return financialMarketItem.getOrder() == MarketType.AUG_QUARTER.getValue() || financialMarketItem.getOrder() == MarketType.USD.getValue() || financialMarketItem.getOrder() == MarketType.EUR.getValue();
            }
        });
        // ItemFilter returns a raw List, which is copied into a typed ArrayList so it can be
        // sorted in place.
        List filtered = filter.filter(list);
        ArrayList<FinancialMarketItem> result = new ArrayList<>(filtered);
        // USD first, then EUR, the rest keep their order
        Collections.sort(result, new Comparator<FinancialMarketItem>() {
            @Override
            public int compare(FinancialMarketItem o1, FinancialMarketItem o2) {
                // Collections.sort is stable, so pairs the comparator calls equal keep their
                // filtered order; equal order values return 0 before any USD or EUR check.
                if (o1.getOrder() == o2.getOrder()) {
                    return 0;
                }
                if (o1.getOrder() == MarketType.USD.getValue()) {
                    return -1;
                }
                if (o2.getOrder() == MarketType.USD.getValue()) {
                    return 1;
                }
                if (o1.getOrder() == MarketType.EUR.getValue()) {
                    return -1;
                }
                // Reached only when o1 is neither USD nor EUR: o1 goes after an EUR o2, and
                // otherwise the pair counts as equal.
                return o2.getOrder() != MarketType.EUR.getValue() ? 0 : 1;
            }
        });
        return result;
    }

    /**
     * Sends the Login_Hatalı event with the given error type and a fixed source value; skipped
     * when no screen is attached.
     */
    private void trackLoginError(String type) {
        if (getScreen() != null) {
            Bundle metaData = new Bundle();
            metaData.putString("lo_error_type", type);
            metaData.putString("lo_error_source", "Kayıtlı_Giriş");
            getScreen().trackEvent("Login_Hatalı", null, null, metaData);
        }
    }

    @Override
    public void reset() {
        // Resets the state of both the pension contract loader and the life insurance loader.
        this.pensionContractLoader.reset();
        this.lifeInsuranceLoader.reset();
    }

    @Override
    public void onFinancialMarketsError() {
        if (getScreen() != null) {
            getScreen().hideLoading();
        }
    }

    @Override
    public void onForgetMeError(ErrorModel error) {
        // The presenter's forget-me request sends its non-handled errors here. This dismisses
        // the progress and returns to the first login without tracking anything.
        if (getScreen() != null) {
            getScreen().dismissProgress();
            getScreen().clearSessionAndOpenFirstLogin();
        }
    }

    @Override
    public void confirmOtherAccount() {
        // The alert offers cancel or confirm; cancel only dismisses progress, while confirm starts
        // the forget-me request, whose result returns through onForgetMeSuccess or
        // onForgetMeError.
        getScreen().showResourceAlertWithActions(CyviniaAlertView.AlertType.ERROR, R.string.login_are_you_sure, R.string.login_other_account_desc, new CyviniaAlertView.DualButtonListener() {
            @Override
            public void onNegativeClick(View v) {
                if (screen != null) {
                    getScreen().dismissProgress();
                }
            }

            @Override
            public void onPositiveClick(View v) {
                // On confirm, clears avatar and user in AppState before the request, then sends
                // the uuid to forget.
                getScreen().showProgress();
                AppState.getInstance().setAvatar(null);
                AppState.getInstance().setEncodedAvatar(null);
                AppState.getInstance().setUser(null);
                presenter.forgetMe(uuid);
            }
        });
    }

    @Override
    public void onServiceError(ErrorModel error) {
        // Tracks a service error, then passes the error with the current screen to the inherited
        // dispatchError.
        if (getScreen() != null) {
            getScreen().dismissProgress();
            trackLoginError("Servis_Hata");
            dispatchError(error, screen);
        }
    }

    @Override
    public void validatePassword(String password) {
        // Checks run in order and stop at the first failure: an empty password and one of 1 to 6
        // characters each get their own tracked event and message, so six characters fail the
        // limit check, while seven or more show progress and start the login with the stored uuid.
        if (password.length() == 0) {
            trackLoginError("Boş_Şifre_Hata");
            getScreen().showValidationError(CommonValidators.transformSecondary("warning_empty_password"));
            return;
        }
        if (password.length() < 7) {
            trackLoginError("Şifre_Karakter_Sayısı");
            getScreen().showValidationError(CommonValidators.transformSecondary("warning_password_limit_login"));
            return;
        }
        getScreen().showProgress();
        this.presenter.login(password, this.uuid);
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void onForgetMeSuccess() {
        getScreen().dismissProgress();
        getScreen().clearSessionAndOpenFirstLogin();
    }

    /**
     * Builds the display list from the cached response; onFinancialMarketsLoaded also calls it
     * after each load that has a list.
     */
    public void showStoredFinancialMarkets() {
        // Without stored market data, only the loading indicator is hidden.
        if (this.financialMarkets == null || this.financialMarkets.getFinancialMarkets() == null) {
            this.screen.hideLoading();
            return;
        }
        ArrayList<FinancialMarketItem> financialMarketList = filterAndSortMarkets(this.financialMarkets.getFinancialMarkets());
        if (this.screen != null) {
            this.screen.showFinancialMarkets(financialMarketList);
            // The loading indicator is hidden once the list is shown.
            this.screen.hideLoading();
        }
    }

    @Override
    public void resetRatingPromptSession() {
        // Clears the rating prompt's this-session flag and its process count together.
        this.rateManager.clearIsFromThisSession();
        this.rateManager.resetProcessCount();
    }

    @Override
    public void loadFinancialMarkets() {
        // Nothing is requested without an attached screen; the reply arrives through
        // onFinancialMarketsLoaded or onFinancialMarketsError.
        if (this.screen != null) {
            this.screen.showLoading();
            this.presenter.loadFinancialMarkets();
        }
    }

    @Override
    public void attachScreen(LoginScreen screen) {
        this.screen = screen;
    }

    @Override
    public void detachScreen() {
        this.screen = null;
    }

    @Override
    public LoginScreen getScreen() {
        return this.screen;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onLoginSuccess(LoginModel model) {
        // The birth day goes both to AppState's message and to the screen; welcome content is
        // requested next, and its reply in onWelcomeLoaded finishes the login.
        if (this.presenter != null && this.screen != null) {
            getScreen().trackEvent("Login_Başarılı", null, null, null);
            this.screen.setAnalyticId(model.getUserModel().getUserAnalyticId());
            this.screen.showLoginSuccess();
            AppState.getInstance().setMessage(model.getUserModel().getBirthDay());
            getScreen().setBirthDay(model.getUserModel().getBirthDay());
            this.presenter.loadWelcomeContent();
            this.loginModel = model;
        }
    }

    @Override
    public void onWelcomeLoaded(WelcomeScreenModel data) {
        if (getScreen() != null) {
            getScreen().dismissProgress();
            // Stops the chat head service if an instance exists, before the user and welcome
            // content are stored.
            if (ChatHeadService.getInstance() != null) {
                ChatHeadService.getInstance().stopService();
            }

            // data may be null when the welcome request failed or lacked content ids; it is stored
            // as is, and navigation continues either way.
            AppState.getInstance().setUser(this.loginModel.getUserModel());
            AppState.getInstance().setWelcomeScreen(data);
            // The needChangePassword flag picks the change-password screen over the main screen.
            if (this.loginModel.isNeedChangePassword()) {
                getScreen().showChangePassword(this.loginModel.getUserModel());
            } else {
                getScreen().showMainScreen();
            }
        }
    }

    @Override
    public void onFinancialMarketsLoaded(FinancialMarketsModel data) {
        // Cached before the null check, so a null response also replaces earlier market data.
        this.financialMarkets = data;
        if (data == null || data.getFinancialMarkets() == null) {
            if (this.screen != null) {
                this.screen.hideLoading();
            }
        } else {
            showStoredFinancialMarkets();
            showFirstTimeHintIfNeeded();
        }
    }

    @Override
    public void initPreferences(Activity activity) {
        // Opens the private FirstLogin store that holds the firstTimeLogin flag.
        this.preferences = activity.getSharedPreferences("FirstLogin", Context.MODE_PRIVATE);
    }

}
