package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagerFactory implements Factory<GovernmentContributionPresenter> {
  private final Provider<GovernmentContributionInteractorContract> controllerProvider;

  public ManagerFactory(Provider<GovernmentContributionInteractorContract> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static ManagerFactory create(
      Provider<GovernmentContributionInteractorContract> controllerProvider) {
    return new ManagerFactory(controllerProvider);
  }

  /**
   * Builds a new presenter per call, giving it whatever controller controllerProvider returns at
   * that time.
   */
  @Override
  public GovernmentContributionPresenter get() {
    return new GovernmentContributionPresenter(controllerProvider.get());
  }
}
