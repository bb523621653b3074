/*
 * Holds a bank account payment instrument parsed by Gson, with bankInfoType telling which kind
 * applies. It has two shapes: a nested BankModel with branch and account details, or an IBAN with
 * its payment day. The has...Changed methods compare the stored values with values passed in by
 * the caller and return true on any difference. The FromChoosePayment variants leave the payment
 * day out of the comparison.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod;

import com.google.gson.annotations.SerializedName;

import app.enums.BankAccountType;

public class BankAccountModel {
    @SerializedName("bank")
    private BankModel bank;
    @SerializedName("bankInfoType")
    private BankAccountType bankInfoType;
    @SerializedName("ibanNumber")
    private String ibanNumber;
    @SerializedName("ibanPaymentDay")
    private String ibanPaymentDay;

    public BankModel getBank() {
        return bank;
    }

    public String getIbanPaymentDay() {
        return ibanPaymentDay;
    }

    public void setIbanPaymentDay(String ibanPaymentDay) {
        this.ibanPaymentDay = ibanPaymentDay;
    }

    public BankAccountType getBankInfoType() {
        return bankInfoType;
    }

    public void setBankInfoType(BankAccountType bankAccountType) {
        bankInfoType = bankAccountType;
    }

    public String getIbanNumber() {
        return ibanNumber;
    }

    public void setIbanNumber(String ibanNumber) {
        this.ibanNumber = ibanNumber;
    }

    public void setBank(BankModel bank) {
        this.bank = bank;
    }

    /**
     * Null arguments are treated as empty strings, so a null branch code against a stored ""
     * counts as unchanged. The stored bank and each of its four compared values must be non-null,
     * since equals is called on them. Checks stop at the first difference.
     */
    public boolean hasBankChangedOnAccountInfoSelected(String branchCode, String branchName, String accountNumber, String paymentDay) {
        return !bank.getBranchCode().equals(branchCode == null ? "" : branchCode) || !bank.getBranchName().equals(branchName == null ? "" : branchName)
                || !bank.getAccountNumber().equals(accountNumber == null ? "" : accountNumber)
                || !bank.getPaymentDay().equals(paymentDay == null ? "" : paymentDay);
    }

    public boolean hasBankChangedOnAccountInfoSelectedFromChoosePayment(String branchCode, String branchName, String accountNumber) {
        return !bank.getBranchCode().equals(branchCode == null ? "" : branchCode) || !bank.getBranchName().equals(branchName == null ? "" : branchName)
                || !bank.getAccountNumber().equals(accountNumber == null ? "" : accountNumber);
    }

    /**
     * Arguments are not normalized here. ibanNumber must be non-null, and a null selection always
     * counts as changed because equals(null) is false.
     */
    public boolean hasIbanChangedOnAccountInfoSelectedFromChoosePayment(String selectedIbanNumber) {
        return !ibanNumber.equals(selectedIbanNumber);
    }

    /**
     * The same rule applies, and ibanPaymentDay must also be non-null when the numbers match. For
     * example, equal numbers with stored day "5" and selected day "15" return true.
     */
    public boolean hasIbanChangedOnAccountInfoSelected(String selectedIbanNumber, String selectedIbanPaymentDay) {
        return !ibanNumber.equals(selectedIbanNumber) || !ibanPaymentDay.equals(selectedIbanPaymentDay);
    }
}
