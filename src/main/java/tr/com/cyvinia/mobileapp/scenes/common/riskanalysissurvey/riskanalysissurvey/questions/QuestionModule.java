/*
 * Dagger module binding the question interfaces to their default implementations by returning the
 * given instances unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

public class QuestionModule {
    QuestionPresenterRegistry provideQuestionPresenterRegistry(DefaultQuestionPresenterRegistry defaultPresenterRegistry) {
        return defaultPresenterRegistry;
    }

    QuestionPresenter provideQuestionPresenter(QuestionPresenterImpl presenter) {
        return presenter;
    }
}
