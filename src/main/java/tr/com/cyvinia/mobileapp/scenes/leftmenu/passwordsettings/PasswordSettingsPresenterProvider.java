/*
 * Adapts the presenter implementation factory to the presenter interface by passing each built
 * instance through the module's providePresenter. get creates the instance, while the static
 * providePresenter applies the module and the null check.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordSettingsPresenterProvider implements dagger.internal.Factory<PasswordSettingsPresenter> {
  private final PasswordSettingsModule module;

  private final javax.inject.Provider<PasswordSettingsPresenterImpl> presenterImplProvider;

  public PasswordSettingsPresenterProvider(PasswordSettingsModule module,
      javax.inject.Provider<PasswordSettingsPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public PasswordSettingsPresenter get() {
    // Each call draws a new implementation, and building it attaches it to the interactor.
    return providePresenter(module, presenterImplProvider.get());
  }

  public static PasswordSettingsPresenterProvider create(PasswordSettingsModule module,
      javax.inject.Provider<PasswordSettingsPresenterImpl> presenterImplProvider) {
    return new PasswordSettingsPresenterProvider(module, presenterImplProvider);
  }

  public static PasswordSettingsPresenter providePresenter(PasswordSettingsModule instance,
      PasswordSettingsPresenterImpl presenter) {
    // The module returns its argument unchanged, so this fails only if the factory yields null. In
    // that case checkNotNull throws a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
