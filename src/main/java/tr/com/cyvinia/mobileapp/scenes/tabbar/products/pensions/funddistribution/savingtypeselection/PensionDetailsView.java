/*
 * Presenter implementation used by the graph; attachView does nothing, so the view passed in is
 * not retained.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import app.base.Marker;

public class PensionDetailsView extends Marker implements ChangePaymentPeriodPresenter {

    @Override
    public void attachView(ChangePaymentPeriodView view) {
    }
}
