/*
 * Describes one ordered rule whose order, percentage and title Gson reads from keys of the same
 * names. percentage is kept as a String, so no numeric parsing happens here.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

public class RuleModel {

    @SerializedName("order")
    private int order;
    @SerializedName("percentage")
    private String percentage;

    public int getOrder() {
        return order;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getTitle() {
        return title;
    }

    @SerializedName("title")
    private String title;

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
