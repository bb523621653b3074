/*
 * Supplies the component's interactor by taking a remote interactor from its provider and passing
 * it through the module's provideInteractor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationListModule_ProvideInteractorFactory implements Factory<ApplicationListInteractor> {
  private final ApplicationListModule module;

  // A new remote interactor comes from this provider on every get call; caching is left to the
  // component.
  private final Provider<ApplicationListRemoteInteractor> interactorProvider;

  public ApplicationListModule_ProvideInteractorFactory(ApplicationListModule module,
      Provider<ApplicationListRemoteInteractor> interactor) {
    this.module = module;
    this.interactorProvider = interactor;
  }

  @Override
  public ApplicationListInteractor get() {
    // A null from provideInteractor turns into a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(
        module.provideInteractor(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationListModule_ProvideInteractorFactory create(ApplicationListModule module,
      Provider<ApplicationListRemoteInteractor> interactor) {
    return new ApplicationListModule_ProvideInteractorFactory(module, interactor);
  }

  /** Proxies {@link ApplicationListModule#provideInteractor(ApplicationListRemoteInteractor)}. */
  public static ApplicationListInteractor proxyProvideInteractor(ApplicationListModule instance,
      ApplicationListRemoteInteractor interactor) {
    // Runs the same null check as get, for a caller that already holds the module and the remote
    // interactor and needs no provider.
    return Preconditions.checkNotNull(
        instance.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
