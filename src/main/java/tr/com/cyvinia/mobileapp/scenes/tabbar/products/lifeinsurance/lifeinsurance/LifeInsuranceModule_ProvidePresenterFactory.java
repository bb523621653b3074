/*
 * Adapts LifeInsuranceModule.providePresenter into a Provider of the presenter interface. Each get
 * pulls a new LifeInsurancePresenterImpl from the wrapped provider and passes it through the
 * module unchanged. The component wraps this factory in DoubleCheck, so within one component get
 * runs once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifeInsuranceModule_ProvidePresenterFactory
    implements Factory<LifeInsurancePresenter> {
  private final LifeInsuranceModule module;

  private final Provider<LifeInsurancePresenterImpl> presenterImplProvider;

  public LifeInsuranceModule_ProvidePresenterFactory(LifeInsuranceModule module,
      Provider<LifeInsurancePresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public LifeInsurancePresenter get() {
    return providePresenter(module, presenterImplProvider.get());
  }

  public static LifeInsuranceModule_ProvidePresenterFactory create(
      LifeInsuranceModule module, Provider<LifeInsurancePresenterImpl> presenterImplProvider) {
    return new LifeInsuranceModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  public static LifeInsurancePresenter providePresenter(LifeInsuranceModule instance,
      LifeInsurancePresenterImpl impl) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of being injected.
    return Preconditions.checkNotNull(instance.providePresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
