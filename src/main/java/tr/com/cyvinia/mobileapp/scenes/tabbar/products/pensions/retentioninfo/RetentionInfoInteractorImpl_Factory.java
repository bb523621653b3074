/*
 * Builds a new RetentionInfoInteractorImpl on every get, taking the ApiClient from the supplied
 * provider at that moment. Only the DoubleCheck wrapper in RetentionInfoComponentImpl caches the
 * result.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.ApiClient;

public final class RetentionInfoInteractorImpl_Factory implements Factory<RetentionInfoInteractorImpl> {
  private final Provider<ApiClient> networkClientProvider;

  public RetentionInfoInteractorImpl_Factory(Provider<ApiClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public RetentionInfoInteractorImpl get() {
    return new RetentionInfoInteractorImpl(networkClientProvider.get());
  }

  public static RetentionInfoInteractorImpl_Factory create(
      Provider<ApiClient> networkClientProvider) {
    return new RetentionInfoInteractorImpl_Factory(networkClientProvider);
  }
}
