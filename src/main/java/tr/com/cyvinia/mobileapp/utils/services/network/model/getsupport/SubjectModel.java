/*
 * Gson-decoded support subject that pairs a display name with a FeedbackType read from the
 * "subjectType" key. A value that matches no FeedbackType constant decodes to null.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport;

import com.google.gson.annotations.SerializedName;

import app.enums.FeedbackType;

public class SubjectModel {
    /**
     * An absent key leaves its field null, because Gson writes only the keys it finds.
     */
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("subjectType")
    private FeedbackType subjectType;

    public String getSubjectName() {
        return subjectName;
    }

    public FeedbackType getSubjectType() {
        return subjectType;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setSubjectType(FeedbackType subjectType) {
        this.subjectType = subjectType;
    }
}
