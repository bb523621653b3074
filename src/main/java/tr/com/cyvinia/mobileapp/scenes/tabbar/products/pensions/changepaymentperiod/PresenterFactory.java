package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

import app.network.ApiClient;

/**
 * Despite its name, this builds a fresh ChangePaymentPeriodInteractor on every get, reading
 * the ApiClient at that moment.
 */
public final class PresenterFactory implements dagger.internal.Factory<ChangePaymentPeriodInteractor> {
  private final javax.inject.Provider<ApiClient> serviceProvider;

  public PresenterFactory(javax.inject.Provider<ApiClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PresenterFactory create(javax.inject.Provider<ApiClient> serviceProvider) {
    return new PresenterFactory(serviceProvider);
  }

  @Override
  public ChangePaymentPeriodInteractor get() {
    return new ChangePaymentPeriodInteractor(serviceProvider.get());
  }
}
