package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution;

/**
 * Writes injected values straight into the activity's fields, so those fields must not be private.
 */
public final class ActivityMemberInjector {
  public static void injectRepository(GovernmentContributionActivity instance,
      GovernmentContributionPresenterContract repository) {
    instance.governmentContributionPresenter = repository;
  }

  public static void injectController(GovernmentContributionActivity instance,
      GovernmentContributionInteractorContract controller) {
    instance.governmentContributionInteractor = controller;
  }
}
