/*
 * Receives presenters as they are constructed, one call per presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

public interface QuestionPresenterRegistry {
    void registerPresenter(QuestionPresenter presenter);
}
