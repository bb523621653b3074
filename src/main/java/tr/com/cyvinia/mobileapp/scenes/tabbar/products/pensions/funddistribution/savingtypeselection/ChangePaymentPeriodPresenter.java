/*
 * Presenter contract; PensionDetailsView implements attachView with an empty body.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

public interface ChangePaymentPeriodPresenter {
    void attachView(ChangePaymentPeriodView view);
}
