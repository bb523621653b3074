/*
 * Gson-decoded reason entry with an icon reference, a title, a description and an integer order.
 * The order is kept as given, and this class does no sorting.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance;

import com.google.gson.annotations.SerializedName;

public class ReasonModel {
    @SerializedName("icon")
    private String icon;
    /**
     * Primitive int, so a missing "order" key reads as 0 and ties with any entry whose order
     * really is 0.
     */
    @SerializedName("order")
    private int order;
    @SerializedName("reasonDescription")
    private String reasonDescription;
    @SerializedName("title")
    private String title;


    public String getIcon() {
        return icon;
    }

    public int getOrder() {
        return order;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
