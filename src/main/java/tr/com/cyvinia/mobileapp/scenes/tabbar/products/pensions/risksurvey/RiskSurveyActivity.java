/*
 * Shows the pension risk survey as a paged questionnaire and keeps progress and navigation buttons
 * in step with the current page. onCreate builds the component, injects the presenter, binds
 * views, attaches itself as the view, copies the intent extras into the presenter and asks it to
 * load the survey. The presenter then drives showQuestions, showError, openResult and the content
 * visibility methods. The presenter's questions list is the shared state: pager position p maps to
 * question index p, and answers reported by the question fragments are written back into it.
 * Finishing opens the result screen for a result, which either closes this screen or reloads the
 * survey.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.chat.listener.OnSurveySubmitListener;
import app.enums.ParticipantType;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.QuestionsPagerAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.QuestionType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyAnswerModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions.QuestionFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult.RiskSurveyResultActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFundRiskSurveyModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class RiskSurveyActivity extends BaseActivity implements RiskSurveyView, OnSurveySubmitListener {

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;
    @BindView(R.id.progress_risk_survey)
    ProgressBar riskSurveyProgressBar;
    @BindView(R.id.text_view_risk_survey_progress)
    ADSTextView riskSurveyProgressTextView;
    @BindView(R.id.button_risk_survey_next_question)
    ADSButton nextQuestionButton;
    @BindView(R.id.button_risk_survey_previous_question)
    ADSButton previousQuestionButton;
    @BindView(R.id.view_pager_risk_survey_questions)
    ADSViewPager questionsViewPager;
    @BindView(R.id.layout_risk_survey_screen)
    RelativeLayout screenLayout;
    RiskSurveyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView below, since the presenter field is null until
        // inject sets it.
        DaggerRiskSurveyComponent.Builder builder = DaggerRiskSurveyComponent.builder();
        builder.setAppComponent(((CyviniaApplication) getApplication()).getSdkManager());
        builder.setModule(new RiskSurveyModule());
        RiskSurveyInjector injector = builder.build();
        injector.inject(this);
        // ButterKnife.bind needs the inflated layout, so it follows setContentView; the bound view
        // fields are null before it.
        setContentView(R.layout.activity_risk_survey);
        ButterKnife.bind(this);
        presenter.attachView(this);

        FirebaseAnalytics.getInstance(this);

        setToolbarTitle();
        Intent intent = getIntent();
        // Missing int extras default to -1. Missing string or serializable extras arrive as null
        // and are still passed on to the presenter.
        if (intent != null) {
            String packageCode = intent.getStringExtra("packageCode");
            presenter.setPackageCode(packageCode);

            String contractCode = intent.getStringExtra("contractCode");
            presenter.setContractCode(contractCode);

            int fundChangeRight = intent.getIntExtra("fundChangeRight", -1);
            presenter.setFundChangeRight(fundChangeRight);

            int remainingFundChangeRight = intent.getIntExtra("remainingFundChangeRight", -1);
            presenter.setRemainingFundChangeRight(remainingFundChangeRight);

            ParticipantType participantStatus = (ParticipantType) intent.getSerializableExtra("participantStatus");
            presenter.setParticipantStatus(participantStatus);
        }

        // Called last, so every value from the intent is already set on the presenter when loading
        // starts.
        presenter.loadSurvey();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackEvent("Yatırımcı_Profil_Testi", "kvq9r5", "kvq9r5", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1332 is the request code that openResult uses. Result 2002 closes this screen, 2001
        // reloads the survey, and any other result leaves the screen as it is.
        if (requestCode == 1332) {
            if (resultCode == 2002) {
                finish();
            } else if (resultCode == 2001) {
                presenter.loadSurvey();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is told to drop this view before the base class tears the activity down.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Converts the zero-based pager position to a one-based question number, so page 0 is question
     * 1.
     */
    private int getCurrentQuestionNumber() {
        return questionsViewPager.getCurrentItem() + 1;
    }

    private SurveyQuestionModel getCurrentQuestion() {
        return presenter.getQuestions().get(getCurrentQuestionNumber() - 1);
    }

    /**
     * Returns true as soon as any answer of the current question is selected; an empty answer list
     * yields false.
     */
    private boolean hasSelectedAnswer() {
        int currentQuestionIndex = getCurrentQuestionNumber() - 1;
        ArrayList<SurveyAnswerModel> answers = presenter.getQuestions().get(currentQuestionIndex).getAnswers();
        for (int i = 0; i < answers.size(); i++) {
            SurveyAnswerModel answer = answers.get(i);
            if (answer.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both counts are doubles so the ratio is not truncated by integer division. On question 3 of
     * 8 the text reads "3/8" and the bar is set to (int)(0.375 * 100) = 37.
     */
    private void updateProgress() {
        double currentQuestion = getCurrentQuestionNumber();
        double totalQuestions = presenter.getQuestionCount();
        String currentQuestionText = Integer.toString(getCurrentQuestionNumber());
        String totalQuestionText = Integer.toString(presenter.getQuestions().size());

        riskSurveyProgressTextView.setText(currentQuestionText + "/" + totalQuestionText);
        riskSurveyProgressBar.setProgress((int) (currentQuestion / totalQuestions * 100));
    }

    private void setToolbarTitle() {
        toolbarTitleTextView.setText(R.string.risk_survey_toolbar_title);
    }

    /**
     * The last question labels the button as complete. Every other question labels it as next.
     */
    private void updateNavigationButtons(boolean hasSelectedAnswer, QuestionType questionType, int currentQuestionNumber) {
        // update next question button
        if (currentQuestionNumber != presenter.getQuestionCount()) {
            nextQuestionButton.setText(R.string.risk_survey_next_question);
        } else {
            nextQuestionButton.setText(R.string.complete);
        }

        // Next is enabled only when an answer is selected and either the question is multiple
        // choice or it is the last question. A single choice question before the last keeps next
        // disabled, because onSurveySubmitted moves on from those by itself.
        if ((hasSelectedAnswer && questionType == QuestionType.MULTIPLE_CHOICE) ||
                (hasSelectedAnswer && currentQuestionNumber == presenter.getQuestionCount())) {
            nextQuestionButton.setEnabled(true);
            nextQuestionButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            nextQuestionButton.setBackgroundResource(R.drawable.button_bg);
        } else {
            nextQuestionButton.setEnabled(false);
            nextQuestionButton.setTextColor(ContextCompat.getColor(this, R.color.inactive_button_text_color));
            nextQuestionButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
        }

        // Question 1 has nothing before it, so previous is disabled there; this keeps
        // previousQuestionButtonClicked from paging below position 0.
        if (currentQuestionNumber == 1) {
            previousQuestionButton.setEnabled(false);
            previousQuestionButton.setBackgroundResource(R.drawable.button_transparent_gray_stroke_bg);
            previousQuestionButton.setTextColor(ContextCompat.getColor(this, R.color.inactive_button_text_color));
        } else {
            previousQuestionButton.setEnabled(true);
            previousQuestionButton.setBackgroundResource(R.drawable.button_white_bg);
            previousQuestionButton.setTextColor(ContextCompat.getColor(this, R.color.peacock_blue));
        }
    }

    @Override
    public void showQuestions() {
        ArrayList<SurveyQuestionModel> questions = presenter.getQuestions();
        int questionCount = questions.size();
        ArrayList<QuestionFragment> items = new ArrayList<>();
        // Builds one fragment per question, numbered from 1, each reporting its answers back to
        // onSurveySubmitted with this activity as listener.
        for (int i = 0; i < questionCount; i++) {
            SurveyQuestionModel question = questions.get(i);
            QuestionFragment fragment = QuestionFragment.newInstance(question, i + 1);
            fragment.setListener(this);
            items.add(fragment);
        }

        QuestionsPagerAdapter pagerAdapter = new QuestionsPagerAdapter(getSupportFragmentManager(), this, items);
        // Keeping as many offscreen pages as there are questions stops the pager from destroying
        // fragments while the user moves between questions.
        questionsViewPager.setOffscreenPageLimit(questionCount);
        questionsViewPager.setAdapter(pagerAdapter);

        updateProgress();
        // The first page starts with no answer assumed selected, so next starts disabled; reading
        // index 0 requires at least one question.
        SurveyQuestionModel question = presenter.getQuestions().get(0);
        QuestionType questionType = question.getType();
        updateNavigationButtons(false, questionType, 1);
    }

    @Override
    public void openResult(SubmitFundRiskSurveyModel model) {
        // Passes the submit result and every value received from the intent on to the result
        // screen, with surveyDone set to true. The 1332 request code routes its answer back to
        // onActivityResult.
        Intent intent = new Intent(this, RiskSurveyResultActivity.class);
        intent.putExtra("submitFundRiskSurveyModel", model);
        intent.putExtra("fundChangeRight", presenter.getFundChangeRight());
        intent.putExtra("remainingFundChangeRight", presenter.getRemainingFundChangeRight());
        intent.putExtra("packageCode", presenter.getPackageCode());
        intent.putExtra("contractCode", presenter.getContractCode());
        intent.putExtra("participantStatus", presenter.getParticipantStatus());
        intent.putExtra("surveyDone", true);
        startActivityForResult(intent, 1332);
    }

    @Override
    public void hideContent() {
        screenLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showContent() {
        screenLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(ErrorModel model) {
        // Confirming the alert closes the screen, so any error shown here ends the survey.
        String title = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, title, model.getMessage(),
                new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View view) {
                        finish();
                    }
                });
    }

    @OnClick(R.id.white_back_button)
    public void backButtonClicked() {
        finish();
    }

    @OnClick(R.id.button_risk_survey_next_question)
    public void nextQuestionButtonClicked() {
        // On the last question the button acts as complete and submits through the presenter
        // instead of paging.
        boolean lastQuestion = getCurrentQuestionNumber() == presenter.getQuestionCount();
        if (lastQuestion) {
            presenter.completeSurvey();
        } else {
            // The pager moves first, so progress and button state below are read from the new
            // page. That page may already have a selected answer if the user is coming back to it.
            questionsViewPager.setCurrentItem(questionsViewPager.getCurrentItem() + 1);
            updateProgress();
            boolean hasSelectedAnswer = hasSelectedAnswer();
            SurveyQuestionModel currentQuestion = getCurrentQuestion();
            QuestionType questionType = currentQuestion.getType();
            updateNavigationButtons(hasSelectedAnswer, questionType, getCurrentQuestionNumber());
        }
    }

    @OnClick(R.id.button_risk_survey_previous_question)
    public void previousQuestionButtonClicked() {
        // State is recomputed for the page just shown, the same way as when moving forward.
        questionsViewPager.setCurrentItem(questionsViewPager.getCurrentItem() - 1);
        updateProgress();
        boolean hasSelectedAnswer = hasSelectedAnswer();
        SurveyQuestionModel currentQuestion = getCurrentQuestion();
        QuestionType questionType = currentQuestion.getType();
        updateNavigationButtons(hasSelectedAnswer, questionType, getCurrentQuestionNumber());
    }

    @Override
    public void onSurveySubmitted(QuestionType questionType, ArrayList<SurveyAnswerModel> answers) {
        // The submitted answers replace whatever the current question held, so the presenter's
        // list always carries the latest choice.
        int currentQuestionIndex = getCurrentQuestionNumber() - 1;
        presenter.getQuestions().get(currentQuestionIndex).setAnswers(answers);
        // A single choice answer on any question except the last advances at once. Otherwise,
        // including on the last question, the buttons are refreshed with an answer counted as
        // selected.
        if (questionType == QuestionType.SINGLE_CHOICE &&
                getCurrentQuestionNumber() != presenter.getQuestionCount()) {
            nextQuestionButtonClicked();
        } else {
            updateNavigationButtons(true, questionType, getCurrentQuestionNumber());
        }
    }
}
