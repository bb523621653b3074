/*
 * Supplies the LoginView binding by passing a presenter from the given provider through
 * LoginModule.provideLoginView, which returns the same object typed as LoginView. The component
 * wraps this factory in DoubleCheck, so its get runs once per component and fixes which presenter
 * the activity receives.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginViewFactory implements Factory<LoginView> {
  private final LoginModule loginModule;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginViewFactory(LoginModule loginModule,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.loginModule = loginModule;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public LoginView get() {
    return provideLoginView(loginModule, loginPresenterProvider.get());
  }

  public static LoginViewFactory create(LoginModule loginModule,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginViewFactory(loginModule, loginPresenterProvider);
  }

  /**
   * A null result from the module method throws NullPointerException with the given message.
   */
  public static LoginView provideLoginView(LoginModule instance, LoginPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideLoginView(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
