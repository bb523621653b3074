/*
 * Supplies the LifeInsurancePresenter binding: it takes a LifeInsurancePresenterImpl from its
 * provider and passes it through the module's providePresenter. It fails with NullPointerException
 * if that returns null.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<LifeInsurancePresenter> {
  private final LifeInsuranceContainerModule module;

  private final Provider<LifeInsurancePresenterImpl> presenterProvider;

  public ProvidePresenterFactory(LifeInsuranceContainerModule module,
      Provider<LifeInsurancePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LifeInsurancePresenter get() {
    // Each get asks the provider again, which creates a new presenter; the component's DoubleCheck
    // wrapper keeps only the first one.
    return providePresenter(module, presenterProvider.get());
  }

  public static LifeInsurancePresenter providePresenter(LifeInsuranceContainerModule instance,
      LifeInsurancePresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidePresenterFactory create(LifeInsuranceContainerModule module,
      Provider<LifeInsurancePresenterImpl> presenterProvider) {
    return new ProvidePresenterFactory(module, presenterProvider);
  }
}
