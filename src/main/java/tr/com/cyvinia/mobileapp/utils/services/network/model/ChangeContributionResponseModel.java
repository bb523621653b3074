package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A contribution calculation's result under the optimistic and the pessimistic scenario, one row
 * per contribution option.
 */
public class ChangeContributionResponseModel implements Serializable {

    @SerializedName("optimistic")
    private ArrayList<CalculationResponseModel> optimistic;
    @SerializedName("pessimistic")
    private ArrayList<CalculationResponseModel> pessimistic;

    public ArrayList<CalculationResponseModel> getOptimistic() {
        return optimistic;
    }

    public ArrayList<CalculationResponseModel> getPessimistic() {
        return pessimistic;
    }
}
