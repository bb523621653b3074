/*
 * Holds bank account details: branch code and name, account number and payment day. Several
 * readiness checks differ only in which fields they demand and whether empty strings pass. toJSON
 * writes the four strings by hand.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BankParameter implements BaseParameter {

    /**
     * An account number is accepted at 7 or 6 characters, and any other length fails every check
     * below.
     */
    private static final int BANK_ACCOUNT_NUMBER_LENGTH = 7;
    private static final int BANK_ACCOUNT_NUMBER_SHORT_LENGTH = 6;

    private String accountNumber;
    private String branchCode;
    private String branchName;
    private String paymentDay;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getPaymentDay() {
        return paymentDay;
    }

    /**
     * Requires a non-null branch code, a non-empty branch name and a 6- or 7-character account
     * number. The payment day is ignored, and an empty branch code still passes.
     */
    public boolean hasAccountReadyAfterPaymentDaySelected() {
        return branchCode != null &&
                (branchName != null && branchName.length() > 0) &&
                (accountNumber != null && (accountNumber.length() == BANK_ACCOUNT_NUMBER_LENGTH ||
                        accountNumber.length() == BANK_ACCOUNT_NUMBER_SHORT_LENGTH));
    }

    /**
     * Strictest check: branch code, branch name and payment day must each be non-null and
     * non-empty, and the account number must have 6 or 7 characters. For example, account
     * "1234567" with an empty payment day fails.
     */
    public boolean hasAccountReadyOnAccountNumberChanged() {
        return branchCode != null && branchCode.length() > 0 &&
                (branchName != null && branchName.length() > 0) &&
                paymentDay != null && paymentDay.length() > 0 &&
                (accountNumber != null && (accountNumber.length() == BANK_ACCOUNT_NUMBER_LENGTH ||
                        accountNumber.length() == BANK_ACCOUNT_NUMBER_SHORT_LENGTH));
    }

    /**
     * Same as the check above, minus the payment day.
     */
    public boolean hasAccountReadyOnAccountNumberChangedFromChoosePayment() {
        return branchCode != null && branchCode.length() > 0 &&
                (branchName != null && branchName.length() > 0) &&
                (accountNumber != null && (accountNumber.length() == BANK_ACCOUNT_NUMBER_LENGTH ||
                        accountNumber.length() == BANK_ACCOUNT_NUMBER_SHORT_LENGTH));
    }

    /**
     * Only null checks on branch code, branch name and payment day, so empty strings pass here
     * although the stricter checks reject them. The account number length rule is unchanged.
     */
    public boolean hasAkbankParametersValid() {
        return accountNumber != null &&
                (accountNumber.length() == BANK_ACCOUNT_NUMBER_LENGTH || accountNumber.length() == BANK_ACCOUNT_NUMBER_SHORT_LENGTH) &&
                branchCode != null &&
                branchName != null &&
                paymentDay != null;
    }

    /**
     * Same as above, without the payment day.
     */
    public boolean hasAkbankParametersValidFromChoosePayment() {
        return accountNumber != null &&
                (accountNumber.length() == BANK_ACCOUNT_NUMBER_LENGTH || accountNumber.length() == BANK_ACCOUNT_NUMBER_SHORT_LENGTH) &&
                branchCode != null &&
                branchName != null;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setPaymentDay(String paymentDay) {
        this.paymentDay = paymentDay;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }

    @Override
    public JSONObject toJSON() {
        // Putting a null value drops that key. On JSONException the trace is printed and null is
        // returned.
        JSONObject object = new JSONObject();
        try {
            object.put("branchCode", branchCode);
            object.put("branchName", branchName);
            object.put("accountNumber", accountNumber);
            object.put("paymentDay", paymentDay);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return object;

    }
}
