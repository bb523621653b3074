/*
 * Drives the investor profile survey from its start screen through three questions to the
 * suggested products. start opens the start screen with a source type, taps start and follows into
 * the survey. answer taps each answer by its text and waits for the automatic advance. It checks
 * that the last answer turns the button into complete and returns the model handed to the
 * suggested products screen. Tests check the products a bold answer set suggests, that a changed
 * answer advances once, and that a logged-in customer's answers and score are stored.
 */
package tr.com.cyvinia.mobileapp.common;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.enums.FormAction;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.RiskAnalysisSurveyActivity;
import tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.startriskanalysissurvey.StartRiskAnalysisSurveyActivity;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsActivity;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;

/** The investor profile test: questions, one answer each, scored products by the profile. */
@RunWith(RobolectricTestRunner.class)
public class RiskAnalysisSurveyTest {

    @Before
    public void setUp() {
        Harness.begin();
    }

    private RiskAnalysisSurveyActivity start(FormAction source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartRiskAnalysisSurveyActivity.class);
        intent.putExtra("riskAnalysisSourceType", source);
        StartRiskAnalysisSurveyActivity start = Screens.open(StartRiskAnalysisSurveyActivity.class, intent);
        start.findViewById(R.id.button_start_risk_analysis_start_test).performClick();
        // follow fails with the started intent when the start screen launched anything other than
        // the survey.
        return Screens.follow(start, RiskAnalysisSurveyActivity.class);
    }

    /** Taps each answer; a single-choice question moves on by itself, the last one completes. */
    private SuggestedProductsModel answer(RiskAnalysisSurveyActivity survey, String... answers) {
        for (String a : answers) {
            Screens.tap(survey, a);
            // settle(200) lets the automatic advance finish before the next answer is tapped.
            Harness.settle(200);
        }
        Button next = survey.findViewById(R.id.button_risk_survey_analysis_next_question);
        // The button reads complete only after the last question is answered; failing here means
        // an answer did not register.
        assertEquals(survey.getString(R.string.risk_analysis_survey_complete_button_text), next.getText().toString());
        next.performClick();
        Harness.settle();
        SuggestedProductsActivity products = Screens.follow(survey, SuggestedProductsActivity.class);
        // The products are read from the extra the survey passed on, not from the products
        // screen's views.
        return products.getIntent().getParcelableExtra("suggestedProducts");
    }

    @Test
    public void freemiumAnswersOfTheBoldProfileSuggestGrowth() {
        RiskAnalysisSurveyActivity survey = start(FormAction.GET_INFORMATION);
        // The first of three questions is showing.
        assertEquals("1/3", ((android.widget.TextView) survey.findViewById(R.id.text_view_risk_analysis_survey_progress)).getText().toString());

        // One answer per question, each from the bold end of its scale.
        SuggestedProductsModel model = answer(survey, "34 ve altı", "10 yıldan fazla", "Fırsat bilip katkımı artırırım");
        boolean growth = false;
        for (SuggestedProductModel p : model.getProducts()) {
            growth |= p.getProductName().equals("Büyüme Amaçlı Bireysel Emeklilik Planı");
            // Checked on every suggested product, not just the first.
            assertEquals(false, p.getProductName().equals("Birikimli Hayat Sigortası"));
        }
        assertEquals(true, growth);
    }

    @Test
    public void aChangedAnswerMovesOnOnce() {
        RiskAnalysisSurveyActivity survey = start(FormAction.GET_INFORMATION);
        Screens.tap(survey, "34 ve altı");
        // A second answer on the same question replaces the first without a second advance.
        Screens.tap(survey, "35 - 54");
        Harness.settle(200);

        // After settling the survey sits on question two, not three.
        assertEquals("2/3", ((android.widget.TextView) survey.findViewById(R.id.text_view_risk_analysis_survey_progress)).getText().toString());
    }

    @Test
    public void customersAnswersAreKept() {
        // Logging in before the survey starts lets its answers be stored under this customer.
        Session.login("12345678950");
        answer(start(FormAction.HOME), "55 ve üzeri", "3 yıldan az", "Hepsini güvenli fonlara taşırım");

        JsonObject analysis = Screens.received().getAsJsonObject("riskAnalyses").getAsJsonObject("12345678950");
        assertEquals(3, analysis.get("score").getAsInt());
        // Answers are stored by id in question order; for these three answers the score is 3.
        assertEquals("[11,21,31]", analysis.get("answers").toString());
    }
}
