/*
 * Creates DreamRetirementPresenterImpl objects for Dagger: each get call takes an ApiClient from
 * the provider and wraps it in a new presenter, so no two calls share one. create only stores the
 * provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import javax.inject.Provider;

import app.network.ApiClient;

import dagger.internal.Factory;

public final class DreamRetirementPresenterFactory implements Factory<DreamRetirementPresenterImpl> {
  private final Provider<ApiClient> serviceProvider;

  public DreamRetirementPresenterFactory(Provider<ApiClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DreamRetirementPresenterImpl get() {
    return new DreamRetirementPresenterImpl(serviceProvider.get());
  }

  public static DreamRetirementPresenterFactory create(Provider<ApiClient> serviceProvider) {
    return new DreamRetirementPresenterFactory(serviceProvider);
  }
}
