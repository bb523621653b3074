/*
 * Builds presenter implementations, taking the interactor from the supplied provider for each one.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordSettingsPresenterImplFactory implements dagger.internal.Factory<PasswordSettingsPresenterImpl> {
  private final javax.inject.Provider<PasswordSettingsInteractor> interactorProvider;

  public PasswordSettingsPresenterImplFactory(
      javax.inject.Provider<PasswordSettingsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PasswordSettingsPresenterImpl get() {
    // Every get makes a new presenter, and its constructor attaches that presenter to the returned
    // interactor.
    return new PasswordSettingsPresenterImpl(interactorProvider.get());
  }

  public static PasswordSettingsPresenterImplFactory create(
      javax.inject.Provider<PasswordSettingsInteractor> interactorProvider) {
    return new PasswordSettingsPresenterImplFactory(interactorProvider);
  }
}
