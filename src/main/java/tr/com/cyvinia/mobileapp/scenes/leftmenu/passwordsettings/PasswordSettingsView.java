/*
 * Lists the screen callbacks for a mismatch warning, a successful change, the signed-in user's
 * name and a start-login failure.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import app.base.ErrorView;

public interface PasswordSettingsView extends ErrorView {
    void showPasswordMismatch();

    void showPasswordChangeSuccess();

    void showUserName(String name, String surname);

    void showStartLoginError();
}
