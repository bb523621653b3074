package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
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
     * Keys are read in order; a missing or mistyped key stops parsing there, leaving that field
     * and later ones null or 0. The error is only printed.
     */
    public ApplicationStep(JSONObject dictionary){
        try {
            this.description = dictionary.getString("description");
            this.date = dictionary.getString("date");
            this.title = dictionary.getString("title");
            this.type = dictionary.getInt("type");
            this.order = dictionary.getInt("order");
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
        // type is 0 when parsing stopped before it.
        return ApplicationStatus.fromInteger(type);
    }

}
