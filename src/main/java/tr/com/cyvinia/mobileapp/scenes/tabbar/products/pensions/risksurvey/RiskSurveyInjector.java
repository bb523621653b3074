/*
 * Injection entry point the component implements to set the activity's presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

public interface RiskSurveyInjector {
    void inject(RiskSurveyActivity activity);
}
