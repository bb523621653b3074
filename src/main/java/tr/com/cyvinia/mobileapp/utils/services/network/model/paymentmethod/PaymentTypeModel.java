/*
 * Describes a payment setup as parsed by Gson: the payment method, a bank account and a credit
 * card model, a contribution term, and two pairs of minimum/maximum blockage days. One pair is for
 * cards and one is general. Predicates tell which pairs were sent, which bank account shape
 * applies for the tested payment method, and whether the nested bank account holds the values its
 * shape needs.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod;

import com.google.gson.annotations.SerializedName;

import app.enums.PaymentMethod;
import app.enums.BankAccountType;

public class PaymentTypeModel {
    @SerializedName("bankAccount")
    private BankAccountModel bankAccount;
    /**
     * The blockage day bounds are boxed Integers, so a value absent from the parsed JSON stays
     * null and is told apart from 0 by the is...Null checks below.
     */
    @SerializedName("cardMaxBlockageDay")
    private Integer cardMaxBlockageDay;
    @SerializedName("cardMinBlockageDay")
    private Integer cardMinBlockageDay;
    /**
     * This field is primitive, so it reads 0 unless the JSON or the setter gives it a value.
     */
    @SerializedName("contributionTerm")
    private int contributionTerm;
    @SerializedName("creditCard")
    private CreditCardModel creditCard;
    @SerializedName("maxBlockageDay")
    private Integer maxBlockageDay;
    @SerializedName("minBlockageDay")
    private Integer minBlockageDay;
    @SerializedName("paymentType")
    private PaymentMethod paymentType;
    /**
     * This flag has no setter. Its getter returns null when the flag was not parsed, so unboxing
     * it straight into a boolean would throw a NullPointerException.
     */
    @SerializedName("showCurrentPaymentMethod")
    private Boolean showCurrentPaymentMethod;

    public Boolean getShowCurrentPaymentMethod() {
        return showCurrentPaymentMethod;
    }

    public PaymentMethod getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentMethod paymentType) {
        this.paymentType = paymentType;
    }

    public void setCardMinBlockageDay(Integer cardMinBlockageDay) {
        this.cardMinBlockageDay = cardMinBlockageDay;
    }

    public void setCardMaxBlockageDay(Integer cardMaxBlockageDay) {
        this.cardMaxBlockageDay = cardMaxBlockageDay;
    }

    public CreditCardModel getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCardModel cardModel) {
        creditCard = cardModel;
    }

    public BankAccountModel getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(BankAccountModel accountModel) {
        bankAccount = accountModel;
    }

    public Integer getCardMinBlockageDay() {
        return cardMinBlockageDay;
    }

    public Integer getCardMaxBlockageDay() {
        return cardMaxBlockageDay;
    }

    public Integer getMinBlockageDay() {
        return minBlockageDay;
    }

    public void setMinBlockageDay(Integer minBlockageDay) {
        this.minBlockageDay = minBlockageDay;
    }

    public Integer getMaxBlockageDay() {
        return maxBlockageDay;
    }

    public void setMaxBlockageDay(Integer maxBlockageDay) {
        this.maxBlockageDay = maxBlockageDay;
    }

    /**
     * Returns true only when neither general bound is set; one bound alone makes it false.
     */
    public boolean isBlockageDaysNull() {
        return maxBlockageDay == null && minBlockageDay == null;
    }

    public boolean isCardBlockageDaysNull() {
        return cardMaxBlockageDay == null && cardMinBlockageDay == null;
    }

    /**
     * Gives the same result as isBlockageDaysNull() && isCardBlockageDaysNull().
     */
    public boolean isAllBlockageDaysNull() {
        return cardMaxBlockageDay == null && cardMinBlockageDay == null && maxBlockageDay == null && minBlockageDay == null;
    }

    public int getContributionTerm() {
        return contributionTerm;
    }

    public void setContributionTerm(int contributionTerm) {
        this.contributionTerm = contributionTerm;
    }

    /**
     * Because && short-circuits, bankAccount is read only after the payment type matches, but at
     * that point it must be non-null. This predicate and the next share the same payment type test
     * and differ only in the required bankInfoType, ACCOUNT here and IBAN below. So at most one of
     * them is true.
     */
    public boolean isPaymentTypeAkbankAccount() {
        return paymentType == PaymentMethod.AKBANK_ACCOUNT && bankAccount.getBankInfoType() == BankAccountType.ACCOUNT;
    }

    public boolean isPaymentTypeIban() {
        return paymentType == PaymentMethod.AKBANK_ACCOUNT && bankAccount.getBankInfoType() == BankAccountType.IBAN;
    }

    /**
     * Checks presence only: an empty IBAN number or payment day string still passes.
     */
    public boolean isIbanValid() {
        return bankAccount != null && bankAccount.getIbanNumber() != null && bankAccount.getIbanPaymentDay() != null;
    }

    public boolean isBankAccountValid() {
        return bankAccount != null && bankAccount.getBank() != null;
    }
}
