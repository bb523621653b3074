/*
 * Holds an integer amount together with its AmountModel and PaymentSource. The constructor goes
 * through the public setters, and all three values can still be changed afterwards.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension;

import app.enums.PaymentSource;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;

public class ProductAmount {

    private int amount;
    private PaymentSource paymentSource;
    private AmountModel model;

    /**
     * Arguments are stored as given, in the order amount, model, source; null model or source is
     * not checked.
     */
    public ProductAmount(int amount, AmountModel model, PaymentSource paymentSource){
        this.setAmount(amount);
        this.setModel(model);
        this.setPaymentSource(paymentSource);
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public PaymentSource getPaymentSource() {
        return paymentSource;
    }

    public int getAmount() {
        return amount;
    }

    public AmountModel getModel() {
        return model;
    }

    public void setModel(AmountModel model) {
        this.model = model;
    }

    public void setPaymentSource(PaymentSource paymentSource) {
        this.paymentSource = paymentSource;
    }
}
