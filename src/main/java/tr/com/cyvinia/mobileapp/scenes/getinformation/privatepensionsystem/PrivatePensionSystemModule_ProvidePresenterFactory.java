/*
 * Supplies the presenter through the module's binding method. get obtains the implementation,
 * whose constructor registers it with the interactor, and passes it through the module. The static
 * providePresenter throws if the module returns null. The component wraps this factory in
 * DoubleCheck, so the presenter is built once and shared by every inject call.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivatePensionSystemModule_ProvidePresenterFactory implements Factory<PrivatePensionSystemPresenter> {
  private final PrivatePensionSystemModule module;
  private final Provider<PrivatePensionSystemPresenterImpl> presenterImplProvider;

  public PrivatePensionSystemModule_ProvidePresenterFactory(PrivatePensionSystemModule module,
                                                            Provider<PrivatePensionSystemPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public PrivatePensionSystemPresenter get() {
    // A fresh implementation per call; only the DoubleCheck wrapper makes it one instance.
    return providePresenter(module, presenterImplProvider.get());
  }

  public static PrivatePensionSystemModule_ProvidePresenterFactory create(PrivatePensionSystemModule module,
                                                              Provider<PrivatePensionSystemPresenterImpl> presenterImplProvider) {
    return new PrivatePensionSystemModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  /**
   * Throws NullPointerException with the quoted message if the module's binding returns null.
   */
  public static PrivatePensionSystemPresenter providePresenter(PrivatePensionSystemModule instance,
                                                               PrivatePensionSystemPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
