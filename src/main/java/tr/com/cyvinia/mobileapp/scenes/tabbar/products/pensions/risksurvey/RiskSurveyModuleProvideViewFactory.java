/*
 * Supplies the risk survey presenter to the dependency graph. get() obtains a RiskSurveyPresenter2
 * from presenterProvider and passes it, with the module, to provideView. That method runs it
 * through the module's providePresenter method, checks it is non-null and returns it typed as
 * RiskSurveyPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class RiskSurveyModuleProvideViewFactory implements Factory<RiskSurveyPresenter> {
  private final RiskSurveyModule module;

  private final Provider<RiskSurveyPresenter2> presenterProvider;

  public RiskSurveyModuleProvideViewFactory(RiskSurveyModule module,
                                            Provider<RiskSurveyPresenter2> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static RiskSurveyModuleProvideViewFactory create(
     RiskSurveyModule module,
      Provider<RiskSurveyPresenter2> presenterProvider) {
    return new RiskSurveyModuleProvideViewFactory(
        module,
        presenterProvider);
  }

  /**
   * The value returned is the presenter passed in, so each get() yields whatever instance
   * presenterProvider gives. Null makes checkNotNull throw.
   */
  public static RiskSurveyPresenter provideView(
   RiskSurveyModule instance,
   RiskSurveyPresenter2 presenter) {
    instance.providePresenter(presenter);
    Preconditions.checkNotNull(
       presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public RiskSurveyPresenter get() {
    return provideView(module, presenterProvider.get());
  }


}
