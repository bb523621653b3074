/*
 * Builds a new presenter on every get, passing in the interactor from its provider. The component
 * wraps this factory in DoubleCheck, so only the first presenter is kept.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrivatePensionSystemPresenterImpl_Factory implements Factory<PrivatePensionSystemPresenterImpl> {
  private final Provider<PrivatePensionSystemInteractor> interactorProvider;

  public PrivatePensionSystemPresenterImpl_Factory(Provider<PrivatePensionSystemInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PrivatePensionSystemPresenterImpl get() {
    // The constructor called here registers the new presenter with the interactor it receives.
    return new PrivatePensionSystemPresenterImpl(interactorProvider.get());
  }

  public static PrivatePensionSystemPresenterImpl_Factory create(
      Provider<PrivatePensionSystemInteractor> interactorProvider) {
    return new PrivatePensionSystemPresenterImpl_Factory(interactorProvider);
  }
}
