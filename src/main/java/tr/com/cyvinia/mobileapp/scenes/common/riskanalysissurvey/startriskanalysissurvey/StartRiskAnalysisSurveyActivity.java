/*
 * Shows the entry screen of the risk analysis survey and hands the launch context on to the survey
 * screen. onCreate copies the source type and two boolean flags from the starting intent into
 * fields. The start button puts the same three values, under the same keys, into the intent for
 * RiskAnalysisSurveyActivity. The back button clears the logged-in flag on the shared AppState and
 * closes the screen.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.startriskanalysissurvey;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.enums.FormAction;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.RiskAnalysisSurveyActivity;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class StartRiskAnalysisSurveyActivity extends BaseActivity {

    @BindView(R.id.button_start_risk_analysis_start_test)
    ADSButton startTestButton;

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;

    @BindView(R.id.image_view_start_risk_analysis_content)
    ADSImageView contentImageView;

    /**
     * Taken from a serializable extra. It stays null when the extra is absent and is passed on as
     * it is.
     */
    FormAction riskAnalysisSourceType;

    private boolean fromInside = false;
    private boolean fromHome = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_risk_analysis_survey);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        intent.getStringExtra("riskAnalysis");
        riskAnalysisSourceType = (FormAction) intent.getSerializableExtra("riskAnalysisSourceType");
        // Both flags default to false when their extras are missing.
        fromInside = intent.getBooleanExtra("fromInsideExtra",false);
        fromHome = intent.getBooleanExtra("riskAnalysisFromHome",false);
        setupToolbarTitle();

        setStatusBarColor(R.color.status_bar_orange);
    }

    private void setupToolbarTitle() {
        // The title is the same whatever source type or flags arrived.
        toolbarTitleTextView.setText(getString(R.string.start_risk_survey_analysis_from_home_title));
    }

    @OnClick(R.id.button_start_risk_analysis_start_test)
    public void startRiskAnalysisTest() {
        Intent intent = new Intent(StartRiskAnalysisSurveyActivity.this, RiskAnalysisSurveyActivity.class);
        // The keys match those read in onCreate, so the survey gets the context this screen
        // received. finish() is not called, so this screen stays beneath the survey.
        intent.putExtra("riskAnalysisSourceType", riskAnalysisSourceType);
        intent.putExtra("fromInsideExtra", fromInside);
        intent.putExtra("riskAnalysisFromHome", fromHome);
        startActivity(intent);
    }

    @OnClick(R.id.white_back_button)
    public void closeScreen() {
        // The flag lives on the AppState singleton, so the change outlasts this activity.
        AppState.getInstance().setLoggedIn(false);
        finish();
    }

}
