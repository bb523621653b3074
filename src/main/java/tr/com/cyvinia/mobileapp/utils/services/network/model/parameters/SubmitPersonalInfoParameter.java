package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import app.enums.AddressType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the fields of a personal-info update: contact preference, preferred contact ways,
 * email, home and work addresses, profile picture data and question values. toJSON runs Gson over
 * the fields and parses the result with org.json, so the annotations below decide the key names.
 */
public class SubmitPersonalInfoParameter implements BaseParameter {
    /**
     * Gson writes this enum through its own enum handling, not through a numeric getValue() call
     * like the fund distribution request uses.
     */
    @SerializedName("contactAddress")
    private AddressType contactAddress;
    @SerializedName("contactMeVia")
    private List<Integer> contactMeVia;

    @SerializedName("email")
    private String email;
    @SerializedName("homeAddress")
    private String homeAddress;
    @SerializedName("profilePicture")
    private String profilePicture;
    /**
     * This field is a primitive, so it is always written, as 0 when never set. Null String and
     * object fields are omitted under Gson's default settings.
     */
    @SerializedName("profilePictureStatus")
    private int profilePictureStatus;
    /**
     * The same Gson call writes this nested value as part of the output.
     */
    @SerializedName("questionValues")
    private QuestionValueParameter questionValues;

    @SerializedName("workAddress")
    private String workAddress;

    public AddressType getContactAddress() {
        return this.contactAddress;
    }

    public List<Integer> getContactMeVia() {
        return this.contactMeVia;
    }

    public String getEmail() {
        return this.email;
    }

    public String getHomeAddress() {
        return this.homeAddress;
    }

    public String getProfilePicture() {
        return this.profilePicture;
    }

    public int getProfilePictureStatus() {
        return this.profilePictureStatus;
    }

    public QuestionValueParameter getQuestionValues() {
        return this.questionValues;
    }

    public String getWorkAddress() {
        return this.workAddress;
    }

    public void setContactAddress(AddressType contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactMeVia(List<Integer> contactMeVia) {
        this.contactMeVia = contactMeVia;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setProfilePictureStatus(int profilePictureStatus) {
        this.profilePictureStatus = profilePictureStatus;
    }

    public void setQuestionValues(QuestionValueParameter questionValues) {
        this.questionValues = questionValues;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    @Override
    public JSONObject toJSON() {
        // This variable stays null, so the catch returns null when the Gson output cannot be
        // parsed.
        JSONObject jsonObject = null;

        String json = new Gson().toJson(this);

        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return jsonObject;
        }
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }
}
