package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import app.enums.ApplicationStatus;

public class ApplicationStep implements Serializable {
    @SerializedName("description")
    private String description;
    @SerializedName("date")
    private String date;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;
    @SerializedName("order")
    private int order;

    /**
     * Each key is read on its own; a missing or mistyped key leaves only that field
     * null or 0.
     */
    public ApplicationStep(JSONObject dictionary){
        this.description = dictionary.optString("description", null);
        this.date = dictionary.optString("date", null);
        this.title = dictionary.optString("title", null);
        this.type = dictionary.optInt("type");
        this.order = dictionary.optInt("order");
    }

    public String getDate() {
        return date;
    }

    public String getDescription(){ return description;}

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public ApplicationStatus getApplicationStatus(){
        // type is 0 when its key is missing or not a number.
        return ApplicationStatus.fromInteger(type);
    }

}
