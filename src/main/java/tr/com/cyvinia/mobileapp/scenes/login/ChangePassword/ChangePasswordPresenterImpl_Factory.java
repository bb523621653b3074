/*
 * Dagger factory that builds the presenter from providers for the interactor and the pension and
 * life insurance loaders.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;

public final class ChangePasswordPresenterImpl_Factory implements Factory<ChangePasswordPresenterImpl> {
  /**
   * Supplies the interactor that the presenter will register itself with.
   */
  private final Provider<ChangePasswordInteractor> interactorProvider;

  private final Provider<PensionContractLoader> pensionContractLoaderProvider;

  private final Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

  public ChangePasswordPresenterImpl_Factory(Provider<ChangePasswordInteractor> interactorProvider,
      Provider<PensionContractLoader> pensionContractLoaderProvider,
      Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider) {
    this.interactorProvider = interactorProvider;
    this.pensionContractLoaderProvider = pensionContractLoaderProvider;
    this.lifeInsuranceLoaderProvider = lifeInsuranceLoaderProvider;
  }

  @Override
  public ChangePasswordPresenterImpl get() {
    // Each get builds a new presenter, and its constructor registers that presenter with the
    // interactor obtained here. The interactor's callbacks therefore go to whichever presenter was
    // last built with it.
    return new ChangePasswordPresenterImpl(interactorProvider.get(), pensionContractLoaderProvider.get(), lifeInsuranceLoaderProvider.get());
  }

  /**
   * Static entry point that wraps the three providers into a factory.
   */
  public static ChangePasswordPresenterImpl_Factory create(
      Provider<ChangePasswordInteractor> interactorProvider,
      Provider<PensionContractLoader> pensionContractLoaderProvider,
      Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider) {
    return new ChangePasswordPresenterImpl_Factory(interactorProvider, pensionContractLoaderProvider, lifeInsuranceLoaderProvider);
  }
}
