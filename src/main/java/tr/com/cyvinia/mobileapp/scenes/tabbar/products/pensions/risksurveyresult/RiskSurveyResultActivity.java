/*
 * Shows the result of a pension risk survey, with the risk icon, title, description and bottom
 * info text, and offers two buttons: retake the test, or continue to fund distribution. onCreate
 * injects the presenter, binds the views, attaches itself to the presenter and copies the intent
 * extras into it. The presenter then holds all screen state. Rating prompts are checked on each
 * resume, and the dialog callbacks pass the user's choice back to the presenter for submission.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;
import app.enums.ParticipantType;
import app.enums.SurveyState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.dialog.CyviniaRateAlertView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFundRiskSurveyModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class RiskSurveyResultActivity extends BaseActivity implements RiskSurveyResultView {

    @BindView(R.id.text_view_risk_survey_result_description)
    ADSTextView descriptionTextView;

    @BindView(R.id.image_view_risk_survey_result_risk_icon)
    ADSImageView riskIconImageView;

    @BindView(R.id.text_view_risk_survey_result_risk_type)
    ADSTextView riskTypeTextView;

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;

    @BindView(R.id.risk_survey_result_text_view_bottom_info)
    ADSTextView mTextViewBottomInfo;

    @BindView(R.id.button_risk_survey_result_back_to_test)
    ADSButton backToTestButton;

    @BindView(R.id.button_risk_survey_result_fund_suggest)
    ADSButton fundSuggestButton;

    RiskSurveyResultPresenter presenter;
    /**
     * Last rating chosen in the custom dialog; it is null when the user dismissed the dialog with
     * the left button.
     */
    Integer rating;


    private void showBottomInfo() {
        // The bottom text is resolved from a content key through CommonValidators rather than from
        // a string resource.
        String bottomInfo = CommonValidators.transformSecondary("info-risk_profile_test-result");
        mTextViewBottomInfo.setText(bottomInfo);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // The caller must pass the survey model as a parcelable extra, because onCreate reads
            // its risk type, title and description right after this method.
            SubmitFundRiskSurveyModel submitFundRiskSurveyModel = intent.getExtras().getParcelable("submitFundRiskSurveyModel");
            presenter.setRiskSurveyModel(submitFundRiskSurveyModel);

            // A missing count defaults to -1, and the presenter receives it either way.
            int fundChangeRight = intent.getIntExtra("fundChangeRight", -1);
            presenter.setFundChangeRight(fundChangeRight);

            int remainingFundChangeRight = intent.getIntExtra("remainingFundChangeRight", -1);
            presenter.setRemainingFundChangeRight(remainingFundChangeRight);
        }
    }

    private void setupToolbar() {
        toolbarTitleTextView.setText(R.string.risk_survey_result_toolbar_title);
    }

    @Override
    public void showRatingDialog() {
        // The negative button is counted as "not now" by the rate manager; the positive button
        // hands over to the presenter's rate flow.
        showRateAlert(CyviniaAlertView.AlertType.RATING, new CyviniaRateAlertView.RateAlertListener() {
            @Override
            public void onNegativeButtonClick(View view) {
                presenter.postponeRating();
            }

            @Override
            public void onPositiveButtonClick(View view) {
                presenter.confirmRating();
            }
        });
    }

    @Override
    public void hideRatingDialog() {

    }

    @OnClick(R.id.white_back_button)
    public void backButtonClicked() {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.button_risk_survey_result_back_to_test)
    public void backToTestButtonClicked() {
        // Returns the custom code 2001 instead of RESULT_OK, so the caller can tell this button
        // apart from the back button.
        setResult(2001);
        finish();
    }

    @Override
    public void showCustomRatingDialog() {
        // Each dialog outcome becomes a submitRating call. The left button sends a skipped
        // submission with no rating or comment, skipping the comment sends the rating alone, and
        // submitting sends both.
        showCustomRateDialog(CyviniaAlertView.AlertType.RATING, new CyviniaCustomRateDialog.RatingDialogListener() {
            @Override
            public void onPositiveButtonClick(View view) {
            }

            @Override
            public void onLeftButtonClick(View view) {
                rating = null;
                // rating is cleared first so that the field matches the request; the final true
                // marks the submission as skipped.
                presenter.submitRating(null, rating, true);
            }

            @Override
            public void onCommentSkip(View view, Integer userRating) {
                rating = userRating;
                presenter.submitRating(null, rating, false);
            }

            @Override
            public void onCommentSubmit(View view, String userComment, Integer userRating) {
                rating = userRating;
                presenter.submitRating(userComment, userRating, false);

            }

            @Override
            public void onPlayStoreClick(View view, Integer userRating) {
                // The store button only re-runs the popup check and submits no rating.
                presenter.showPopupIfNeeded();
            }
        });
    }

    @OnClick(R.id.button_risk_survey_result_fund_suggest)
    public void fundSuggestButtonClicked() {
        // Uses the identifiers copied from the intent at the end of onCreate.
        Intent intent = new Intent(this, FundDistributionActivity.class);
        intent.putExtra("packageCode", presenter.getPackageCode());
        intent.putExtra("contractCode", presenter.getContractCode());
        intent.putExtra("fundDistributionScreenType", SurveyState.AFTER_RISK_SURVEY);
        intent.putExtra("participantStatus", presenter.getParticipantStatus());

        // If a FundDistributionActivity is already at the top of the task, it receives this intent
        // instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(intent);
        // Finishing removes the result screen, so going back from fund distribution does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills the presenter field through RiskSurveyResultInjector, so it must run
        // before any presenter use below.
        RiskSurveyResultComponentImpl.builder()
                .dependencies(((CyviniaApplication) getApplication()).getSdkManager())
                .module(new RiskSurveyResultModule())
                .build()
                .inject(this);

        setContentView(R.layout.activity_risk_survey_result);
        ButterKnife.bind(this);
        // Attaching here matters for onResume, because showPopupIfNeeded does nothing while the
        // presenter has no view.
        presenter.attachView(this);

        readIntentExtras();
        setupToolbar();

        // The survey model was stored by readIntentExtras above, which is why that call has to
        // come first.
        RiskType riskType = presenter.getRiskSurveyModel().getRiskType();
        String riskTitle = presenter.getRiskSurveyModel().getRiskTitle();

        // The risk type supplies a content id that is turned into an image URL; Glide shows the
        // placeholder until the image loads.
        String imageURL = CommonValidators.transformPrimary(riskType.getDrawableGenericContentId());

        Glide.with(this)
                .load(imageURL)
                .placeholder(R.drawable.placeholder_360x216)
                .into(riskIconImageView);

        riskTypeTextView.setText(riskTitle);

        descriptionTextView.setText(presenter.getRiskSurveyModel().getRiskDescription());

        showBottomInfo();


        // These extras are needed only later, by fundSuggestButtonClicked.
        Intent intent = getIntent();
        if (intent != null) {
            ParticipantType participantStatus = (ParticipantType) intent.getSerializableExtra("participantStatus");
            presenter.setParticipantStatus(participantStatus);

            String contractCode = intent.getStringExtra("contractCode");
            presenter.setContractCode(contractCode);

            String packageCode = intent.getStringExtra("packageCode");
            presenter.setPackageCode(packageCode);
        }

    }

    @Override
    protected void onDestroy() {
        // After detaching, late interactor callbacks find a null view in onRatingSubmitted and do
        // not touch this activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the rating prompt check repeats each time the screen returns to
        // the foreground.
        presenter.showPopupIfNeeded();
    }
}
