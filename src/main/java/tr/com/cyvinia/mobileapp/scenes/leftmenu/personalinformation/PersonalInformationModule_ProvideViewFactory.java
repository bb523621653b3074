/*
 * Dagger factory that yields a PersonalInfoView by taking a PersonalInformationPresenter2 from its
 * provider and passing it through the module's bindView.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInformationModule_ProvideViewFactory implements Factory<PersonalInfoView> {
  private final PersonalInformationModule module;
  private final Provider<PersonalInformationPresenter2> viewProvider;

  public PersonalInformationModule_ProvideViewFactory(PersonalInformationModule module, Provider<PersonalInformationPresenter2> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalInfoView get() {
    // viewProvider.get() is called on every get(), so whether instances are shared is decided by
    // that provider, not here.
    return provideView(module, viewProvider.get());
  }

  public static PersonalInformationModule_ProvideViewFactory create(PersonalInformationModule module, Provider<PersonalInformationPresenter2> viewProvider) {
    return new PersonalInformationModule_ProvideViewFactory(module, viewProvider);
  }

  public static PersonalInfoView provideView(PersonalInformationModule module, PersonalInformationPresenter2 view) {
    // A null from bindView fails at once with a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(module.bindView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
