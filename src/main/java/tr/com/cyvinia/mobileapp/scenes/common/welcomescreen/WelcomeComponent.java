/*
 * Declares the injection entry point that supplies a welcome fragment with its presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment.BaseWelcomeFragment;

public interface WelcomeComponent {
    void inject(BaseWelcomeFragment fragment);
}
