/*
 * Concrete interactor that the component binds to the interactor interface; it extends Marker and
 * takes no constructor arguments.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import app.base.Marker;

public class ChangePaymentPeriodInteractorImpl extends Marker implements ChangePaymentPeriodInteractor {
    public ChangePaymentPeriodInteractorImpl() {
    }

    @Override
    public void setPresenter(ChangePaymentPeriodPresenter presenter) {
    }
}
