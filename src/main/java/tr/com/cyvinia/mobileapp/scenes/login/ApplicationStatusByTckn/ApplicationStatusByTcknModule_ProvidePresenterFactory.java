/*
 * Dagger factory for the presenter interface. get obtains an ApplicationStatusByTcknPresenterImpl
 * from its provider and passes it through the module's providePresenter, which returns it typed as
 * the interface.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationStatusByTcknModule_ProvidePresenterFactory implements Factory<ApplicationStatusByTcknPresenter> {
  private final ApplicationStatusByTcknModule module;

  private final Provider<ApplicationStatusByTcknPresenterImpl> presenterImplProvider;

  public ApplicationStatusByTcknModule_ProvidePresenterFactory(ApplicationStatusByTcknModule module,
      Provider<ApplicationStatusByTcknPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public ApplicationStatusByTcknPresenter get() {
    // Each call builds a new presenter implementation, which also registers itself with the
    // interactor; caching is left to the component's DoubleCheck.
    return providePresenter(module, presenterImplProvider.get());
  }

  public static ApplicationStatusByTcknModule_ProvidePresenterFactory create(
      ApplicationStatusByTcknModule module,
      Provider<ApplicationStatusByTcknPresenterImpl> presenterImplProvider) {
    return new ApplicationStatusByTcknModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  public static ApplicationStatusByTcknPresenter providePresenter(
      ApplicationStatusByTcknModule module, ApplicationStatusByTcknPresenterImpl presenterImpl) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
