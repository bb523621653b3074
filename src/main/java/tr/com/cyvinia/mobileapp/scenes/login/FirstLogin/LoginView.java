/*
 * Methods the screen and the interactor call on the presenter: the screen attaches a
 * FinancialNewsView and reports input and lifecycle events, while the interactor calls back
 * through showFinancialMarkets, showMarketsError, onLoginSuccess and trackLoginError.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialMarketsModel;

public interface LoginView extends ErrorHandler {
    void detachView();

    boolean validateInput(String identityNumber, String password, boolean agreementAccepted);

    /**
     * Returns null when no view is attached, as in LoginPresenter after detachView.
     */
    FinancialNewsView getView();

    void showMarketsError();

    void resetRatingPromptSession();

    void onLoginSuccess();

    void showFinancialMarkets(FinancialMarketsModel model);

    void login(String identityNumber, String password, String uuid, boolean agreementAccepted);

    void onScreenShown();

    void trackLoginError(String errorType);

    void releaseResources();

    void attachView(FinancialNewsView view);
}
