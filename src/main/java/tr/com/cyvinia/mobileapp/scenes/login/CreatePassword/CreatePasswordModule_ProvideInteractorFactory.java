/*
 * Dagger factory for the CreatePasswordInteractor binding. Each get call takes a fresh
 * implementation from the provider and passes it through provideInteractor.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

public final class CreatePasswordModule_ProvideInteractorFactory
        implements dagger.internal.Factory<CreatePasswordInteractor> {
  private final CreatePasswordModule module;

  private final javax.inject.Provider<CreatePasswordInteractorImpl> interactorProvider;

  public CreatePasswordModule_ProvideInteractorFactory(
          CreatePasswordModule module, javax.inject.Provider<CreatePasswordInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CreatePasswordInteractor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static CreatePasswordModule_ProvideInteractorFactory create(
          CreatePasswordModule module, javax.inject.Provider<CreatePasswordInteractorImpl> interactorProvider) {
    return new CreatePasswordModule_ProvideInteractorFactory(module, interactorProvider);
  }

  /**
   * Calls the module method only for its side effects and returns the argument, not the method's
   * result. checkNotNull throws NullPointerException with the given message if the provider
   * produced null.
   */
  public static CreatePasswordInteractor provideInteractor(
          CreatePasswordModule instance, CreatePasswordInteractorImpl interactor) {
    instance.provideInteractor(interactor);
    dagger.internal.Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
