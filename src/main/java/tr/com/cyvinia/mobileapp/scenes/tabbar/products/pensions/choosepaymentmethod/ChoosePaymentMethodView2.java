/*
 * Declares the screen callbacks the presenter drives: hide loading, show payment types, show an
 * error message, and the check and process successes. showProgress and dismissProgress come from
 * ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public interface ChoosePaymentMethodView2 extends ErrorView {

    void hideLoading();

    void showPaymentTypes(PaymentTypeModel paymentTypeModel);

    void showErrorMessage();

    void showProcessSuccess();

    void showCheckSuccess();
}
