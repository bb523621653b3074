/*
 * Drives the first-login screen. It validates the identity number, password and agreement, starts
 * login and market fetches through the interactor, and turns the results into calls on the
 * attached FinancialNewsView. The view is attached and detached by the screen and may be null, so
 * each result callback checks it before use. Market data is stored in markets and narrowed to
 * three market types, ordered USD, EUR, then the rest, before display. The constructor registers
 * this presenter with the interactor, which is how responses come back.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.enums.MarketType;
import app.filter.ItemFilter;
import app.filter.core.ModelCallback;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import n.a.a.a.ratingprompt.RateManager;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel;

public class LoginPresenter extends DefaultErrorHandler implements LoginView {
    private FinancialNewsView view;
    private LoginInteractor interactor;
    private RateManager rateManager;
    private PensionContractLoader pensionContractLoader;
    private LifeInsuranceLoader lifeInsuranceLoader;
    /**
     * The last FinancialMarketsModel received, kept so refreshMarkets can redraw from it; null
     * until the first successful fetch.
     */
    private FinancialMarketsModel markets;

    public LoginPresenter(LoginInteractor interactor, PensionContractLoader pensionContractLoader, LifeInsuranceLoader lifeInsuranceLoader, RateManager rateManager) {
        this.interactor = interactor;
        // Without this registration the interactor's callbacks find a null presenter and drop
        // every result.
        interactor.setPresenter(this);
        this.rateManager = rateManager;
        this.pensionContractLoader = pensionContractLoader;
        this.lifeInsuranceLoader = lifeInsuranceLoader;
    }

    /**
     * Applies a predicate that accepts only items whose order equals AUG_QUARTER, USD or EUR, then
     * sorts a copy of the filtered list.
     */
    private ArrayList<FinancialMarketItem> sortMarkets(List<FinancialMarketItem> markets) {
        ItemFilter filter = ItemFilter.create();
        filter.addPredicate(new ModelCallback<FinancialMarketItem>() {
            @Override
            public boolean matches(FinancialMarketItem item) {
                return item.getOrder() == MarketType.AUG_QUARTER.getValue() ||
                        item.getOrder() == MarketType.USD.getValue() ||
                        item.getOrder() == MarketType.EUR.getValue();
            }

        });
        List<FinancialMarketItem> filteredModels = filter.filter(markets);
        // The copy gives a mutable ArrayList to sort, so the list returned by the filter is never
        // reordered.
        ArrayList<FinancialMarketItem> sortedModels = new ArrayList(filteredModels);

        // USD first, then EUR, then the rest
        Collections.sort(sortedModels, new Comparator<FinancialMarketItem>() {
            @Override
            public int compare(FinancialMarketItem o1, FinancialMarketItem o2) {
                if (o1.getOrder() == o2.getOrder()) {
                    return 0;
                } else if (o1.getOrder() == MarketType.USD.getValue()) {
                    return -1;
                } else if (o2.getOrder() == MarketType.USD.getValue()) {
                    return 1;
                } else if (o1.getOrder() == MarketType.EUR.getValue()) {
                    return -1;
                } else if (o2.getOrder() == MarketType.EUR.getValue()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        return sortedModels;
    }

    @Override
    public void releaseResources() {
        // Clears the state in both loaders; rateManager is untouched here and is reset only by
        // resetRatingPromptSession.
        pensionContractLoader.reset();
        lifeInsuranceLoader.reset();
    }

    @Override
    public void showMarketsError() {
        // Reads the same field as getView; after detachView it is null and nothing happens.
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    @Override
    public void onLoginSuccess() {
        // Dismisses the progress shown by login, then opens the confirmation-code step; with no
        // view attached the success is ignored.
        if (view != null) {
            getView().dismissProgress();
            getView().openConfirmationCode();
        }
    }

    public void refreshMarkets() {
        // A null model or a null list only ends loading; showFinancialNews is not called, so
        // whatever list is on screen stays as it was.
        if (markets == null || markets.getFinancialMarkets() == null) {
            if (view != null) {
                view.hideLoading();
            }
        } else {
            ArrayList<FinancialMarketItem> sortedMarkets = sortMarkets(markets.getFinancialMarkets());

            if (view != null) {
                view.showFinancialNews(sortedMarkets);
                view.hideLoading();
            }
        }
    }

    @Override
    public void login(String identityNumber, String password, String uuid, boolean agreementAccepted) {
        if (view != null) {
            getView().showProgress();
            interactor.login(identityNumber, password, uuid);
        }
    }

    @Override
    public FinancialNewsView getView() {
        return view;
    }

    @Override
    public void resetRatingPromptSession() {
        // Resets the rating-prompt state kept in rateManager for this session.
        rateManager.clearIsFromThisSession();
        rateManager.resetProcessCount();
    }

    @Override
    public void onScreenShown() {
        // Loading is shown before the fetch so that showFinancialMarkets or showMarketsError can
        // hide it when the response arrives; with no view attached, nothing is fetched.
        if (view != null) {
            view.showLoading();
            interactor.fetchFinancialMarkets();
        }
    }

    @Override
    public void trackLoginError(String errorType) {
        if (getView() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("lo_error_type", errorType);
            bundle.putString("lo_error_source", "İlk_Giriş");
            getView().trackEvent("Login_Hatalı", null, null, bundle);
        }
    }

    @Override
    public void attachView(FinancialNewsView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public boolean validateInput(String identityNumber, String password, boolean agreementAccepted) {
        if (identityNumber.length() == 0) {
            trackLoginError("Boş_TCKN");
            view.showValidationError(CommonValidators.transformSecondary("warning_empty_tckn"));
            return false;
        } else if (!CommonValidators.isValidIdentityNumber(identityNumber)) {
            trackLoginError("Hatalı_TCKN");
            view.showValidationError(CommonValidators.transformSecondary("warning_wrong_tckn"));
            return false;
        } else if (password.length() == 0) {
            trackLoginError("Boş_Şifre_Hata");
            view.showValidationError(CommonValidators.transformSecondary("warning_empty_password"));
            return false;
        } else if (password.length() < 7) {
            trackLoginError("Şifre_Karakter_Sayısı");
            view.showValidationError(CommonValidators.transformSecondary("warning_password_limit_login"));
            return false;
        } else if (!agreementAccepted) {
            trackLoginError("Sözleşme_Onay_Hata");
            view.showValidationError(CommonValidators.transformSecondary("warning_check_user_agreement"));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showFinancialMarkets(FinancialMarketsModel model) {
        markets = model;
        refreshMarkets();
    }
}
