package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

import app.network.ApiClient;

/**
 * Despite its name, this builds a fresh ChangePaymentPeriodInteractorImpl on every get, reading
 * the ApiClient at that moment.
 */
public final class PresenterFactory implements g.a.b<ChangePaymentPeriodInteractorImpl> {
  private final k.a.a<ApiClient> serviceProvider;

  public PresenterFactory(k.a.a<ApiClient> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PresenterFactory create(k.a.a<ApiClient> serviceProvider) {
    return new PresenterFactory(serviceProvider);
  }

  @Override
  public ChangePaymentPeriodInteractorImpl get() {
    return new ChangePaymentPeriodInteractorImpl(serviceProvider.get());
  }
}
