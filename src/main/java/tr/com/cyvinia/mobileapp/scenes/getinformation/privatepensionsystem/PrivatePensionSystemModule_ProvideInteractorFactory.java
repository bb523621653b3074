/*
 * Supplies the interactor through the module's binding method. get first obtains the
 * implementation from its provider, then passes it through the module. The static
 * provideInteractor throws if the module returns null, so callers of this factory never receive
 * null. The component wraps this factory in DoubleCheck, which makes the interactor a single
 * instance per component.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivatePensionSystemModule_ProvideInteractorFactory implements Factory<PrivatePensionSystemInteractor> {
  private final PrivatePensionSystemModule module;
  private final Provider<PrivatePensionSystemInteractorImpl> interactorImplProvider;

  public PrivatePensionSystemModule_ProvideInteractorFactory(PrivatePensionSystemModule module,
                                                             Provider<PrivatePensionSystemInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public PrivatePensionSystemInteractor get() {
    // Each call asks the implementation provider anew; reuse comes only from the DoubleCheck
    // wrapper outside.
    return provideInteractor(module, interactorImplProvider.get());
  }

  public static PrivatePensionSystemModule_ProvideInteractorFactory create(PrivatePensionSystemModule module,
                                                               Provider<PrivatePensionSystemInteractorImpl> interactorImplProvider) {
    return new PrivatePensionSystemModule_ProvideInteractorFactory(module, interactorImplProvider);
  }

  /**
   * Shared by get and any direct caller; the module's return value is checked before it is handed
   * out.
   */
  public static PrivatePensionSystemInteractor provideInteractor(PrivatePensionSystemModule instance,
                                                                 PrivatePensionSystemInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
