/*
 * PresenterReceiver whose attachPresenter ignores the presenter and keeps no reference to it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import app.base.Marker;

public class QuestionViewModel extends Marker implements PresenterReceiver {

    @Override
    public void attachPresenter(QuestionPresenter presenter) { }
}
