/*
 * What the presenter calls back on the fragment after an answer selection is stored.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import app.base.ErrorView;

public interface QuestionView extends ErrorView {
    
    void refreshAnswers();
}
