/*
 * Dagger factory for PensionPoliciesInteractor. Each get takes a PensionPoliciesInteractorImpl
 * from its provider and passes it through the module's provide method. The component wraps this
 * factory in DoubleCheck, so one interactor exists per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PensionPoliciesInteractorFactory
    implements Factory<PensionPoliciesInteractor> {
  private final PensionPoliciesModule module;
  private final Provider<PensionPoliciesInteractorImpl> interactorImplProvider;

  public PensionPoliciesInteractorFactory(
      PensionPoliciesModule module,
      Provider<PensionPoliciesInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public PensionPoliciesInteractor get() {
    return proxyProvidePensionPoliciesInteractor(module, interactorImplProvider.get());
  }

  public static PensionPoliciesInteractorFactory create(
      PensionPoliciesModule module,
      Provider<PensionPoliciesInteractorImpl> interactorImplProvider) {
    return new PensionPoliciesInteractorFactory(module, interactorImplProvider);
  }

  public static PensionPoliciesInteractor proxyProvidePensionPoliciesInteractor(
      PensionPoliciesModule instance, PensionPoliciesInteractorImpl interactor) {
    instance.providePensionPoliciesInteractor(interactor);
    Preconditions.checkNotNull(
        interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
