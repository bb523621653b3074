/*
 * Holds one string value per personal information question, parsed by Gson from the key on each
 * field. The questions are children, education, marital status, occupation, and the city and town
 * for both home and work. Home and work keep separate city and town fields, so each side can be
 * read or set on its own.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation;

import com.google.gson.annotations.SerializedName;

public class QuestionValueModel {
    @SerializedName("childrenId")
    private String childrenId;
    @SerializedName("educationId")
    private String educationId;
    @SerializedName("homeCityId")
    private String homeCityId;
    /**
     * Unlike the city fields, the town fields' keys carry no Id suffix; the value is kept exactly
     * as received.
     */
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

    public String getHomeTown() {
        return homeTown;
    }

    public void setHomeTown(String homeTown) {
        this.homeTown = homeTown;
    }

    public String getHomeCityId() {
        return homeCityId;
    }

    public void setHomeCityId(String homeCityId) {
        this.homeCityId = homeCityId;
    }

    public String getWorkTown() {
        return workTown;
    }

    public void setWorkTown(String workTown) {
        this.workTown = workTown;
    }

    public String getWorkCityId() {
        return workCityId;
    }

    public void setWorkCityId(String workCityId) {
        this.workCityId = workCityId;
    }

    /**
     * getOccupationID/setOccupationID and getOccupationId/setOccupationId read and write the same
     * field, so a value set through one pair is visible through the other.
     */
    public String getOccupationID() {
        return occupationId;
    }

    public void setOccupationID(String occupationId) {
        this.occupationId = occupationId;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public String getMaritalStatusId() {
        return maritalStatusId;
    }

    public void setMaritalStatusId(String maritalStatusId) {
        this.maritalStatusId = maritalStatusId;
    }

    /**
     * As with occupation, both spellings of the education accessors share the single educationId
     * field.
     */
    public String getEducationID() {
        return educationId;
    }

    public void setEducationID(String educationId) {
        this.educationId = educationId;
    }

    public String getEducationId() {
        return educationId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public String getChildrenId() {
        return childrenId;
    }

    public void setChildrenId(String childrenId) {
        this.childrenId = childrenId;
    }
}
