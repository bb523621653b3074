/*
 * Holds a credit card payment instrument parsed by Gson, keeping the card number, expiry month and
 * year, and payment day as strings. Callers can compare it with values they pass in to tell
 * whether the card details differ.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod;

import com.google.gson.annotations.SerializedName;

public class CreditCardModel {
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("expireMonth")
    private String expireMonth;
    @SerializedName("expireYear")
    private String expireYear;
    @SerializedName("paymentDay")
    private String paymentDay;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpireMonth() {
        return expireMonth;
    }

    public String getExpireYear() {
        return expireYear;
    }

    public String getPaymentDay() {
        return paymentDay;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
    }

    public void setPaymentDay(String paymentDay) {
        this.paymentDay = paymentDay;
    }

    /**
     * All four stored fields must be non-null, since equals is called on them, and a null argument
     * counts as a change. Checks run left to right and stop at the first mismatch, so the payment
     * day is compared first.
     */
    public boolean hasCardChangedOnPaymentTypeSelected(String selectedPaymentDay, String selectedCardNumber, String selectedExpireYear, String selectedExpireMonth) {
        return !paymentDay.equals(selectedPaymentDay) || !cardNumber.equals(selectedCardNumber) || !expireYear.equals(selectedExpireYear) || !expireMonth.equals(selectedExpireMonth);
    }

    /**
     * This is the same comparison without the payment day, so a card that differs only in payment
     * day returns false here.
     */
    public boolean hasCardChangedOnPaymentTypeSelectedFromChoosePayment(String selectedCardNumber, String selectedExpireYear, String selectedExpireMonth) {
        return !cardNumber.equals(selectedCardNumber) || !expireYear.equals(selectedExpireYear) || !expireMonth.equals(selectedExpireMonth);
    }
}
