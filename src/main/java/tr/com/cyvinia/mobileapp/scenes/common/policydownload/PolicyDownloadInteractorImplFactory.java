/*
 * Creates PolicyDownloadInteractorImpl from a Provider of ApiClient, for use by
 * DaggerPolicyDownloadComponent.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import app.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyDownloadInteractorImplFactory implements Factory<PolicyDownloadInteractorImpl> {
  private final Provider<ApiClient> networkServiceProvider;

  public PolicyDownloadInteractorImplFactory(Provider<ApiClient> networkServiceProvider) {

    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public PolicyDownloadInteractorImpl get() {
    // Every get builds a new interactor and asks the provider for a fresh ApiClient. Caching
    // happens in the component's DoubleCheck wrapper.
    return new PolicyDownloadInteractorImpl(networkServiceProvider.get());
  }

  public static PolicyDownloadInteractorImplFactory create(Provider<ApiClient> networkServiceProvider) {
    return new PolicyDownloadInteractorImplFactory(networkServiceProvider);
  }
}
