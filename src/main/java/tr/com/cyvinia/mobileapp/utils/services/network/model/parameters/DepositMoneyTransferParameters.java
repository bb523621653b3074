/*
 * Carries the inputs of a deposit or transfer: package and contract codes, an amount, process and
 * payment type codes, a current-payment-method flag, and an optional credit card and bank account.
 * toJSON nests the amount, card and account as their own JSON. Any of these left unset is written
 * as JSONObject.NULL, so those keys stay present.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DepositMoneyTransferParameters implements BaseParameter {

    private String packageCode;
    private String contractCode;
    private AmountParameter amount;
    private boolean currentPaymentMethod;
    /**
     * processType and paymentType are sent as plain numbers; no range check is made on either
     * here.
     */
    private int processType;
    private int paymentType;
    private CreditCardParameter creditCard;
    private BankAccountParameter bankAccount;

    public AmountParameter getAmount() {
        return amount;
    }

    public BankAccountParameter getBankAccount() {
        return bankAccount;
    }

    public String getContractCode() {
        return contractCode;
    }

    public CreditCardParameter getCreditCard() {
        return creditCard;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getProcessType() {
        return processType;
    }

    public boolean isCurrentPaymentMethod() {
        return currentPaymentMethod;
    }

    public void setAmount(AmountParameter amount) {
        this.amount = amount;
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

    public void setCurrentPaymentMethod(boolean currentPaymentMethod) {
        this.currentPaymentMethod = currentPaymentMethod;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }

    /**
     * JSONObject.NULL is used instead of a Java null because org.json removes a key put with null,
     * while NULL keeps the key as an explicit JSON null. If a set CreditCardParameter's toJSON
     * returns null, the creditCard key is dropped. A null package or contract code is likewise
     * dropped. A JSONException is printed, and the partly filled object is returned.
     */
    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("packageCode", packageCode);
            jsonObject.put("contractCode", contractCode);
            if (amount != null) {
                jsonObject.put("amount", amount.toJSON());
            } else {
                jsonObject.put("amount", JSONObject.NULL);
            }
            jsonObject.put("currentPaymentMethod", currentPaymentMethod);
            jsonObject.put("processType", processType);
            jsonObject.put("paymentType", paymentType);
            jsonObject.put("creditCard", creditCard == null ? JSONObject.NULL : creditCard.toJSON());
            jsonObject.put("bankAccount", bankAccount == null ? JSONObject.NULL : bankAccount.toJSON());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
