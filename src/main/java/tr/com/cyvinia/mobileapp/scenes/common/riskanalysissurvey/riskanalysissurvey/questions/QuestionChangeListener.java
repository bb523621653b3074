/*
 * Callback through which a question presenter reports that its answers changed.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import app.base.ErrorView;

public interface QuestionChangeListener extends ErrorView {
    void onAnswersChanged();
}
