/*
 * Injection entry point that fills a RiskSurveyResultActivity's presenter from this screen's
 * graph.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

public interface RiskSurveyResultComponent {

    void inject(RiskSurveyResultActivity activity);
}
