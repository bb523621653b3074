/*
 * Dagger factory that builds a new PensionSavingDetailInteractorImpl on every get call and passes
 * it whatever ApiClient the injected provider returns at that moment; nothing is cached here.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.ApiClient;

public final class PensionSavingDetailInteractorFactory implements Factory<PensionSavingDetailInteractorImpl> {
  private final Provider<ApiClient> clientProvider;

  public PensionSavingDetailInteractorFactory(Provider<ApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * Static creator that does the same as the constructor.
   */
  public static PensionSavingDetailInteractorFactory create(Provider<ApiClient> clientProvider) {
    return new PensionSavingDetailInteractorFactory(clientProvider);
  }

  @Override
  public PensionSavingDetailInteractorImpl get() {
    return new PensionSavingDetailInteractorImpl(clientProvider.get());
  }
}
