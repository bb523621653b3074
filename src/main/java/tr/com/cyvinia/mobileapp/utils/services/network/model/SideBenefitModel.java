package tr.com.cyvinia.mobileapp.utils.services.network.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One side benefit of campaignsSideBenefits/getBenefits and of a life policy, read by Gson; it
 * travels to the detail screen in a Bundle, so it is Serializable.
 */
public class SideBenefitModel implements Serializable {

    @SerializedName("order")
    private int order;

    @SerializedName("name")
    private String name;

    @SerializedName("productGroup")
    private String productGroup;

    @SerializedName("descr")
    private String descr;

    public int getOrder() {
        return order;
    }

    public String getName() {
        return name;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public String getDescr() {
        return descr;
    }
}
