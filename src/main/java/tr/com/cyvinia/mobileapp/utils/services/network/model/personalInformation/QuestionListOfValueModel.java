package tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.json.JSONObject;

/**
 * Choice lists for each question. The getters add a List suffix that the JSON keys do not have.
 */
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
     * A flat town list. It is separate from CityModel.towns, which Gson never fills.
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

    public void setChildren(List<PersonalInformationQuestionModel> list) {
        children = list;
    }

    public void setCity(List<CityModel> list) {
        city = list;
    }

    public void setEducation(List<PersonalInformationQuestionModel> list) {
        education = list;
    }

    public void setMaritalStatus(List<PersonalInformationQuestionModel> list) {
        maritalStatus = list;
    }

    public void setOccupation(List<PersonalInformationQuestionModel> list) {
        occupation = list;
    }

    public void setTown(List<DistrictModel> list) {
        town = list;
    }

    /**
     * Ignores this instance's state and parses a new one from jsonObject, which must be non-null.
     * Any list whose key is missing stays null.
     */
    public QuestionListOfValueModel toModel(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), QuestionListOfValueModel.class);
    }
}
