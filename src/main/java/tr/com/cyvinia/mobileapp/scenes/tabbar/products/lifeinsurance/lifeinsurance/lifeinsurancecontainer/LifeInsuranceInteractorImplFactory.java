package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new interactor on every get(), resolving both providers at that moment.
 */
public final class LifeInsuranceInteractorImplFactory implements Factory<LifeInsuranceInteractorImpl> {
  private final Provider<ApiClient> serviceProvider;

  private final Provider<LifeInsuranceLoader> modelProvider;

  public LifeInsuranceInteractorImplFactory(Provider<ApiClient> serviceProvider,
      Provider<LifeInsuranceLoader> modelProvider) {
    this.serviceProvider = serviceProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LifeInsuranceInteractorImpl get() {
    return new LifeInsuranceInteractorImpl(serviceProvider.get(), modelProvider.get());
  }

  public static LifeInsuranceInteractorImplFactory create(Provider<ApiClient> serviceProvider,
      Provider<LifeInsuranceLoader> modelProvider) {
    return new LifeInsuranceInteractorImplFactory(serviceProvider, modelProvider);
  }
}
