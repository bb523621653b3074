/*
 * Callbacks the presenter uses to drive the screen: agreement visibility, radio state, navigation
 * to code confirmation and error messages.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

import app.base.ErrorView;
import app.enums.LoginScreen;

public interface CreatePasswordView extends ErrorView {

    void showAgreement();

    void hideAgreement();

    void checkAgreementBox();

    void uncheckAgreementBox();

    void showConfirmationCode(LoginScreen sourceView);

    void showError(String msg);
}
