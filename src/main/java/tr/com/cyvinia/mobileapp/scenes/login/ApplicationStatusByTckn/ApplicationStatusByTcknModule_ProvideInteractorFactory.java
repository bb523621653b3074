/*
 * Dagger factory for the interactor interface. get asks the implementation provider for an
 * ApplicationStatusByTcknInteractorImpl and hands it to the module's provideInteractor, which
 * returns it typed as the interface.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationStatusByTcknModule_ProvideInteractorFactory implements Factory<ApplicationStatusByTcknInteractor> {
  private final ApplicationStatusByTcknModule module;

  private final Provider<ApplicationStatusByTcknInteractorImpl> interactorImplProvider;

  public ApplicationStatusByTcknModule_ProvideInteractorFactory(ApplicationStatusByTcknModule module,
      Provider<ApplicationStatusByTcknInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public ApplicationStatusByTcknInteractor get() {
    // The component wraps this factory in DoubleCheck, so get runs once per component.
    return provideInteractor(module, interactorImplProvider.get());
  }

  public static ApplicationStatusByTcknModule_ProvideInteractorFactory create(
      ApplicationStatusByTcknModule module,
      Provider<ApplicationStatusByTcknInteractorImpl> interactorImplProvider) {
    return new ApplicationStatusByTcknModule_ProvideInteractorFactory(module, interactorImplProvider);
  }

  public static ApplicationStatusByTcknInteractor provideInteractor(
      ApplicationStatusByTcknModule module, ApplicationStatusByTcknInteractorImpl interactorImpl) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null; provideInteractor returns its argument, so that happens only when given null.
    return Preconditions.checkNotNull(module.provideInteractor(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
