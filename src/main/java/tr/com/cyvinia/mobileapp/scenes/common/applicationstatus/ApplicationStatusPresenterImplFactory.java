/*
 * Builds a new ApplicationStatusPresenterImpl on every get from the interactor provider. The
 * component passes in a DoubleCheck-wrapped interactor provider, so all presenters built within
 * one component share one interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationStatusPresenterImplFactory implements Factory<ApplicationStatusPresenterImpl> {
  private final Provider<ApplicationStatusInteractor> interactorProvider;

  public ApplicationStatusPresenterImplFactory(Provider<ApplicationStatusInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ApplicationStatusPresenterImpl get() {
    return new ApplicationStatusPresenterImpl(interactorProvider.get());
  }

  public static ApplicationStatusPresenterImplFactory create(Provider<ApplicationStatusInteractor> interactorProvider) {
    return new ApplicationStatusPresenterImplFactory(interactorProvider);
  }

}
