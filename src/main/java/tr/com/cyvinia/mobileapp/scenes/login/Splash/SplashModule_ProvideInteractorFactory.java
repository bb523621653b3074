/*
 * Turns SplashModule.provideInteractor into a provider. Each get pulls a SplashInteractorImpl from
 * the wrapped provider, passes it through the module and rejects a null result. The component
 * wraps this factory in DoubleCheck, so the module method runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashModule_ProvideInteractorFactory implements Factory<SplashInteractor> {
  private final SplashModule module;

  private final Provider<SplashInteractorImpl> splashInteractorProvider;

  public SplashModule_ProvideInteractorFactory(
      SplashModule module, Provider<SplashInteractorImpl> splashInteractorProvider) {

    this.module = module;
    this.splashInteractorProvider = splashInteractorProvider;
  }

  @Override
  public SplashInteractor get() {
    return provideInteractor(module, splashInteractorProvider.get());
  }

  /**
   * Static, so the module binding can be applied without a factory instance. A null from the
   * module throws NullPointerException with the message shown.
   */
  public static SplashInteractor provideInteractor(
      SplashModule instance, SplashInteractorImpl splashInteractor) {
    return Preconditions.checkNotNull(instance.provideInteractor(splashInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideInteractorFactory create(
      SplashModule module, Provider<SplashInteractorImpl> splashInteractorProvider) {
    return new SplashModule_ProvideInteractorFactory(module, splashInteractorProvider);
  }
}
