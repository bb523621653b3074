package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

/**
 * Supplies the presenter through the module. Each get() pulls an instance from presenterProvider.
 */
public final class CreatePasswordModule_ProvidePresenterFactory
        implements g.a.b<CreatePasswordPresenter> {
  private final CreatePasswordModule module;

  private final k.a.a<CreatePasswordPresenterImpl> presenterProvider;

  public CreatePasswordModule_ProvidePresenterFactory(
          CreatePasswordModule module, k.a.a<CreatePasswordPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreatePasswordPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static CreatePasswordModule_ProvidePresenterFactory create(
          CreatePasswordModule module, k.a.a<CreatePasswordPresenterImpl> presenterProvider) {
    return new CreatePasswordModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * The module method is called, but the instance returned is the one passed in.
   */
  public static CreatePasswordPresenter providePresenter(
          CreatePasswordModule instance, CreatePasswordPresenterImpl presenter) {
    instance.providePresenter(presenter);
    g.a.d_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
