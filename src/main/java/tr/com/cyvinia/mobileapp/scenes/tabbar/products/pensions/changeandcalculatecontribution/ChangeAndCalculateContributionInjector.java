/*
 * Static setters that write a presenter and an interactor into the activity's fields. The
 * component calls them one after another while injecting, with the presenter first.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution;

public final class ChangeAndCalculateContributionInjector {

    public static void injectPresenter(ChangeAndCalculateContributionActivity activity,
                                       ChangeAndCalculateContributionPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectInteractor(ChangeAndCalculateContributionActivity activity,
                                        ChangeAndCalculateContributionInteractor interactor) {
        activity.interactor = interactor;
    }
}
