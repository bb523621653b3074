/*
 * Connects the survey activity's fields to views in the inflated layout and wires the previous,
 * next and back buttons to the activity's click methods through debouncing listeners. Each lookup
 * is required, so a missing id or a view of the wrong type throws at bind time, with the quoted
 * field name in the message. unbind reverses all of it: it clears every bound field, detaches the
 * three listeners and may run only once.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class RiskAnalysisSurveyActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private RiskAnalysisSurveyActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View previousQuestionView;
    private View nextQuestionView;
    private View butterKnifeView;

    public RiskAnalysisSurveyActivity_ViewBinding(final RiskAnalysisSurveyActivity target, View source) {
        this.target = target;

        target.surveyProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar_risk_analysis_survey, "field 'surveyProgress'", ProgressBar.class);
        target.progressTextView = Utils.findRequiredViewAsType(source, R.id.text_view_risk_analysis_survey_progress, "field 'progressTextView'", ADSTextView.class);
        target.questionsViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_risk_survey_analysis_questions, "field 'questionsViewPager'", ADSViewPager.class);
        
        int buttonlessId = R.id.button_risk_survey_analysis_previous_question;
        // The view is looked up once and serves both the field and the click listener, since one
        // id backs both.
        View previousView = Utils.findRequiredView(source, buttonlessId, "field 'previousQuestionButton' and method 'previousQuestionButtonClicked'");
        target.previousQuestionButton = Utils.castView(previousView, buttonlessId, "field 'previousQuestionButton'", ADSButton.class);
        previousQuestionView = previousView;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a fast double tap does not page twice.
        previousView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previousQuestionButtonClicked();
            }
        });

        int buttonlessId1 = R.id.button_risk_survey_analysis_next_question;
        View nextView = Utils.findRequiredView(source, buttonlessId1, "field 'nextQuestionButton' and method 'nextQuestionButtonClicked'");
        target.nextQuestionButton = Utils.castView(nextView, buttonlessId1, "field 'nextQuestionButton'", ADSButton.class);
        nextQuestionView = nextView;
        // The next button gets the same debounce, which also keeps one tap on the last page from
        // submitting twice.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextQuestionButtonClicked();
            }
        });
        target.screenLayout = Utils.findRequiredViewAsType(source, R.id.layout_risk_survey_analysis_screen, "field 'screenLayout'", RelativeLayout.class);
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
        target.containerFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_risk_analysis_survey_container, "field 'containerFrameLayout'", ADSFrameLayout.class);

        // The back button has no field; only its click is bound.
        butterKnifeView = Utils.findRequiredView(source, R.id.white_back_button, "method 'backButtonClicked'");
        
        butterKnifeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RiskAnalysisSurveyActivity target = this.target;
        // A second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the state check above rejects any later
        // call.
        this.target = null;

        target.surveyProgress = null;
        target.progressTextView = null;
        target.questionsViewPager = null;
        target.previousQuestionButton = null;
        target.nextQuestionButton = null;
        target.screenLayout = null;
        target.toolbarTitleTextView = null;
        target.containerFrameLayout = null;

        // Removing the listeners stops the views from calling into the activity after unbind.
        previousQuestionView.setOnClickListener(null);
        previousQuestionView = null;
        nextQuestionView.setOnClickListener(null);
        nextQuestionView = null;
        butterKnifeView.setOnClickListener(null);
        butterKnifeView = null;
    }
}
