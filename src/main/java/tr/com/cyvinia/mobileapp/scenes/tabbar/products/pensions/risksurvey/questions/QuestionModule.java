/*
 * Supplies the interface bindings by returning each argument unchanged: the view model as
 * PresenterReceiver and the implementation as QuestionPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

public class QuestionModule {
  PresenterReceiver providePresenterReceiver(QuestionViewModel viewModel) {
    return viewModel;
  }

  QuestionPresenter provideQuestionPresenter(QuestionPresenterImpl present) {
    return present;
  }
}
