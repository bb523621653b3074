/*
 * Carries a payment type change request. Setters collect the package and contract codes, payment
 * type, participant status, and a credit card and/or bank account. toJSON then turns them into one
 * JSONObject, serializing the card and the account through their own toJSON methods.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePaymentTypeParameter implements BaseParameter {
    private BankAccountParameter bankAccount;
    private String contractCode;
    private CreditCardParameter creditCard;
    private String packageCode;
    /**
     * This value is serialized under the key participantStatus, not under the field's own name.
     */
    private int participantStatusType;
    private int paymentType;

    public BankAccountParameter getBankAccount() {
        return this.bankAccount;
    }

    public String getContractCode() {
        return this.contractCode;
    }

    public CreditCardParameter getCreditCard() {
        return this.creditCard;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public int getParticipantStatusType() {
        return this.participantStatusType;
    }

    public int getPaymentType() {
        return this.paymentType;
    }

    public void setBankAccount(BankAccountParameter bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setCreditCard(CreditCardParameter creditCard) {
        this.creditCard = creditCard;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setParticipantStatusType(int participantStatusType) {
        this.participantStatusType = participantStatusType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The two codes are put as they are. org.json removes a key whose value is null, so an
            // unset code is left out of the body. A null creditCard or bankAccount below is
            // instead written as an explicit JSON null.
            jsonObject.put("packageCode", packageCode);
            jsonObject.put("contractCode", contractCode);
            jsonObject.put("paymentType", paymentType);
            jsonObject.put("creditCard", (creditCard == null) ? JSONObject.NULL : creditCard.toJSON());
            jsonObject.put("bankAccount", (bankAccount == null) ? JSONObject.NULL : bankAccount.toJSON());
            jsonObject.put("participantStatus", participantStatusType);
            // Any JSONException makes this method return null instead of a partly filled object,
            // so callers must handle a null result.
            return jsonObject;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }
}
