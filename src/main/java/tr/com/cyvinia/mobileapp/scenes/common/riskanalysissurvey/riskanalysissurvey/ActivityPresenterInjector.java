/*
 * Assigns the activity's package-visible presenter field directly; the component calls this during
 * injection.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

public final class ActivityPresenterInjector {
    public static void injectPresenter(RiskAnalysisSurveyActivity activity, RiskAnalysisSurveyPresenter presenter) {
        activity.presenter = presenter;
    }
}
