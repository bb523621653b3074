/*
 * Holder bound as the PresenterHolder; it accepts the presenter handed to it and keeps nothing.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import app.base.Marker;

public class OnboardingHolder extends Marker implements PresenterHolder {

    @Override
    public void setPresenter(OnboardingPresenter presenter) {}
}
