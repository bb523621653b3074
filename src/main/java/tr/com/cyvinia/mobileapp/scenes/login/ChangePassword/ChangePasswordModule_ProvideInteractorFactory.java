/*
 * Dagger factory that supplies the interactor interface by passing a newly provided implementation
 * through the module's binding method.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvideInteractorFactory implements Factory<ChangePasswordInteractor> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordInteractorImpl> interactorProvider;

  public ChangePasswordModule_ProvideInteractorFactory(ChangePasswordModule module,
      Provider<ChangePasswordInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChangePasswordInteractor get() {
    // A null from the module method fails here with the given message instead of being injected.
    return Preconditions.checkNotNull(module.provideInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from the module and the implementation provider.
   */
  public static ChangePasswordModule_ProvideInteractorFactory create(
      ChangePasswordModule module, Provider<ChangePasswordInteractorImpl> interactorProvider) {
    return new ChangePasswordModule_ProvideInteractorFactory(module, interactorProvider);
  }

  /**
   * Static path for callers that already hold the implementation; it applies the same non-null
   * check.
   */
  public static ChangePasswordInteractor provideInteractor(ChangePasswordModule instance,
      ChangePasswordInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
