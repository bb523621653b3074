/*
 * Lets the presenter show the native and custom rating dialogs, and hide them, in addition to
 * ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import app.base.ErrorView;

public interface RiskSurveyResultView extends ErrorView {

    void showRatingDialog();
    void hideRatingDialog();

    void showCustomRatingDialog();
}
