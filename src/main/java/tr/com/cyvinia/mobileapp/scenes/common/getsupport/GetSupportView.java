/*
 * Calls the presenter makes on the support screen; progress and error display come from ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import app.base.ErrorView;

public interface GetSupportView extends ErrorView {

    void showIdentityError();

    void showSuccess();

    void hideIdentityError();

    void showError(String message);

    void hideEmailError();

    void showInvalidInput();

    void showEmailError();

    void enableSendButton();
}
