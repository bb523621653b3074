/*
 * Holds one risk survey question with its answer options, parsed from a JSON object or restored
 * from a Parcel. The JSON constructor builds a SurveyAnswerModel for each entry of the answers
 * array and sorts them by answerOrder. Both paths turn the numeric questionType into a
 * QuestionType. The answer list is handed out by reference, so selection changes made on it are
 * what the presenter later submits.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionModel implements Parcelable {
    private int questionId;
    private String questionText;
    /**
     * The raw code is kept alongside type. Only the int is parcelled, and type is rebuilt from it
     * when restored.
     */
    private int questionType;
    private int questionOrder;
    private ArrayList<SurveyAnswerModel> answers;
    private QuestionType type;

    public static final Creator<SurveyQuestionModel> CREATOR = new Creator<SurveyQuestionModel>() {
        @Override
        public SurveyQuestionModel createFromParcel(Parcel in) {
            return new SurveyQuestionModel(in);
        }

        @Override
        public SurveyQuestionModel[] newArray(int size) {
            return new SurveyQuestionModel[size];
        }
    };

    /**
     * A JSONException is only printed. If it happens before the answers array is read, answers
     * stays null. If reading an answer object fails inside the loop, answers keeps the entries
     * parsed before it, unsorted.
     */
    public SurveyQuestionModel(JSONObject jsonObject) {
        try {
            questionId = jsonObject.getInt("questionId");
            questionText = jsonObject.getString("questionText");
            questionType = jsonObject.getInt("questionType");
            type = QuestionType.fromInteger(questionType);
            questionOrder = jsonObject.getInt("questionOrder");
            JSONArray answerArray = jsonObject.getJSONArray("answers");
            answers = new ArrayList<SurveyAnswerModel>();
            for (int i = 0; i < answerArray.length(); i++) {
                JSONObject answerObject = answerArray.getJSONObject(i);
                SurveyAnswerModel surveyAnswer = new SurveyAnswerModel(answerObject);
                answers.add(surveyAnswer);
            }
            // Sorts ascending by answerOrder, so orders 3, 1, 2 become 1, 2, 3. Collections.sort
            // is stable, so answers with equal order keep their JSON order.
            Collections.sort(answers, new Comparator<SurveyAnswerModel>() {
                @Override
                public int compare(SurveyAnswerModel firstAnswer, SurveyAnswerModel secondAnswer) {
                    // Comparing explicitly rather than subtracting means large or negative orders
                    // cannot overflow the result.
                    if (firstAnswer.getAnswerOrder() == secondAnswer.getAnswerOrder()) {
                        return 0;
                    } else {
                        if (firstAnswer.getAnswerOrder() > secondAnswer.getAnswerOrder()) {
                            return 1;
                        } else {
                            return -1;
                        }
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<SurveyAnswerModel> getAnswers() {
        return answers;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionOrder() {
        return questionOrder;
    }

    public String getQuestionText() {
        return questionText;
    }

    public int getQuestionType() {
        return questionType;
    }

    public QuestionType getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questionId);
        dest.writeString(questionText);
        dest.writeInt(questionType);
        dest.writeInt(questionOrder);
        // writeList writes each answer through its own writeToParcel and keeps the list's current
        // order.
        dest.writeList(answers);
    }

    protected SurveyQuestionModel(Parcel in) {
        questionId = in.readInt();
        questionText = in.readString();
        questionType = in.readInt();
        type = QuestionType.fromInteger(questionType);
        questionOrder = in.readInt();
        // readArrayList needs SurveyAnswerModel's class loader to find its CREATOR. The list comes
        // back in the order it was written.
        answers = in.readArrayList(SurveyAnswerModel.class.getClassLoader());
    }

    /**
     * Replaces the list without sorting it, so the order is whatever the caller passes.
     */
    public void setAnswers(ArrayList<SurveyAnswerModel> answers) {
        this.answers = answers;
    }
}
