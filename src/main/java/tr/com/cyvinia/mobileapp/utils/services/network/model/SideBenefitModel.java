package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A side benefit that comes with a policy or is offered to the customer: its name, product group,
 * description (HTML) and its place in the list.
 */
public class SideBenefitModel implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("productGroup")
    private String productGroup;
    @SerializedName("descr")
    private String descr;
    @SerializedName("order")
    private int order;

    public String getName() {
        return name;
    }

    public String getProductGroup() {
        return productGroup;
    }

    public String getDescr() {
        return descr;
    }

    public int getOrder() {
        return order;
    }
}
