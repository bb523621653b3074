/*
 * Lets a receiver be handed a QuestionPresenter, which QuestionPresenterImpl does from its own
 * constructor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

public interface PresenterReceiver {

    void attachPresenter(QuestionPresenter presenter);
}
