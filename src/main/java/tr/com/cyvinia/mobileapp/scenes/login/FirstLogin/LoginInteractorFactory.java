/*
 * Supplies the LoginInteractor binding by taking a LoginInteractorImpl from its provider and
 * passing it through LoginModule.provideLoginInteractor, which returns it unchanged as the
 * interface type.
 */
package tr.com.cyvinia.mobileapp.scenes.login.FirstLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginInteractorFactory implements Factory<LoginInteractor> {
  private final LoginModule loginModule;

  private final Provider<LoginInteractorImpl> loginInteractorImplProvider;

  public LoginInteractorFactory(LoginModule loginModule,
      Provider<LoginInteractorImpl> loginInteractorImplProvider) {
    this.loginModule = loginModule;
    this.loginInteractorImplProvider = loginInteractorImplProvider;
  }

  @Override
  public LoginInteractor get() {
    return provideLoginInteractor(loginModule, loginInteractorImplProvider.get());
  }

  public static LoginInteractorFactory create(LoginModule loginModule,
      Provider<LoginInteractorImpl> loginInteractorImplProvider) {
    return new LoginInteractorFactory(loginModule, loginInteractorImplProvider);
  }

  /**
   * Static, so callers can apply the module method without a factory instance; a null result from
   * the module throws NullPointerException with the given message.
   */
  public static LoginInteractor provideLoginInteractor(LoginModule instance,
      LoginInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideLoginInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
