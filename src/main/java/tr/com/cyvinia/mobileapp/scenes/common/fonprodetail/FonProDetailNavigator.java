/*
 * What the screen offers its presenter: ErrorView's error display plus opening the risk survey.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import app.base.ErrorView;

public interface FonProDetailNavigator extends ErrorView {

    void openRiskSurvey();

}
