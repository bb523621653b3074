/*
 * Holds one answer option of a risk survey question, built from its JSON object or restored from a
 * Parcel. The selected flag can be changed through setSelected while the user answers.
 * writeToParcel and the Parcel constructor must write and read the same six fields in the same
 * order.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyAnswerModel implements Parcelable {
    private int answerId;
    private String answerText;
    private int score;
    private int answerOrder;
    private boolean selected;
    private String answerIcon;

    /**
     * Lets Android rebuild instances, including inside a question's answer list when
     * SurveyQuestionModel is restored from a Parcel.
     */
    public static final Creator<SurveyAnswerModel> CREATOR = new Creator<SurveyAnswerModel>() {
        @Override
        public SurveyAnswerModel createFromParcel(Parcel in) {
            return new SurveyAnswerModel(in);
        }

        @Override
        public SurveyAnswerModel[] newArray(int size) {
            return new SurveyAnswerModel[size];
        }
    };

    /**
     * Keys are read in order, and a missing or mistyped required key throws JSONException, which
     * is only printed. Fields read before it keep their values and the rest stay 0, null or false,
     * so a broken answer still yields an object.
     */
    public SurveyAnswerModel(JSONObject jsonObject) {
        try {
            answerId = jsonObject.getInt("answerId");
            answerText = jsonObject.getString("answerText");
            score = jsonObject.getInt("score");
            answerOrder = jsonObject.getInt("answerOrder");
            selected = jsonObject.getBoolean("selected");
            // answerIcon is optional; without it the field stays null.
            if (jsonObject.has("answerIcon")) {
                String answerIcon = jsonObject.getString("answerIcon");
                setAnswerIcon(answerIcon);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getAnswerId() {
        return answerId;
    }

    public int getAnswerOrder() {
        return answerOrder;
    }

    public String getAnswerText() {
        return answerText;
    }

    public int getScore() {
        return score;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(answerId);
        dest.writeString(answerText);
        dest.writeInt(score);
        dest.writeInt(answerOrder);
        // The boolean is stored as one byte, 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(answerIcon);
    }

    /**
     * Must mirror writeToParcel exactly, since reading in a different order would shift every
     * later field.
     */
    protected SurveyAnswerModel(Parcel in) {
        answerId = in.readInt();
        answerText = in.readString();
        score = in.readInt();
        answerOrder = in.readInt();
        selected = in.readByte() != 0;
        answerIcon = in.readString();
    }

    public String getAnswerIcon() {
        return answerIcon;
    }

    public void setAnswerIcon(String answerIcon) {
        this.answerIcon = answerIcon;
    }
}
