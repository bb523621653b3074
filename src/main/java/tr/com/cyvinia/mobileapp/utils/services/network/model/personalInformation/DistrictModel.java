package tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation;

import com.google.gson.annotations.SerializedName;

/**
 * A district (town) of a city, in the value/label form of the personal information lists.
 */
public class DistrictModel {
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
