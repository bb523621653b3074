package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * A town of the contact form's town list, read like CityModel: the server's value/label pair as
 * id/name.
 */
public class TownModelContactForm {
    @SerializedName("value")
    private String id;
    @SerializedName("label")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
