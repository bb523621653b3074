/*
 * Supplies a BenefitsInteractor by passing an implementation from its provider through
 * BenefitsModule.provideBenefitsInteractor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitsModule_ProvideBenefitsInteractorFactory implements Factory<BenefitsInteractor> {
  private final BenefitsModule module;

  private final Provider<BenefitsInteractorImpl> interactorProvider;

  public BenefitsModule_ProvideBenefitsInteractorFactory(BenefitsModule module,
      Provider<BenefitsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BenefitsInteractor get() {
    // Each call asks interactorProvider for an implementation, which for
    // BenefitsInteractorImpl_Factory means a new object; caching happens only in the DoubleCheck
    // wrapper around this factory.
    return provideBenefitsInteractor(module, interactorProvider.get());
  }

  public static BenefitsModule_ProvideBenefitsInteractorFactory create(BenefitsModule module,
      Provider<BenefitsInteractorImpl> interactorProvider) {
    return new BenefitsModule_ProvideBenefitsInteractorFactory(module, interactorProvider);
  }

  public static BenefitsInteractor provideBenefitsInteractor(BenefitsModule instance,
      BenefitsInteractorImpl interactorImpl) {
    // A null returned by the module method raises NullPointerException with this message instead
    // of being injected.
    return checkNotNull(instance.provideBenefitsInteractor(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
