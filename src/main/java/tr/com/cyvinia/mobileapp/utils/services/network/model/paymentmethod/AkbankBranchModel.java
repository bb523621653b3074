package tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A branch of the bank, as the branch list of the payment method screens carries it.
 */
public class AkbankBranchModel implements Serializable {

    @SerializedName("branchCode")
    private int branchCode;
    @SerializedName("branchName")
    private String branchName;

    public int getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }
}
