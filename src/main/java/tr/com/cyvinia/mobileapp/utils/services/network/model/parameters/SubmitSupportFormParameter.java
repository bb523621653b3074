/*
 * Carries a support form (name, surname, identity number, email, phone, channel, subject and free
 * text). toJSON serializes it with Gson and then re-parses that text into a JSONObject, as
 * BaseParameter requires.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import app.enums.ContactType;
import app.enums.FeedbackType;

import org.json.JSONObject;

public class SubmitSupportFormParameter implements BaseParameter {
    /**
     * ContactType here and FeedbackType below are written by Gson's enum handling, not converted
     * to numbers as the fund distribution request does.
     */
    @SerializedName("channel")
    private ContactType channel;

    @SerializedName("email")
    private String email;
    @SerializedName("identityNo")
    private String identityNo;
    @SerializedName("name")
    private String name;

    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("subject")
    private FeedbackType subject;
    @SerializedName("surname")
    private String surname;

    @SerializedName("text")
    private String text;

    public ContactType getChannel() {
        return this.channel;
    }

    public String getEmail() {
        return this.email;
    }

    public String getIdentityNo() {
        return this.identityNo;
    }

    public String getName() {
        return this.name;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public FeedbackType getSubject() {
        return this.subject;
    }

    public String getSurname() {
        return this.surname;
    }

    public String getText() {
        return this.text;
    }

    public void setChannel(ContactType channel) {
        this.channel = channel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSubject(FeedbackType subject) {
        this.subject = subject;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public JSONObject toJSON() {
        // The try wraps both the Gson call and the parse and catches any Exception, so a failure
        // in either step yields null rather than an exception; callers must check for null. Null
        // fields are dropped under Gson's default settings, so a form with only email and text set
        // produces just those two keys.
        Gson gson = new Gson();
        try {
            String json = gson.toJson(this);
            return new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return null;
    }
}
