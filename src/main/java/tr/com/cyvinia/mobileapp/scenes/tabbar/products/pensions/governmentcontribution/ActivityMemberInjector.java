/*
 * Two static setters that put a presenter contract and an interactor contract into an activity's
 * fields; the component calls them during injection, presenter first.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution;

public final class ActivityMemberInjector {
  public static void injectPresenter(GovernmentContributionActivity instance,
      GovernmentContributionPresenterContract presenter) {
    instance.governmentContributionPresenter = presenter;
  }

  public static void injectInteractor(GovernmentContributionActivity instance,
      GovernmentContributionInteractorContract interactor) {
    instance.governmentContributionInteractor = interactor;
  }
}
