/*
 * Holds the option lists for the personal information questions as parsed by Gson. Children,
 * education, marital status and occupation share PersonalInformationQuestionModel, while city and
 * town have their own models. Getters carry a List suffix, but Gson reads the @SerializedName keys
 * on the fields, so renaming the accessors does not change parsing.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONObject;

public class QuestionListOfValueModel {
    @SerializedName("children")
    private List<PersonalInformationQuestionModel> children;
    @SerializedName("city")
    private List<CityModel> city;
    @SerializedName("education")
    private List<PersonalInformationQuestionModel> education;
    @SerializedName("maritalStatus")
    private List<PersonalInformationQuestionModel> maritalStatus;
    @SerializedName("occupation")
    private List<PersonalInformationQuestionModel> occupation;
    /**
     * Towns arrive as one separate list. CityModel's own towns field is transient, so parsing
     * never fills it from this JSON.
     */
    @SerializedName("town")
    private List<DistrictModel> town;

    public List<PersonalInformationQuestionModel> getChildrenList() {
        return children;
    }

    public List<CityModel> getCityList() {
        return city;
    }

    public List<PersonalInformationQuestionModel> getEducationList() {
        return education;
    }

    public List<PersonalInformationQuestionModel> getMaritalStatusList() {
        return maritalStatus;
    }

    public List<PersonalInformationQuestionModel> getOccupationList() {
        return occupation;
    }

    public List<DistrictModel> getTownList() {
        return town;
    }

    public void setChildren(List<PersonalInformationQuestionModel> children) {
        this.children = children;
    }

    public void setCity(List<CityModel> city) {
        this.city = city;
    }

    public void setEducation(List<PersonalInformationQuestionModel> education) {
        this.education = education;
    }

    public void setMaritalStatus(List<PersonalInformationQuestionModel> maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setOccupation(List<PersonalInformationQuestionModel> occupation) {
        this.occupation = occupation;
    }

    public void setTown(List<DistrictModel> town) {
        this.town = town;
    }

    /**
     * Uses none of the receiver's fields. It creates a new Gson on each call and parses the
     * object's string form into a new instance, leaving the receiver unchanged. A null jsonObject
     * throws a NullPointerException at toString.
     */
    public QuestionListOfValueModel toModel(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), QuestionListOfValueModel.class);
    }
}
