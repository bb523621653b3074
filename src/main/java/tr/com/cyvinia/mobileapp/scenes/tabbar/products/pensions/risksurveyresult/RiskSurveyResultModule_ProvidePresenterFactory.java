/*
 * Turns each RiskSurveyResultPresenterImpl from its provider into the RiskSurveyResultPresenter
 * interface by routing it through the module's providePresenter method. Nothing is cached here;
 * the component wraps this factory in DoubleCheck for that.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiskSurveyResultModule_ProvidePresenterFactory implements Factory<RiskSurveyResultPresenter> {
  private final RiskSurveyResultModule module;

  private final Provider<RiskSurveyResultPresenterImpl> presenterImplProvider;

  public RiskSurveyResultModule_ProvidePresenterFactory(
      RiskSurveyResultModule module,
      Provider<RiskSurveyResultPresenterImpl> presenterImplProvider) {  
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public RiskSurveyResultPresenter get() {  
    // Every get requests a new presenter from the underlying provider, and each new presenter
    // registers itself with the interactor in its constructor.
    return proxyProvidePresenter(module, presenterImplProvider.get());
  }

  public static RiskSurveyResultModule_ProvidePresenterFactory create(
      RiskSurveyResultModule module,
      Provider<RiskSurveyResultPresenterImpl> presenterImplProvider) {  
    return new RiskSurveyResultModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  /** Proxies {@link RiskSurveyResultModule#providePresenter(RiskSurveyResultPresenterImpl)}. */
  public static RiskSurveyResultPresenter proxyProvidePresenter(
      RiskSurveyResultModule instance,
      RiskSurveyResultPresenterImpl presenterImpl) {
    // A null returned by the module becomes an immediate failure with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
