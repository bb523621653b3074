/*
 * Turns SplashModule.providePresenter into a provider. Each get pulls a SplashPresenterImpl from
 * the wrapped provider, passes it through the module and rejects a null result. The component
 * wraps this factory in DoubleCheck, so one presenter serves each component.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashPresenterImpl> splashPresenterProvider;

  public SplashModule_ProvidePresenterFactory(
      SplashModule module, Provider<SplashPresenterImpl> splashPresenterProvider) {

    this.module = module;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public SplashPresenter get() {
    return providePresenter(module, splashPresenterProvider.get());
  }

  /**
   * Static, so the binding can be applied without a factory instance. A null from the module
   * throws NullPointerException with the message shown.
   */
  public static SplashPresenter providePresenter(
      SplashModule instance, SplashPresenterImpl splashPresenter) {
    return Preconditions.checkNotNull(instance.providePresenter(splashPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvidePresenterFactory create(
      SplashModule module, Provider<SplashPresenterImpl> splashPresenterProvider) {
    return new SplashModule_ProvidePresenterFactory(module, splashPresenterProvider);
  }
}
