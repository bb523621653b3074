/*
 * Runs a paged risk survey. onCreate builds the component, binds views, attaches the presenter and
 * asks it to load questions, and showQuestions then builds one fragment per question in the
 * ViewPager. The next and previous buttons move the pager and recompute the progress bar and
 * button states from the current 1-based position. Answers arrive through onSurveySubmitted, which
 * stores them on the matching question and, for a single-choice question that is not the last,
 * advances after 100 ms. On the last page the next button calls submitAnswers, and
 * openSuggestedProducts starts the next screen with the source type and flags.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.chat.listener.OnSurveySubmitListener;
import app.enums.FormAction;
import app.enums.MainTab;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.RiskSurveyQuestionsPagerAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions.RiskSurveyQuestionFragment;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.QuestionType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class RiskAnalysisSurveyActivity extends BaseActivity implements RiskAnalysisSurveyView, OnSurveySubmitListener {

    @BindView(R.id.progress_bar_risk_analysis_survey)
    ProgressBar surveyProgress;
    @BindView(R.id.text_view_risk_analysis_survey_progress)
    ADSTextView progressTextView;
    @BindView(R.id.view_pager_risk_survey_analysis_questions)
    ADSViewPager questionsViewPager;
    @BindView(R.id.button_risk_survey_analysis_previous_question)
    ADSButton previousQuestionButton;
    @BindView(R.id.button_risk_survey_analysis_next_question)
    ADSButton nextQuestionButton;
    @BindView(R.id.layout_risk_survey_analysis_screen)
    RelativeLayout screenLayout;
    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;
    @BindView(R.id.frame_layout_risk_analysis_survey_container)
    ADSFrameLayout containerFrameLayout;

    RiskAnalysisSurveyPresenter presenter;

    private Handler handler;

    private boolean fromInside = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because the presenter field is null until inject
        // runs. The parent component supplies the shared ApiClient.
        DaggerRiskAnalysisSurveyComponent.builder()
                .setParentComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .setModule(new RiskAnalysisSurveyModule())
                .build()
                .inject(this);
        setContentView(R.layout.activity_risk_analysis_survey);
        // Binding must follow setContentView so the views exist. It must also precede any code
        // that touches them, such as showToolbarTitle below.
        ButterKnife.bind(this);
        presenter.attachView(this);

        trackEvent("Yat\u0131r\u0131mc\u0131_Profil_Testi", "5gn2v5", "4u6j2d", null);


        Intent extras = getIntent();
        // The cast yields null when the extra is absent, and that null is what the presenter
        // stores as the source type.
        FormAction sourceType = (FormAction) extras.getSerializableExtra("riskAnalysisSourceType");

        fromInside = extras.getBooleanExtra("fromInsideExtra", false);
        extras.getBooleanExtra("riskAnalysisFromHome", false);

        presenter.setSourceType(sourceType);

        showToolbarTitle();
        setStatusBarColor(R.color.status_bar_orange);
        // Loading is requested after setSourceType, so the source type is already stored when the
        // presenter handles the request.
        requestQuestions();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending auto-advance so it cannot call nextQuestionButtonClicked after the
        // activity is destroyed, before the presenter is released.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        presenter.release();
        super.onDestroy();
    }

    private SurveyQuestionModel getCurrentQuestion() {
        // Pager items are 0-based and positions 1-based, so position 3 reads questions.get(2).
        return presenter.getQuestions().get(getCurrentPosition() - 1);
    }

    @Override
    public void showError(ErrorModel errorModel) {
        String title = CommonValidators.transformSecondary("general_warning");
        // Every error closes the screen once the alert is confirmed.
        showAlert(CyviniaAlertView.AlertType.ERROR, title, errorModel.getMessage(), new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                RiskAnalysisSurveyActivity.this.finish();
            }
        });
    }

    @Override
    public void showQuestions() {
        ArrayList<RiskSurveyQuestionFragment> questionFragmentArrayList = new ArrayList<>();

        ArrayList<SurveyQuestionModel> questions = presenter.getQuestions();
        // Each fragment gets its 1-based number, i + 1, and reports answers back to this activity
        // as its submit listener.
        for (int i = 0; i < questions.size(); i++) {
            SurveyQuestionModel question = questions.get(i);
            RiskSurveyQuestionFragment questionFragment = RiskSurveyQuestionFragment.newInstance(question, i + 1);
            questionFragment.setListener(this);
            questionFragmentArrayList.add(questionFragment);
        }
        RiskSurveyQuestionsPagerAdapter riskSurveyQuestionsPagerAdapter = new RiskSurveyQuestionsPagerAdapter(getSupportFragmentManager(), this, questionFragmentArrayList);
        questionsViewPager.setAdapter(riskSurveyQuestionsPagerAdapter);

        updateProgress();

        // The first page starts with both buttons disabled, since no answer is given yet and the
        // position is 1. This reads questions.get(0), so the list must not be empty.
        updateButtons(false, presenter.getQuestions().get(0).getType(), 1);
    }

    private int getCurrentPosition() {
        // Converts the pager's 0-based item to the 1-based position used by the progress text and
        // the button rules.
        return questionsViewPager.getCurrentItem() + 1;
    }

    private void requestQuestions() {
        presenter.loadQuestions();
    }

    private boolean hasSelectedAnswer() {
        // True as soon as any answer of the current question is selected. An empty answer list
        // yields false.
        int currentPosition = getCurrentPosition() - 1;
        ArrayList<SurveyAnswerModel> answers = presenter.getQuestions().get(currentPosition).getAnswers();
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).isSelected())
                return true;
        }
        return false;
    }

    @OnClick(R.id.white_back_button)
    public void backButtonClicked() {
        RiskAnalysisSurveyActivity.this.finish();
    }
    @OnClick(R.id.button_risk_survey_analysis_next_question)
    public void nextQuestionButtonClicked() {
        // On the last page this submits instead of paging; no progress or button update happens on
        // that path.
        if (getCurrentPosition() == presenter.getQuestionCount()) {
            presenter.submitAnswers();
        } else {
            questionsViewPager.setCurrentItem(questionsViewPager.getCurrentItem() + 1);
            // Progress and buttons are recomputed after setCurrentItem so they reflect the new
            // page, with the next button enabled only if that page already holds a selected
            // answer.
            updateProgress();
            updateButtons(hasSelectedAnswer(), getCurrentQuestion().getType(), getCurrentPosition());
        }
    }

    @OnClick(R.id.button_risk_survey_analysis_previous_question)
    public void previousQuestionButtonClicked() {
        // The previous button is disabled on position 1, so this normally runs only from position
        // 2 onward.
        questionsViewPager.setCurrentItem(questionsViewPager.getCurrentItem() - 1);
        updateProgress();
        updateButtons(hasSelectedAnswer(), getCurrentQuestion().getType(), getCurrentPosition());
    }

    private void updateProgress() {
        double position = (double) getCurrentPosition();
        double total = (double) presenter.getQuestionCount();
        // The label uses getQuestions().size() while the bar uses getQuestionCount(). For example,
        // question 2 of 5 shows "2/5" and a bar of 40.
        progressTextView.setText(Integer.toString(getCurrentPosition()) + "/" + Integer.toString(presenter.getQuestions().size()));
        // The integer cast truncates: question 1 of 3 gives 33.33, stored as 33.
        surveyProgress.setProgress((int) (position / total * 100));
    }

    @Override
    public void onSurveySubmitted(QuestionType questionType, ArrayList<SurveyAnswerModel> answers) {
        // Answers are stored on the question at the current page, so the callback must come from
        // the visible fragment.
        presenter.getQuestions().get(getCurrentPosition() - 1).setAnswers(answers);

        // Cancelling any pending auto-advance first means two quick selections move on only one
        // page.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = null;
        //Update buttons
        if (questionType == QuestionType.SINGLE_CHOICE && getCurrentPosition() != presenter.getQuestionCount()) {
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextQuestionButtonClicked();
                }
            }, 100);
        } else {
            // On a single-choice last page, passing true together with the last position enables
            // the completion button.
            updateButtons(true, questionType, getCurrentPosition());
        }
    }

    private void updateButtons(boolean shouldEnableButton, QuestionType questionType, int currentPosition) {
        // The label reads "next" on every page but the last. On the last page it shows one of two
        // completion strings, depending on whether an answer enables the button.
        if (currentPosition != presenter.getQuestionCount()) {
            nextQuestionButton.setText(R.string.risk_survey_next_question);
        } else if (shouldEnableButton) {
            nextQuestionButton.setText(R.string.risk_analysis_survey_complete_button_text);
        } else {
            nextQuestionButton.setText(R.string.complete);
        }

        //Next question button
        if ((shouldEnableButton && questionType == QuestionType.MULTIPLE_CHOICE) || (shouldEnableButton && currentPosition == presenter.getQuestionCount())) {
            nextQuestionButton.setEnabled(true);
            nextQuestionButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
            nextQuestionButton.setBackgroundResource(R.drawable.button_bg);
        } else {
            nextQuestionButton.setEnabled(false);
            nextQuestionButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.inactive_button_text_color));
            nextQuestionButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
        }

        //Previous button
        if (currentPosition == 1) {
            previousQuestionButton.setEnabled(false);
            previousQuestionButton.setBackgroundResource(R.drawable.button_transparent_gray_stroke_bg);
            previousQuestionButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.inactive_button_text_color));
        } else {
            previousQuestionButton.setEnabled(true);
            previousQuestionButton.setBackgroundResource(R.drawable.button_white_bg);
            previousQuestionButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.peacock_blue));
        }
    }

    @Override
    public void openSuggestedProducts(SuggestedProductsModel response) {
        Intent intent = new Intent(this, SuggestedProductsActivity.class);
        // The response travels as an extra, so SuggestedProductsModel must be Serializable or
        // Parcelable. The source type and fromInside flag read in onCreate are forwarded
        // unchanged.
        intent.putExtra("suggestedProducts", response);
        intent.putExtra("riskAnalysisSourceType", presenter.getSourceType());
        intent.putExtra("fromInsideExtra", fromInside);
        intent.putExtra("fromPageExtra", MainTab.HOME.ordinal() + 1);
        startActivity(intent);
    }

    private void showToolbarTitle() {
        toolbarTitleTextView.setText(getString(R.string.start_risk_survey_analysis_from_home_title));
    }

    @Override
    public void showContent() {
        // The screen layout becomes visible only when the presenter calls this.
        screenLayout.setVisibility(View.VISIBLE);
    }
}
