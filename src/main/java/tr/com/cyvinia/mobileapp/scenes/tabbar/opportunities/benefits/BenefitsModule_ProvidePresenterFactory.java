/*
 * Supplies a BenefitsPresenter by passing a BenefitsPresenterImpl from its provider through
 * BenefitsModule.providePresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitsModule_ProvidePresenterFactory implements Factory<BenefitsPresenter> {
  private final BenefitsModule module;

  private final Provider<BenefitsPresenterImpl> presenterImplProvider;

  public BenefitsModule_ProvidePresenterFactory(BenefitsModule module,
      Provider<BenefitsPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public BenefitsPresenter get() {
    // Each call builds a new presenter through the impl provider, and its constructor links it to
    // the interactor; DoubleCheck around this factory keeps that to once per component.
    return providePresenter(module, presenterImplProvider.get());
  }

  public static BenefitsModule_ProvidePresenterFactory create(BenefitsModule module,
      Provider<BenefitsPresenterImpl> presenterImplProvider) {
    return new BenefitsModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  public static BenefitsPresenter providePresenter(BenefitsModule instance,
      BenefitsPresenterImpl presenterImpl) {
    // Null from the module method throws NullPointerException with this message.
    return checkNotNull(instance.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
