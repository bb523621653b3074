/*
 * Shared factory: create always returns the same instance, yet each get builds a new
 * QuestionViewModel, so one instance per component depends on DoubleCheck in
 * QuestionComponentImpl.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import dagger.internal.Factory;

public final class QuestionViewModelFactory implements Factory<QuestionViewModel> {
  private static final QuestionViewModelFactory INSTANCE = new QuestionViewModelFactory();

  @Override
  public QuestionViewModel get() {
    return new QuestionViewModel();
  }

  public static QuestionViewModelFactory create() {
    return INSTANCE;
  }
}
