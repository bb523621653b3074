/*
 * Dagger factory whose get() takes a PersonalInfoPresenter from the provider and builds a new
 * PersonalInformationPresenter2 on each call; that constructor attaches the new object to the
 * presenter. create is a static shorthand for the constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<PersonalInformationPresenter2> {
    private final Provider<PersonalInfoPresenter> presenterProvider;

    public PresenterFactory(Provider<PersonalInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PersonalInformationPresenter2 get() {
        return new PersonalInformationPresenter2(this.presenterProvider.get());
    }

    public static PresenterFactory create(Provider<PersonalInfoPresenter> presenterProvider) {
        return new PresenterFactory(presenterProvider);
    }
}
