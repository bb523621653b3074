/*
 * Creates a MainInteractorImpl from three providers, fetching each dependency at the moment get()
 * runs. No instance is cached here; the component wraps its use in DoubleCheck, so a single
 * interactor is shared.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainInteractorImpl_Factory implements Factory<MainInteractorImpl> {
  private final Provider<ApiClient> networkServiceProvider;

  private final Provider<PensionContractLoader> pensionContractLoaderProvider;

  private final Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

  public MainInteractorImpl_Factory(
      Provider<ApiClient> networkServiceProvider,
      Provider<PensionContractLoader> pensionContractLoaderProvider,
      Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.pensionContractLoaderProvider = pensionContractLoaderProvider;
    this.lifeInsuranceLoaderProvider = lifeInsuranceLoaderProvider;
  }

  @Override
  public MainInteractorImpl get() {
    // Each call resolves all three providers again and returns a fresh interactor whose presenter
    // is still unset.
    return new MainInteractorImpl(networkServiceProvider.get(), pensionContractLoaderProvider.get(), lifeInsuranceLoaderProvider.get());
  }

  /**
   * Static factory used by the component's initialize; it only stores the providers and resolves
   * nothing yet.
   */
  public static MainInteractorImpl_Factory create(
      Provider<ApiClient> networkServiceProvider,
      Provider<PensionContractLoader> pensionContractLoaderProvider,
      Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider) {
    return new MainInteractorImpl_Factory(
        networkServiceProvider, pensionContractLoaderProvider, lifeInsuranceLoaderProvider);
  }
}
