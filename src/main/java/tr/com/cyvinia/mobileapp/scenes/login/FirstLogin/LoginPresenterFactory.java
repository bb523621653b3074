package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() makes a new LoginPresenter, and each of the four providers is asked once per
 * presenter.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<PensionContractLoader> contractProvider;

  private final Provider<LifeInsuranceLoader> agreementProvider;

  private final Provider<RateManager> settingsProvider;

  public LoginPresenterFactory(Provider<LoginInteractor> loginInteractorProvider,
      Provider<PensionContractLoader> contractProvider,
      Provider<LifeInsuranceLoader> agreementProvider,
      Provider<RateManager> settingsProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.contractProvider = contractProvider;
    this.agreementProvider = agreementProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LoginPresenter get() {
    // The constructor registers the presenter with the interactor, so the interactor from this
    // call reports to this presenter.
    return new LoginPresenter(loginInteractorProvider.get(), contractProvider.get(), agreementProvider.get(), settingsProvider.get());
  }

  public static LoginPresenterFactory create(Provider<LoginInteractor> loginInteractorProvider,
      Provider<PensionContractLoader> contractProvider,
      Provider<LifeInsuranceLoader> agreementProvider,
      Provider<RateManager> settingsProvider) {
    return new LoginPresenterFactory(loginInteractorProvider, contractProvider, agreementProvider, settingsProvider);
  }
}
