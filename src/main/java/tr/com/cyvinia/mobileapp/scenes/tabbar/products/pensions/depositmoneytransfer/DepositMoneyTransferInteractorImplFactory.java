/*
 * Creates a new DepositMoneyTransferInteractorImpl on every get, reading the API client from the
 * given provider at that moment; the component wraps this factory in DoubleCheck so only one
 * instance is kept.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import app.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositMoneyTransferInteractorImplFactory implements Factory<DepositMoneyTransferInteractorImpl> {
  private final Provider<ApiClient> networkClientProvider;

  public DepositMoneyTransferInteractorImplFactory(Provider<ApiClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public DepositMoneyTransferInteractorImpl get() {
    return new DepositMoneyTransferInteractorImpl(networkClientProvider.get());
  }

  /**
   * Static entry used by the component's initialize.
   */
  public static DepositMoneyTransferInteractorImplFactory create(
      Provider<ApiClient> networkClientProvider) {
    return new DepositMoneyTransferInteractorImplFactory(networkClientProvider);
  }
}
