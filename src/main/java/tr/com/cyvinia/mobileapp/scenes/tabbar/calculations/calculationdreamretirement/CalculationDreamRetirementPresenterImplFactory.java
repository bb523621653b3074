/*
 * Dagger factory that creates a new presenter on each get, passing it an interactor from the
 * injected provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculationDreamRetirementPresenterImplFactory
    implements Factory<CalculationDreamRetirementPresenterImpl> {
  private final Provider<DreamRetirementPresenter> interactorProvider;

  public CalculationDreamRetirementPresenterImplFactory(
      Provider<DreamRetirementPresenter> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CalculationDreamRetirementPresenterImpl get() {
    // The provider decides whether the interactor is shared. The component wraps it in
    // DoubleCheck, which makes it one instance per component.
    return new CalculationDreamRetirementPresenterImpl(interactorProvider.get());
  }

  /**
   * Static creation method that the component uses to wire this factory to the interactor
   * provider.
   */
  public static CalculationDreamRetirementPresenterImplFactory create(
      Provider<DreamRetirementPresenter> interactorProvider) {
    return new CalculationDreamRetirementPresenterImplFactory(interactorProvider);
  }
}
