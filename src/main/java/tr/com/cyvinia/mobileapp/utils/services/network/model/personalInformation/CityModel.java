/*
 * Maps one city option from a value/label pair to id and name. The towns list is transient, so
 * Gson neither reads nor writes it, and it stays null until a caller sets it.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityModel {
    @SerializedName("value")
    private String id;
    @SerializedName("label")
    private String name;
    private transient List<DistrictModel> towns;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getTowns() {
        return towns;
    }

    public void setTowns(List<DistrictModel> towns) {
        this.towns = towns;
    }
}
