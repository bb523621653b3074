/*
 * Connects StartRiskAnalysisSurveyActivity to its inflated layout. The constructor looks up three
 * views by id and assigns them to the activity's fields. It also attaches click listeners that
 * call startRiskAnalysisTest and closeScreen, and keeps the two clicked views so unbind can detach
 * those listeners. unbind nulls every reference so the activity and its views can be released.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.startriskanalysissurvey;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class StartRiskAnalysisSurveyActivity_ViewBinding implements Unbinder {
  private StartRiskAnalysisSurveyActivity target;

  private View startTestView;

  private View backButtonView;

  public StartRiskAnalysisSurveyActivity_ViewBinding(final StartRiskAnalysisSurveyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout has no view with this id. The description
    // string goes into that error.
    view = Utils.findRequiredView(source, R.id.button_start_risk_analysis_start_test, "field 'startTestButton' and method 'startRiskAnalysisTest'");
    target.startTestButton = Utils.castView(view, R.id.button_start_risk_analysis_start_test, "field 'startTestButton'", ADSButton.class);
    // Kept only so unbind can remove the listener later.
    startTestView = view;
    // The debouncing listener ignores a click that comes in quick succession after another, so a
    // double tap does not start the survey twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startRiskAnalysisTest();
      }
    });
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
    target.contentImageView = Utils.findRequiredViewAsType(source, R.id.image_view_start_risk_analysis_content, "field 'contentImageView'", ADSImageView.class);
    // The back button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    StartRiskAnalysisSurveyActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTestButton = null;
    target.toolbarTitleTextView = null;
    target.contentImageView = null;

    startTestView.setOnClickListener(null);
    startTestView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
