/*
 * Turns an interactor contract provider into presenters, building one new presenter per get.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagerFactory implements Factory<GovernmentContributionPresenter> {
  /**
   * In the component this is the cached interactor provider, so every presenter built here
   * receives the same interactor instance.
   */
  private final Provider<GovernmentContributionInteractorContract> interactorProvider;

  public ManagerFactory(Provider<GovernmentContributionInteractorContract> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static ManagerFactory create(
      Provider<GovernmentContributionInteractorContract> interactorProvider) {
    return new ManagerFactory(interactorProvider);
  }

  /**
   * Builds a new presenter per call, giving it whatever interactor interactorProvider returns at
   * that time.
   */
  @Override
  public GovernmentContributionPresenter get() {
    return new GovernmentContributionPresenter(interactorProvider.get());
  }
}
