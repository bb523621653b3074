/*
 * Adapts the module's providePresenter into a provider. Each get asks the wrapped provider for a
 * presenter implementation and returns it through the module. proxyProvidePresenter turns a null
 * result into a NullPointerException with the given message.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FreemiumCalculationModule_ProvidePresenterFactory implements Factory<FreemiumCalculationPresenter> {
  private final FreemiumCalculationModule module;

  /**
   * Comes from FreemiumCalculationPresenterImpl_Factory, so each get builds a new presenter; reuse
   * comes only from the DoubleCheck the component wraps around this factory.
   */
  private final Provider<FreemiumCalculationPresenterImpl> presenterImplProvider;

  public FreemiumCalculationModule_ProvidePresenterFactory(FreemiumCalculationModule module, Provider<FreemiumCalculationPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public FreemiumCalculationPresenter get() {
    return proxyProvidePresenter(module, presenterImplProvider.get());
  }

  public static FreemiumCalculationModule_ProvidePresenterFactory create(FreemiumCalculationModule module, Provider<FreemiumCalculationPresenterImpl> presenterImplProvider) {
    return new FreemiumCalculationModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  public static FreemiumCalculationPresenter proxyProvidePresenter(FreemiumCalculationModule instance, FreemiumCalculationPresenterImpl repayCreditRequestPresenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(repayCreditRequestPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
