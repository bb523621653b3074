/*
 * Writes the presenter straight into the activity's field, which requires that field to stay
 * non-private.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

public final class RiskSurveyResultInjector {

    public static void injectPresenter(RiskSurveyResultActivity activity, RiskSurveyResultPresenter presenter) {
        activity.presenter = presenter;
    }
}
