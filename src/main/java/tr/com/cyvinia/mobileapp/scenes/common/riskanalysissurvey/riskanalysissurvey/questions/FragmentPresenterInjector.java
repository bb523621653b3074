/*
 * Sets the presenter field of a question fragment, used by the question component during
 * injection.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

public final class FragmentPresenterInjector {
  public static void injectPresenter(RiskSurveyQuestionFragment instance,
      QuestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
