/*
 * Supplies the LifeInsuranceInteractor binding by taking an implementation from its provider and
 * passing it through the module. It fails with NullPointerException if the module returns null.
 * The static provideInteractor does the same step without a factory instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<LifeInsuranceInteractor> {
  private final LifeInsuranceContainerModule module;

  private final Provider<LifeInsuranceInteractorImpl> interactorProvider;

  public ProvideInteractorFactory(LifeInsuranceContainerModule module,
      Provider<LifeInsuranceInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LifeInsuranceInteractor get() {
    // A new implementation is requested on each get; memoizing happens only in the component's
    // DoubleCheck wrapper.
    return provideInteractor(module, interactorProvider.get());
  }

  public static LifeInsuranceInteractor provideInteractor(LifeInsuranceContainerModule instance,
      LifeInsuranceInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideInteractorFactory create(LifeInsuranceContainerModule module,
      Provider<LifeInsuranceInteractorImpl> interactorProvider) {
    return new ProvideInteractorFactory(module, interactorProvider);
  }
}
