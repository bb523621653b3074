/*
 * Creates a new LoginPresenter on each get, pulling the interactor, both loaders and the rate
 * manager from their providers at that moment. Nothing is cached here; the single presenter per
 * component comes from the DoubleCheck wrapper around LoginViewFactory.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<PensionContractLoader> pensionContractLoaderProvider;

  private final Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

  private final Provider<RateManager> rateManagerProvider;

  public LoginPresenterFactory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<PensionContractLoader> pensionContractLoaderProvider,
      Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider,
      Provider<RateManager> rateManagerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.pensionContractLoaderProvider = pensionContractLoaderProvider;
    this.lifeInsuranceLoaderProvider = lifeInsuranceLoaderProvider;
    this.rateManagerProvider = rateManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call also makes the supplied interactor report to this new presenter, because
    // LoginPresenter's constructor calls setPresenter; calling get twice with a shared interactor
    // leaves only the second presenter receiving results.
    return new LoginPresenter(loginInteractorProvider.get(), pensionContractLoaderProvider.get(), lifeInsuranceLoaderProvider.get(), rateManagerProvider.get());
  }

  public static LoginPresenterFactory create(Provider<LoginInteractor> loginInteractorProvider,
      Provider<PensionContractLoader> pensionContractLoaderProvider,
      Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider,
      Provider<RateManager> rateManagerProvider) {
    return new LoginPresenterFactory(loginInteractorProvider, pensionContractLoaderProvider, lifeInsuranceLoaderProvider, rateManagerProvider);
  }
}
