/*
 * Binds each implementation to its interface type by returning the given instance unchanged, and
 * holds no state.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

public class PasswordSettingsModule {

  public PasswordSettingsModule()
  {}
  PasswordSettingsInteractor provideInteractor(PasswordSettingsInteractorImpl interactor) {
    return interactor;
  }


  PasswordSettingsPresenter providePresenter(PasswordSettingsPresenterImpl presenter) {
    return presenter;
  }
}
