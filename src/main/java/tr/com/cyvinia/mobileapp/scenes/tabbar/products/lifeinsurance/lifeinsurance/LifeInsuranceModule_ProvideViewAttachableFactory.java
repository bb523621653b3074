/*
 * Adapts LifeInsuranceModule.provideViewAttachable into a Provider of ViewAttachable. Each get
 * asks the wrapped provider for a view-model and returns it as the interface. The component caches
 * the first result, so the view-model is built once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifeInsuranceModule_ProvideViewAttachableFactory implements Factory<ViewAttachable> {
  private final LifeInsuranceModule module;

  private final Provider<LifeInsuranceViewModel> viewModelProvider;

  public LifeInsuranceModule_ProvideViewAttachableFactory(LifeInsuranceModule module,
      Provider<LifeInsuranceViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewAttachable get() {
    return provideViewAttachable(module, viewModelProvider.get());
  }

  public static LifeInsuranceModule_ProvideViewAttachableFactory create(LifeInsuranceModule module,
      Provider<LifeInsuranceViewModel> viewModelProvider) {
    return new LifeInsuranceModule_ProvideViewAttachableFactory(module, viewModelProvider);
  }

  public static ViewAttachable provideViewAttachable(LifeInsuranceModule instance,
      LifeInsuranceViewModel viewModel) {
    // A null from the module method stops here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideViewAttachable(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
