/*
 * Concrete interactor the graph builds; its setPresenter body is empty, so nothing retains the
 * presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import app.base.Marker;

public class GovernmentContributionView extends Marker implements ChangePaymentPeriodInteractor {

    @Override
    public void setPresenter(ChangePaymentPeriodPresenter presenter) {

    }
}
