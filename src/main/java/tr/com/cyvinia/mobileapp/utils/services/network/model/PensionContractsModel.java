package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The customer's pension contracts, as the contracts list answers them.
 */
public class PensionContractsModel implements Serializable {

    @SerializedName("pensionContracts")
    private ArrayList<PensionContractModel> pensionContracts;

    public ArrayList<PensionContractModel> getPensionContracts() {
        return pensionContracts;
    }
}
