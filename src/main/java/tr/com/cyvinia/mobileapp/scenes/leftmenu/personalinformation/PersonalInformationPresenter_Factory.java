/*
 * Dagger factory that builds a new PersonalInformationPresenter on every get(), taking the
 * ApiClient from its provider at that moment.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import app.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationPresenter_Factory implements Factory<PersonalInformationPresenter> {
  private final Provider<ApiClient> provider;

  public PersonalInformationPresenter_Factory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  @Override
  public PersonalInformationPresenter get() {
    // Nothing is cached here: two get() calls give two presenters, each holding whatever ApiClient
    // the provider returns then.
    return new PersonalInformationPresenter(provider.get());
  }

  public static PersonalInformationPresenter_Factory create(Provider<ApiClient> provider) {
    return new PersonalInformationPresenter_Factory(provider);
  }
}
