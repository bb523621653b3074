/*
 * Sets the activity's package-private presenter field directly, which is how the component injects
 * it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

public final class PresenterInjector {
    public static void inject(RiskSurveyActivity activity, RiskSurveyPresenter presenter) {
        activity.presenter = presenter;
    }
}
