/*
 * Supplies the interactor interface by taking a concrete interactor from its provider and passing
 * it through the module's binding. The component wraps this factory in a caching provider, so get
 * normally runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractorFactory implements Factory<GetSupportInteractor> {
  private final GetSupportModule module;

  private final Provider<GetSupportInteractorImpl> interactorProvider;

  public InteractorFactory(GetSupportModule module, Provider<GetSupportInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static InteractorFactory create(GetSupportModule module, Provider<GetSupportInteractorImpl> interactorProvider) {
    return new InteractorFactory(module, interactorProvider);
  }

  public static GetSupportInteractor provideInteractor(GetSupportModule module, GetSupportInteractorImpl interactor) {
    // A null from the module binding becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(module.bindInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetSupportInteractor get() {
    return provideInteractor(module, interactorProvider.get());
  }
}
