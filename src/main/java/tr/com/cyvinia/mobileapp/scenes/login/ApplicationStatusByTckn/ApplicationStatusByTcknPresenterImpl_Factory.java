/*
 * Dagger factory that constructs the presenter implementation with the interactor from its
 * provider.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationStatusByTcknPresenterImpl_Factory implements Factory<ApplicationStatusByTcknPresenterImpl> {
  private final Provider<ApplicationStatusByTcknInteractor> interactorProvider;

  public ApplicationStatusByTcknPresenterImpl_Factory(
      Provider<ApplicationStatusByTcknInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ApplicationStatusByTcknPresenterImpl get() {
    // interactorProvider is the component's DoubleCheck-wrapped provider, so the presenter
    // receives the component's single interactor, and the constructor's setPresenter links the two
    // both ways.
    return new ApplicationStatusByTcknPresenterImpl(interactorProvider.get());
  }

  public static ApplicationStatusByTcknPresenterImpl_Factory create(
      Provider<ApplicationStatusByTcknInteractor> interactorProvider) {
    return new ApplicationStatusByTcknPresenterImpl_Factory(interactorProvider);
  }
}
