/*
 * Supplies DreamRetirementView for Dagger: get takes a CalculationDreamRetirementPresenterImpl
 * from its provider and runs it through the module's provideView, which returns the same object
 * typed as the view interface. Because the binding is not nullable, Preconditions.checkNotNull
 * makes a null result throw with the quoted message.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DreamRetirementViewProvider implements Factory<DreamRetirementView> {
  private final DreamRetirementModule module;

  private final Provider<CalculationDreamRetirementPresenterImpl> viewProvider;

  public DreamRetirementViewProvider(DreamRetirementModule module,
      Provider<CalculationDreamRetirementPresenterImpl> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public DreamRetirementView get() {
    return provideView(module, viewProvider.get());
  }

  public static DreamRetirementViewProvider create(DreamRetirementModule module,
      Provider<CalculationDreamRetirementPresenterImpl> viewProvider) {
    return new DreamRetirementViewProvider(module, viewProvider);
  }

  public static DreamRetirementView provideView(DreamRetirementModule instance,
      CalculationDreamRetirementPresenterImpl view) {
    return Preconditions.checkNotNull(instance.provideView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
