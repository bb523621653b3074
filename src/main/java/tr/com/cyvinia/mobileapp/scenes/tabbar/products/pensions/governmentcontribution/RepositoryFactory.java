/*
 * Exposes a presenter as the presenter contract. Each get takes a presenter from
 * presenterProvider, runs it through the module, and returns that presenter after a null check.
 * The component wraps this factory in a cache, so only its first get builds a presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<GovernmentContributionPresenterContract> {
  private final GovernmentContributionModule module;

  private final Provider<GovernmentContributionPresenter> presenterProvider;

  public RepositoryFactory(GovernmentContributionModule module,
      Provider<GovernmentContributionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static RepositoryFactory create(GovernmentContributionModule module,
      Provider<GovernmentContributionPresenter> presenterProvider) {
    return new RepositoryFactory(module, presenterProvider);
  }

  /**
   * Static, so the same conversion works without a factory instance; the module method always
   * runs, even with a null presenter.
   */
  public static GovernmentContributionPresenterContract providePresenter(
      GovernmentContributionModule instance, GovernmentContributionPresenter presenter) {
    // the module's result is not used; the given presenter itself is returned
    instance.providePresenter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  /**
   * Each call asks presenterProvider again. With ManagerFactory, that means a new presenter.
   */
  @Override
  public GovernmentContributionPresenterContract get() {
    return providePresenter(module, presenterProvider.get());
  }
}
