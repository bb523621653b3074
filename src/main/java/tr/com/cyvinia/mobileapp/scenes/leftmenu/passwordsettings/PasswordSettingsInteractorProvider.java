/*
 * Adapts the implementation factory to the interactor interface by passing each built instance
 * through the module's provideInteractor. get creates the instance, while the static
 * provideInteractor applies the module and the null check, so a caller already holding an instance
 * can use the check directly.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordSettingsInteractorProvider implements dagger.internal.Factory<PasswordSettingsInteractor> {
  private final PasswordSettingsModule module;

  private final javax.inject.Provider<PasswordSettingsInteractorImpl> interactorImplProvider;

  public PasswordSettingsInteractorProvider(PasswordSettingsModule module,
      javax.inject.Provider<PasswordSettingsInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public PasswordSettingsInteractor get() {
    // Each call draws a fresh implementation from the factory.
    return provideInteractor(module, interactorImplProvider.get());
  }

  public static PasswordSettingsInteractorProvider create(PasswordSettingsModule module,
      javax.inject.Provider<PasswordSettingsInteractorImpl> interactorImplProvider) {
    return new PasswordSettingsInteractorProvider(module, interactorImplProvider);
  }

  public static PasswordSettingsInteractor provideInteractor(PasswordSettingsModule instance,
      PasswordSettingsInteractorImpl interactor) {
    // The module returns its argument unchanged, so this fails only if the factory yields null. In
    // that case checkNotNull throws a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
