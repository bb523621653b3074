package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<GovernmentContributionPresenterContract> {
  private final GovernmentContributionModule module;

  private final Provider<GovernmentContributionPresenter> managerProvider;

  public RepositoryFactory(GovernmentContributionModule module,
      Provider<GovernmentContributionPresenter> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static RepositoryFactory create(GovernmentContributionModule module,
      Provider<GovernmentContributionPresenter> managerProvider) {
    return new RepositoryFactory(module, managerProvider);
  }

  /**
   * Hands back the presenter it was given. A null presenter fails the check below, after the
   * module has already been called.
   */
  public static GovernmentContributionPresenterContract provideRepository(
      GovernmentContributionModule instance, GovernmentContributionPresenter manager) {
    // the module's result is not used; the given presenter itself is returned
    instance.providePresenter(manager);
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return (GovernmentContributionPresenterContract) manager;
  }

  /**
   * Each call asks managerProvider again. With ManagerFactory, that means a new presenter.
   */
  @Override
  public GovernmentContributionPresenterContract get() {
    return provideRepository(module, managerProvider.get());
  }
}
