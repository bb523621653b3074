/*
 * Sets the presenter on the fragment's package-private field; QuestionComponentImpl calls it
 * during injection.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

public final class QuestionFragmentInjector {
  public static void injectPresenter(QuestionFragment instance, QuestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
