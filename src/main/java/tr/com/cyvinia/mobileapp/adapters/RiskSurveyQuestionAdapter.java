/*
 * Lists the answers of one survey question, each with a text and an icon loaded by Glide. Selected
 * answers are drawn in bold blue on a selected background. setAnswers must be called before the
 * RecyclerView asks for the count, and setListener before any answer is tapped. A tap marks the
 * answer selected, disables the row's views and reports the answer's order and state through
 * OnToggleListener. The row's style changes only when the adapter rebinds it.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.chat.listener.OnToggleListener;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.QuestionType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class RiskSurveyQuestionAdapter extends RecyclerView.Adapter<RiskSurveyQuestionAdapter.AnswerViewHolder> {

    /**
     * Holds the caller's list as given. Taps change the selected flags of its models directly.
     */
    private ArrayList<SurveyAnswerModel> answers;
    private Context context;
    /**
     * Called on every tap. It is never null-checked, so it must be set first.
     */
    private OnToggleListener listener;

    public RiskSurveyQuestionAdapter(Context context) {
        this.context = context;
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_risk_analysis_survey_item_answer)
        ADSTextView answerTextView;
        @BindView(R.id.image_view_risk_analysis_survey_item_answer_icon)
        ADSImageView answerIconImageView;
        @BindView(R.id.layout_risk_analysis_answer_item)
        LinearLayout answerLayout;
        /**
         * The model currently shown by this holder, which answerChecked changes on a tap.
         */
        SurveyAnswerModel answer;
        Context context;
        /**
         * Created on the first selected bind and reused after that.
         */
        Typeface boldTypeface;
        /**
         * The unbolded face, used to undo bold when a recycled holder shows an unselected answer.
         */
        Typeface defaultTypeface;

        private void bind(SurveyAnswerModel answer) {
            answerTextView.setText(answer.getAnswerText());
            this.answer = answer;
            // Re-enabling undoes the disabling done in answerChecked, since a holder can be reused
            // for another answer or rebound after a tap.
            answerLayout.setEnabled(true);
            answerTextView.setEnabled(true);
            answerIconImageView.setEnabled(true);
            if (answer.isSelected()) {
                applySelectedStyle();
            } else {
                applyUnselectedStyle();
            }
            // Glide shows the sample drawable until the answer's icon loads, and the request is
            // tied to the holder's stored context.
            Glide.with(context).load(answer.getAnswerIcon()).placeholder(R.drawable.risk_survey_sample_icon)
                    .into(answerIconImageView);
        }

        @OnClick(R.id.layout_risk_analysis_answer_item)
        public void answerChecked() {
            // Only a false flag is flipped, so repeated taps leave it true, and the listener
            // always receives true.
            if (!answer.isSelected()) {
                answer.setSelected(!answer.isSelected());
            }
            // Disabled views no longer fire clicks, so the row ignores further taps until the next
            // bind enables it again.
            answerLayout.setEnabled(false);
            answerTextView.setEnabled(false);
            answerIconImageView.setEnabled(false);
            listener.onToggle(answer.getAnswerOrder(), answer.isSelected());
        }

        private void applyUnselectedStyle() {
            answerTextView.setTypeface(defaultTypeface);
            answerLayout.setBackgroundResource(R.drawable.risk_survey_analysis_unselected_answer_bg);
            answerTextView.setTextColor(ContextCompat.getColor(context, R.color.profile_name_color));
        }

        private void applySelectedStyle() {
            // defaultTypeface is read again just before the first switch to bold. At that point
            // the text view has never been bold, so it still holds the plain face.
            if (boldTypeface == null) {
                boldTypeface = Typeface.create("sourcesanspro_bold.ttf", Typeface.BOLD);
                defaultTypeface = answerTextView.getTypeface();
            }
            answerTextView.setTypeface(boldTypeface);
            answerLayout.setBackgroundResource(R.drawable.risk_survey_analysis_selected_answer_bg);
            answerTextView.setTextColor(ContextCompat.getColor(context, R.color.peacock_blue));
        }

        /**
         * The context is stored before binding because applySelectedStyle and applyUnselectedStyle
         * resolve colors from it, and bind passes it to Glide.
         */
        private AnswerViewHolder(View view, Context context) {
            super(view);
            this.context = context;

            ButterKnife.bind(this, view);
            // Captures the layout's own typeface before any bold style is applied.
            defaultTypeface = answerTextView.getTypeface();
        }

    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        // The holder keeps the model it is given, so a later tap acts on the answer for this
        // position.
        holder.bind(answers.get(position));
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.risk_analysis_survey_answer_item, parent, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        return new AnswerViewHolder(view, context);
    }

    @Override
    public int getItemCount() {
        // Throws if setAnswers has not been called yet.
        return answers.size();
    }

    public void setQuestionType(QuestionType questionType) {

    }

    /**
     * Replaces the list reference only. The caller must notify the adapter for rows to refresh.
     */
    public void setAnswers(ArrayList<SurveyAnswerModel> answers) {
        this.answers = answers;
    }

    public void setListener(OnToggleListener listener) {
        this.listener = listener;
    }
}
