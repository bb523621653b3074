/*
 * Dagger factory that yields a PersonalInfoPresenter by taking a PersonalInformationPresenter from
 * its provider and passing it through the module's bindPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInformationModule_ProvidePresenterFactory implements Factory<PersonalInfoPresenter> {
  private final PersonalInformationModule module;
  private final Provider<PersonalInformationPresenter> presenterProvider;

  public PersonalInformationModule_ProvidePresenterFactory(PersonalInformationModule module, Provider<PersonalInformationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    // presenterProvider.get() is called on every get(), so whether instances are shared is decided
    // by that provider, not here.
    return providePresenter(module, presenterProvider.get());
  }

  public static PersonalInformationModule_ProvidePresenterFactory create(PersonalInformationModule module, Provider<PersonalInformationPresenter> presenterProvider) {
    return new PersonalInformationModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PersonalInfoPresenter providePresenter(PersonalInformationModule module, PersonalInformationPresenter presenter) {
    // A null from bindPresenter fails at once with a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(module.bindPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
