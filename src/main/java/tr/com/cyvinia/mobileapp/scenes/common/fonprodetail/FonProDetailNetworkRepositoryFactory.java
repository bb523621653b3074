/*
 * Unscoped factory: each get builds a new FonProDetailNetworkRepository from whatever ApiClient
 * its provider returns at that moment. The component uses it only inside the DoubleCheck-wrapped
 * repository provider.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import app.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FonProDetailNetworkRepositoryFactory implements Factory<FonProDetailNetworkRepository> {
  private final Provider<ApiClient> provider;

  public FonProDetailNetworkRepositoryFactory(Provider<ApiClient> provider) {
    this.provider = provider;
  }

  @Override
  public FonProDetailNetworkRepository get() {
    return new FonProDetailNetworkRepository(provider.get());
  }

  public static FonProDetailNetworkRepositoryFactory create(Provider<ApiClient> provider) {
    return new FonProDetailNetworkRepositoryFactory(provider);
  }
}
