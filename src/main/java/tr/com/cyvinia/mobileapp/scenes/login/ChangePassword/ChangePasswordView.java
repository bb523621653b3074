/*
 * Adds the success alert callback to the inherited error view operations.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import app.base.ErrorView;

public interface ChangePasswordView extends ErrorView {

    void showPasswordChangeSuccess();

}
