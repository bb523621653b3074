/*
 * Holds answers to a set of profile questions as Strings: ids for children, education, marital
 * status, occupation and two cities, plus two town values. Each field carries a Gson
 * @SerializedName annotation that repeats its field name. Gson therefore maps each field to that
 * fixed JSON key even if the Java field is renamed later. Fields are read and written only through
 * plain getters and setters, with no checks or conversion.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

public class QuestionValueParameter implements BaseParameter{
    /**
     * The annotation pins the JSON key. To change what Gson reads or writes, edit the annotation
     * value, not just the field name.
     */
    @SerializedName("childrenId")
    private String childrenId;
    @SerializedName("educationId")
    private String educationId;
    /**
     * homeCityId and homeTown are set separately, and nothing here ties a town to its city. The
     * same holds for workCityId and workTown.
     */
    @SerializedName("homeCityId")
    private String homeCityId;
    @SerializedName("homeTown")
    private String homeTown;
    @SerializedName("maritalStatusId")
    private String maritalStatusId;
    @SerializedName("occupationId")
    private String occupationId;
    @SerializedName("workCityId")
    private String workCityId;
    @SerializedName("workTown")
    private String workTown;

    public String getChildrenId() {
        return childrenId;
    }

    public String getEducationId() {
        return educationId;
    }

    public String getHomeCityId() {
        return homeCityId;
    }

    public String getHomeTown() {
        return homeTown;
    }

    public String getMaritalStatusId() {
        return maritalStatusId;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public String getWorkCityId() {
        return workCityId;
    }

    public String getWorkTown() {
        return workTown;
    }

    public void setChildrenId(String childrenId) {
        this.childrenId = childrenId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public void setHomeCityId(String homeCityId) {
        this.homeCityId = homeCityId;
    }

    public void setHomeTown(String homeTown) {
        this.homeTown = homeTown;
    }

    public void setMaritalStatusId(String maritalStatusId) {
        this.maritalStatusId = maritalStatusId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public void setWorkCityId(String workCityId) {
        this.workCityId = workCityId;
    }

    public void setWorkTown(String workTown) {
        this.workTown = workTown;
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }

    @Override
    public JSONObject toJSON() {
        return null;
    }
}
