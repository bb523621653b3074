/*
 * Builds a new NotificationListPresenterImpl on every get, pulling the ApiClient, pension loader
 * and life insurance loader from their providers in that order.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationListPresenter_Factory implements Factory<NotificationListPresenterImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PensionContractLoader> pensionContractLoaderProvider;

  private final Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

  public NotificationListPresenter_Factory(Provider<ApiClient> apiClientProvider,
      Provider<PensionContractLoader> pensionContractLoaderProvider,
      Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider) {
    this.apiClientProvider = apiClientProvider;
    this.pensionContractLoaderProvider = pensionContractLoaderProvider;
    this.lifeInsuranceLoaderProvider = lifeInsuranceLoaderProvider;
  }

  /**
   * No caching: two get calls give two presenters, each with fresh provider lookups; in this
   * component the DoubleCheck around the module factory requests only one.
   */
  @Override
  public NotificationListPresenterImpl get() {
    return new NotificationListPresenterImpl(apiClientProvider.get(), pensionContractLoaderProvider.get(), lifeInsuranceLoaderProvider.get());
  }

  /**
   * Static creator used by the component; it only stores the three providers and builds nothing
   * yet.
   */
  public static NotificationListPresenter_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<PensionContractLoader> pensionContractLoaderProvider,
      Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider) {
    return new NotificationListPresenter_Factory(apiClientProvider, pensionContractLoaderProvider, lifeInsuranceLoaderProvider);
  }
}
