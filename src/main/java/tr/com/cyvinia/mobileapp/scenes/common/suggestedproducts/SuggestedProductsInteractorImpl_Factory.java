/*
 * Creates a new SuggestedProductsInteractorImpl on every get() and fetches the ApiClient from its
 * provider each time. Caching is left to the DoubleCheck wrapper the component adds.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import javax.inject.Provider;
import dagger.internal.Factory;

import app.network.ApiClient;

public final class SuggestedProductsInteractorImpl_Factory implements Factory<SuggestedProductsInteractorImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public SuggestedProductsInteractorImpl_Factory(Provider<ApiClient> apiClientProvider) {  
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SuggestedProductsInteractorImpl get() {  
    return new SuggestedProductsInteractorImpl(apiClientProvider.get());
  }

  public static SuggestedProductsInteractorImpl_Factory create(Provider<ApiClient> apiClientProvider) {  
    return new SuggestedProductsInteractorImpl_Factory(apiClientProvider);
  }
}
