/*
 * Holds the name of one contact subject read from a JSON object.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.model;

import com.google.gson.annotations.SerializedName;

import app.enums.FeedbackType;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactSubject {
    @SerializedName("subjectName")
    private String subjectName;

    public ContactSubject(JSONObject contactSubjectJSON) {
        // A missing or mistyped key is printed rather than thrown, so subjectName stays null when
        // its own key fails.
        try {
            this.subjectName = contactSubjectJSON.getString("subjectName");
            int subjectType = contactSubjectJSON.getInt("subjectType");
            FeedbackType.fromInteger(subjectType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getSubjectName() {
        return subjectName;
    }
}
