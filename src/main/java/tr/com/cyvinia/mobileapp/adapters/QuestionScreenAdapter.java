/*
 * Lists the answer options of one survey question, one row per SurveyAnswerModel, each showing the
 * answer text and a radio-style icon that reflects isSelected at bind time. Tapping the row or its
 * icon marks that answer as selected in the model and reports its answer order and selection state
 * to the OnToggleListener. The adapter itself never clears other answers or refreshes rows, so an
 * icon changes only when its row is bound again. setAnswers must run before the list is laid out,
 * and setAnswerListener before any tap.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import app.chat.listener.OnToggleListener;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.QuestionType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class QuestionScreenAdapter extends RecyclerView.Adapter<QuestionScreenAdapter.AnswerViewHolder> {

    private Context context;
    private OnToggleListener answerListener;
    /**
     * There is no default list: getItemCount and onBindViewHolder dereference it directly.
     * setAnswers keeps the caller's list, so selection flags written by taps land in the caller's
     * models.
     */
    private ArrayList<SurveyAnswerModel> answers;

    public QuestionScreenAdapter (Context context) {
        this.context = context;
    }

    public void setAnswers(ArrayList<SurveyAnswerModel> answers) {
        this.answers = answers;
    }

    public void setAnswerListener(OnToggleListener listener) {
        this.answerListener = listener;
    }

    public void setQuestionType(QuestionType type) {
    }


    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        holder.bind(this.answers.get(position));
    }

    @Override
    public int getItemCount() {
        return this.answers.size();
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_fragment_recycler_item_answer, parent, false);
        return new AnswerViewHolder(view);
    }

    // VIEW HOLDER
    public class AnswerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_view_answer_option)
        ADSTextView answerOptionTextView;
        @BindView(R.id.image_button_answer_check)
        ADSImageButton answerCheckImageButton;
        @BindView(R.id.layout_recycler_item_answer)
        RelativeLayout answerLayout;

        /**
         * The model last bound, kept so click handlers act on the answer this recycled row
         * currently shows.
         */
        SurveyAnswerModel answer;

        // CONSTRUCTOR
        private AnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(SurveyAnswerModel answerModel) {
            this.answerOptionTextView.setText(answerModel.getAnswerText());
            this.answer = answerModel;
            // The icon mirrors the model only at bind time; a tap changes the model but not the
            // icon until the row is rebound.
            if (answerModel.isSelected()) {
                this.showSelectedIcon(this.answerCheckImageButton);
            } else {
                this.showUnselectedIcon(this.answerCheckImageButton);
            }

        }

        @OnClick(R.id.image_button_answer_check)
        public void selecterImageClicked() {
            // An icon tap runs the same path as a row tap.
            this.answerChecked();

        }

        @OnClick(R.id.layout_recycler_item_answer)
        public void answerChecked() {

            // An answer is only selected here, never deselected.
            if (! this.answer.isSelected()) {
                // Inside this branch isSelected is false, so this always sets it to true.
                this.answer.setSelected(! this.answer.isSelected());
            }

            // Fires on every tap, even for an answer that was already selected, and the second
            // argument is always true here. Example: tapping the answer with order 2 calls
            // onToggle(2, true). answerListener must be set, or this throws a
            // NullPointerException.
            answerListener.onToggle(this.answer.getAnswerOrder(), this.answer.isSelected());

        }

        private void showSelectedIcon(ADSImageButton imageButton) {
            Drawable selectedIcon = ContextCompat.getDrawable(context, R.drawable.ic_radio_selected);
            // The icon is set as the button's background, not its image source.
            imageButton.setBackgroundDrawable(selectedIcon);
        }

        private void showUnselectedIcon(ADSImageButton imageButton) {
            Drawable unselectedIcon = ContextCompat.getDrawable(context, R.drawable.ic_radio_unselected);
            imageButton.setBackgroundDrawable(unselectedIcon);
        }
    }

}
