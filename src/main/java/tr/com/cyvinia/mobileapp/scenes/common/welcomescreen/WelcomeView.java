/*
 * Navigation callbacks the presenter invokes, plus error display inherited from ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import app.base.ErrorView;

public interface WelcomeView extends ErrorView {
    void goToMainScreen();
    void goToFonProLanding();
}
