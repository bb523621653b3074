/*
 * Injection entry point that a QuestionFragment calls on itself to receive its presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

public interface QuestionComponent {
    void injectFragment(QuestionFragment questionFragment);
}
