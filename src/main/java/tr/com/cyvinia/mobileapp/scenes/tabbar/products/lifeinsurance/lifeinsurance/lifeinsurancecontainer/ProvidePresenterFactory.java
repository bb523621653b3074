package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Obtains the implementation from its provider and passes it through the module's
 * providePresenter. A null result throws.
 */
public final class ProvidePresenterFactory implements Factory<LifeInsurancePresenter> {
  private final LifeInsuranceContainerModule module;

  private final Provider<LifeInsurancePresenterImpl> presenterFactory;

  public ProvidePresenterFactory(LifeInsuranceContainerModule module,
      Provider<LifeInsurancePresenterImpl> presenterFactory) {
    this.module = module;
    this.presenterFactory = presenterFactory;
  }

  @Override
  public LifeInsurancePresenter get() {
    return providePresenter(module, presenterFactory.get());
  }

  public static LifeInsurancePresenter providePresenter(LifeInsuranceContainerModule instance,
      LifeInsurancePresenterImpl contactPresenter) {
    return Preconditions.checkNotNull(instance.providePresenter(contactPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidePresenterFactory create(LifeInsuranceContainerModule module,
      Provider<LifeInsurancePresenterImpl> presenterFactory) {
    return new ProvidePresenterFactory(module, presenterFactory);
  }
}
