/*
 * Dagger factory for the CreatePasswordPresenter binding. Each get call takes a fresh
 * implementation from the provider and passes it through providePresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

public final class CreatePasswordModule_ProvidePresenterFactory
        implements dagger.internal.Factory<CreatePasswordPresenter> {
  private final CreatePasswordModule module;

  private final javax.inject.Provider<CreatePasswordPresenterImpl> presenterProvider;

  public CreatePasswordModule_ProvidePresenterFactory(
          CreatePasswordModule module, javax.inject.Provider<CreatePasswordPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreatePasswordPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static CreatePasswordModule_ProvidePresenterFactory create(
          CreatePasswordModule module, javax.inject.Provider<CreatePasswordPresenterImpl> presenterProvider) {
    return new CreatePasswordModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * The module method is called but its result is ignored, and the argument is returned.
   * checkNotNull throws NullPointerException with the message if the provider produced null.
   */
  public static CreatePasswordPresenter providePresenter(
          CreatePasswordModule instance, CreatePasswordPresenterImpl presenter) {
    instance.providePresenter(presenter);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
