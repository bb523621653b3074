/*
 * ButterKnife binding that fills the fragment's three view fields from an inflated layout and
 * clears them again on unbind.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class RiskSurveyQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect repeated calls.
   */
  private RiskSurveyQuestionFragment target;

  /**
   * findRequiredViewAsType throws if a view id is absent or its view is not of the requested type,
   * naming the field in the message.
   */
  public RiskSurveyQuestionFragment_ViewBinding(RiskSurveyQuestionFragment target, View source) {
    this.target = target;

    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_risk_survey_question_fragment_question, "field 'questionTextView'", ADSTextView.class);
    target.answersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_risk_survey_fragment_question_answers, "field 'answersRecyclerView'", RecyclerView.class);
    target.containerFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_risk_survey_question_container, "field 'containerFrameLayout'", ADSFrameLayout.class);
  }

  @Override
  public void unbind() {
    RiskSurveyQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.answersRecyclerView = null;
    target.containerFrameLayout = null;
  }
}
