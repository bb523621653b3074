package tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod;

import com.google.gson.annotations.SerializedName;

/**
 * The bank side of a bank account: the bank's name, the branch, the account number and the
 * payment day.
 */
public class BankModel {

    @SerializedName("name")
    private String name;
    @SerializedName("branchCode")
    private String branchCode;
    @SerializedName("branchName")
    private String branchName;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("paymentDay")
    private String paymentDay;

    public String getName() {
        return name;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getPaymentDay() {
        return paymentDay;
    }
}
