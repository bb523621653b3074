/*
 * Dagger factory that supplies the presenter interface by running a newly provided implementation
 * through the module's binding method.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvidePresenterFactory implements Factory<ChangePasswordPresenter> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordPresenterImpl> presenterProvider;

  public ChangePasswordModule_ProvidePresenterFactory(ChangePasswordModule module,
      Provider<ChangePasswordPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // The module method's result is checked for null, so the injected presenter is never null.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from the module and the implementation provider.
   */
  public static ChangePasswordModule_ProvidePresenterFactory create(ChangePasswordModule module,
      Provider<ChangePasswordPresenterImpl> presenterProvider) {
    return new ChangePasswordModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Static variant for an implementation that is already built, with the same null check.
   */
  public static ChangePasswordPresenter providePresenter(ChangePasswordModule instance,
      ChangePasswordPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
