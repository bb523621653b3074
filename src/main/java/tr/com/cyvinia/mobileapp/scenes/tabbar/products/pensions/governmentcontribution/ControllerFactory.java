package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<GovernmentContributionInteractorContract> {
  private final GovernmentContributionModule module;

  private final Provider<GovernmentContributionInteractor> interactorProvider;

  public ControllerFactory(GovernmentContributionModule module,
      Provider<GovernmentContributionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static ControllerFactory create(GovernmentContributionModule module,
      Provider<GovernmentContributionInteractor> interactorProvider) {
    return new ControllerFactory(module, interactorProvider);
  }

  /**
   * Hands back the interactor it was given as the interactor contract. A null interactor fails the
   * check below, after the module call.
   */
  public static GovernmentContributionInteractorContract provideInteractor(
      GovernmentContributionModule instance, GovernmentContributionInteractor interactor) {
    // the module's result is not used; the given interactor itself is returned
    instance.provideInteractor(interactor);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }

  /**
   * Each call asks interactorProvider again. With InteractorFactory, that means a new interactor
   * and a fresh ApiClient lookup.
   */
  @Override
  public GovernmentContributionInteractorContract get() {
    return provideInteractor(module, interactorProvider.get());
  }
}
