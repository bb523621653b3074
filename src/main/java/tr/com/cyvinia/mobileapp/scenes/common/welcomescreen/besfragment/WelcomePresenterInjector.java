/*
 * Writes the presenter straight into BaseWelcomeFragment's package-private field, so this class
 * must stay in that class's package.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment;

import tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.WelcomePresenter;

public final class WelcomePresenterInjector {
  public static void injectPresenter(BaseWelcomeFragment instance, WelcomePresenter presenter) {
    instance.presenter = presenter;
  }
}
