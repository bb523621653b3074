/*
 * Connects the activity's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each view by id and assigns it to the target field. For the three buttons
 * it also installs click listeners that call the matching activity method. unbind reverses all of
 * this, once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class RiskSurveyActivity_ViewBinding implements Unbinder {
  private RiskSurveyActivity target;

  private View nextQuestionButtonView;
  private View previousQuestionButtonView;
  private View backButtonView;

  public RiskSurveyActivity_ViewBinding(final RiskSurveyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has the wrong type.
    target.questionsViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_risk_survey_questions, "field 'questionsViewPager'", ADSViewPager.class);
    target.riskSurveyProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_risk_survey, "field 'riskSurveyProgressBar'", ProgressBar.class);
    target.riskSurveyProgressTextView = Utils.findRequiredViewAsType(source, R.id.text_view_risk_survey_progress, "field 'riskSurveyProgressTextView'", ADSTextView.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
    // The view is looked up once and used both for the field and for the listener. It is kept in
    // nextQuestionButtonView so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.button_risk_survey_next_question, "field 'nextQuestionButton' and method 'nextQuestionButtonClicked'");
    target.nextQuestionButton = Utils.castView(view, R.id.button_risk_survey_next_question, "field 'nextQuestionButton'", ADSButton.class);
    nextQuestionButtonView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap does not run
    // the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextQuestionButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_risk_survey_previous_question, "field 'previousQuestionButton' and method 'previousQuestionButtonClicked'");
    target.previousQuestionButton = Utils.castView(view, R.id.button_risk_survey_previous_question, "field 'previousQuestionButton'", ADSButton.class);
    previousQuestionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousQuestionButtonClicked();
      }
    });
    target.screenLayout = Utils.findRequiredViewAsType(source, R.id.layout_risk_survey_screen, "field 'screenLayout'", RelativeLayout.class);
    // The back button has no field, only a click binding, so its view is stored just for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'backButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RiskSurveyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionsViewPager = null;
    target.riskSurveyProgressBar = null;
    target.riskSurveyProgressTextView = null;
    target.toolbarTitleTextView = null;
    target.nextQuestionButton = null;
    target.previousQuestionButton = null;
    target.screenLayout = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    nextQuestionButtonView.setOnClickListener(null);
    nextQuestionButtonView = null;
    previousQuestionButtonView.setOnClickListener(null);
    previousQuestionButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
