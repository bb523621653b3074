/*
 * Holds one payment option row: a display name, an expanded flag, its PaymentMethod and the
 * PaymentTypeModel behind it. The Gson annotations map expanded to the JSON key isExpanded and
 * paymentMethod to paymentType.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension;

import com.google.gson.annotations.SerializedName;

import app.enums.PaymentMethod;

import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

public class PaymentMethodItem {
    @SerializedName("name")
    private String name;
    @SerializedName("isExpanded")
    private boolean expanded;
    @SerializedName("paymentType")
    private PaymentMethod paymentMethod;
    @SerializedName("model")
    private PaymentTypeModel paymentTypeModel;

    public PaymentMethodItem(String name, boolean expanded, PaymentMethod paymentMethod, PaymentTypeModel paymentTypeModel){
        this.name = name;
        this.expanded = expanded;
        this.paymentMethod = paymentMethod;
        this.paymentTypeModel = paymentTypeModel;
    }

    /**
     * Only expanded and paymentMethod can change after construction; name and model stay as the
     * constructor set them.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getName() {
        return name;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setPaymentMethod(PaymentMethod type){
        this.paymentMethod = type;
    }

    public PaymentTypeModel getPaymentTypeModel() {
        return paymentTypeModel;
    }
}
