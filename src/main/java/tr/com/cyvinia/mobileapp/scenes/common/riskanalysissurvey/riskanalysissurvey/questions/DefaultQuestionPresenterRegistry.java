/*
 * Implements the presenter registry; each registered presenter is accepted without being stored or
 * acted on.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import app.base.Marker;

public class DefaultQuestionPresenterRegistry extends Marker implements QuestionPresenterRegistry {
    @Override
    public void registerPresenter(QuestionPresenter presenter) {

    }
}
