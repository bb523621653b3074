/*
 * Holds the card number, expiry month, expiry year and payment day as strings, offers readiness
 * checks over them, and serialises them to a map or JSON using the same four keys. The checks come
 * in pairs. One of each pair also requires a payment day; the "FromChoosePayment" variant does
 * not. Only the "ReadyToProceed" pair also requires the number to be exactly CREDIT_CARD_LENGTH
 * characters long.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardParameter implements BaseParameter {

    /**
     * The exact length the ready-to-proceed checks demand. Characters are counted, not digits, so
     * a number typed with spaces, such as four groups of four, is 19 characters long and fails.
     */
    private final static int CREDIT_CARD_LENGTH = 16;
    private String cardNumber;
    private String expireMonth;
    private String expireYear;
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

    /**
     * True only when all four fields are non-null and the number is 16 characters long. For
     * example, a 15-character number returns false even when every other field is set.
     */
    public boolean hasCreditCardReadyToProceed() {
        return (cardNumber != null && cardNumber.length() == CREDIT_CARD_LENGTH) &&
                expireMonth != null &&
                expireYear != null &&
                paymentDay != null;
    }

    /**
     * Same as hasCreditCardReadyToProceed but ignores paymentDay, so a null payment day still
     * passes.
     */
    public boolean hasCreditCardReadyToProceedFromChoosePayment() {
        return (cardNumber != null && cardNumber.length() == CREDIT_CARD_LENGTH) &&
                expireMonth != null &&
                expireYear != null;
    }

    /**
     * Checks for nulls only, with no length rule, so a non-null card number of any length passes.
     */
    public boolean hasValidOnCardNumberChanged() {
        return cardNumber != null && expireMonth != null && expireYear != null && paymentDay != null;
    }

    public boolean hasValidOnCardNumberChangedFromChoosePayment() {
        return cardNumber != null && expireMonth != null && expireYear != null;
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

    @Override
    public HashMap<String, Object> toHashMap() {

        HashMap<String, Object> params = new HashMap<>();

        params.put("expireMonth", expireMonth);
        params.put("expireYear", expireYear);
        params.put("paymentDay", paymentDay);
        params.put("cardNumber", cardNumber);

        return params;
    }

    /**
     * Unlike most neighbouring classes, this returns null rather than a partly filled object when
     * a JSONException occurs, so callers must handle a null result.
     */
    @Override
    public JSONObject toJSON() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("expireMonth", expireMonth);
            jsonObject.put("expireYear", expireYear);
            jsonObject.put("paymentDay", paymentDay);
            jsonObject.put("cardNumber", cardNumber);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }
}
