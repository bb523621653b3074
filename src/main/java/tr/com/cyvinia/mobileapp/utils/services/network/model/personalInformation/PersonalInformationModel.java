/*
 * Holds personal information parsed by Gson. It has contact data (phone, email, free-text home and
 * work addresses, an AddressType and an integer list), one QuestionValueModel of per-question
 * values, and one QuestionListOfValueModel of per-question option lists. The class has no logic;
 * each getter returns the stored reference as it is.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.personalInformation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.enums.AddressType;

public class PersonalInformationModel {
    @SerializedName("contactAddress")
    private AddressType contactAddress;
    /**
     * These integer codes are not interpreted anywhere in this class. The list is whatever Gson
     * parsed and stays null when the key is absent.
     */
    @SerializedName("contactMeViaList")
    private List<Integer> contactMeViaList;
    @SerializedName("email")
    private String email;
    @SerializedName("homeAddress")
    private String homeAddress;
    @SerializedName("phone")
    private String phone;
    /**
     * Holds one string per question rather than a list.
     */
    @SerializedName("questionDefaultValues")
    private QuestionValueModel questionDefaultValues;
    /**
     * Holds a list of options for each question, including the city and town lists.
     */
    @SerializedName("questionListOfValues")
    private QuestionListOfValueModel questionListOfValues;
    @SerializedName("workAddress")
    private String workAddress;

    public AddressType getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(AddressType addressType) {
        contactAddress = addressType;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public QuestionValueModel getQuestionDefaultValues() {
        return questionDefaultValues;
    }

    public void setQuestionDefaultValues(QuestionValueModel questionValueModel) {
        questionDefaultValues = questionValueModel;
    }

    public QuestionListOfValueModel getQuestionListOfValues() {
        return questionListOfValues;
    }

    public void setQuestionListOfValues(QuestionListOfValueModel questionListOfValueModel) {
        questionListOfValues = questionListOfValueModel;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are seen
     * through this model.
     */
    public List<Integer> getContactMeViaList() {
        return contactMeViaList;
    }

    public void setContactMeViaList(List<Integer> contactMeViaList) {
        this.contactMeViaList = contactMeViaList;
    }
}
