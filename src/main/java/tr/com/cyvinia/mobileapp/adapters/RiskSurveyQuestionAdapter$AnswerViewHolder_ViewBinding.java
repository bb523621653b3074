/*
 * Fills an AnswerViewHolder's text, icon and layout fields from one inflated answer row, and sends
 * clicks on the layout to answerChecked. unbind clears those fields and the listener. It works
 * only once and throws on a second call, because target is null by then. The constructor must run
 * before the holder's bind or click code touches the views.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class RiskSurveyQuestionAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  private RiskSurveyQuestionAdapter.AnswerViewHolder target;

  /**
   * Kept apart from the holder's answerLayout field, which unbind nulls, so the click listener can
   * still be removed.
   */
  private View answerLayoutView;

  public RiskSurveyQuestionAdapter$AnswerViewHolder_ViewBinding(
      final RiskSurveyQuestionAdapter.AnswerViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given ADS type, so
    // a layout mismatch fails when the holder is built.
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.text_view_risk_analysis_survey_item_answer, "field 'answerTextView'", ADSTextView.class);
    target.answerIconImageView = Utils.findRequiredViewAsType(source, R.id.image_view_risk_analysis_survey_item_answer_icon, "field 'answerIconImageView'", ADSImageView.class);
    // The answer layout is looked up once and used both as a field and as the click target.
    view = Utils.findRequiredView(source, R.id.layout_risk_analysis_answer_item, "field 'answerLayout' and method 'answerChecked'");
    target.answerLayout = Utils.castView(view, R.id.layout_risk_analysis_answer_item, "field 'answerLayout'", LinearLayout.class);
    answerLayoutView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.answerChecked();
      }
    });
  }

  @Override
  public void unbind() {
    RiskSurveyQuestionAdapter.AnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerTextView = null;
    target.answerIconImageView = null;
    target.answerLayout = null;

    // Removing the listener releases the anonymous class's hold on the old target.
    answerLayoutView.setOnClickListener(null);
    answerLayoutView = null;
  }
}
