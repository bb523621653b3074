/*
 * Runs the pension contract detail presenter and the risk survey screen against the stub backend
 * under Robolectric, with a fresh login before each test. The presenter tests use a Recorder as
 * the view, set the contract code, package code and contract model, call one action, and settle
 * the harness so queued backend replies reach the recorder. The asserts then read the latest
 * recorded call by method name. The survey tests build the activity, tap answer rows found by
 * their text, press the next button, and read the intent the screen starts for its result.
 */
package tr.com.cyvinia.mobileapp.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.enums.ProcessType;
import app.network.ApiClient;
import n.a.a.a.ratingprompt.RateManager;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.PensionDetailPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.PensionDetailPresenterImpl2;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.PensionDetailView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.RiskSurveyActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult.RiskSurveyResultActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionDetailLeaveResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFundRiskSurveyModel;

/**
 * The contract detail job through its presenter and interactor, and the risk survey through its
 * screen, against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsFlowsTest {

    /**
     * Logged in as AYSE by setUp; every test builds its presenters or interactors on this client.
     */
    private ApiClient client;

    @Before
    public void setUp() {
        // Must come before loginAs, so the login goes through the harness started for this test.
        Harness.begin();
        client = ProductsSupport.loginAs(ProductsSupport.AYSE);
    }

    /**
     * Parses JSON with Gson instead of calling setters, so only these five properties are filled.
     * The category is written unquoted as a number; participantStatus and isActive are fixed at
     * "1" and 1. For example, ("OKS01", "200400502", 4) gives an active contract of category 4.
     */
    private PensionContractModel contractModel(String packageCode, String contractCode, int category) {
        PensionContractModel contract = new com.google.gson.Gson().fromJson(
                "{\"packageCode\":\"" + packageCode + "\",\"contractCode\":\"" + contractCode + "\",\"participantStatus\":\"1\",\"contractCategory\":" + category + ",\"isActive\":1}",
                PensionContractModel.class);
        return contract;
    }

    @Test
    public void contractDetailShowsPortfoliosLeaveTodayAndDispatchesProcesses() {
        // Stands in for the view: as(...) gives it the view interface, and last(name) returns the
        // arguments of the latest call with that name, or null if there was none, which the
        // assertNull checks below rely on.
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        PensionDetailPresenterImpl2 presenter = new PensionDetailPresenterImpl2(new PensionDetailPresenterImpl(client),
                new RateManager(ProductsSupport.context()));
        presenter.attachView(view.as(PensionDetailView.class));
        presenter.setContractCode("100200301");
        presenter.setPackageCode("BES01");
        presenter.setPensionContract(contractModel("BES01", "100200301", 1));
        // Nothing reaches the recorder until Harness.settle runs the pending backend work, so
        // every assert comes after the settle.
        presenter.loadContractDetailAndLeaveToday();
        Harness.settle();
        // Index 0 is the first argument of the latest showContractDetail call.
        PensionContractDetailModel detail = (PensionContractDetailModel) view.last("showContractDetail")[0];
        assertEquals("15/01/2027", detail.getNextPaymentDate());
        assertEquals(96500.0, detail.getContributionPortfolio().getYou().getValue(), 0.001);
        assertNotNull(view.last("showChart"));
        PensionDetailLeaveResponseModel leave = (PensionDetailLeaveResponseModel) view.last("showLeaveResult")[0];
        assertEquals(130875.63, leave.getPortfolio().getYou().getValue(), 0.001);
        // The government contribution is read back from the presenter itself, not from a recorded
        // view call.
        assertNotNull(presenter.getGovernmentContribution());

        // the process check passes and opens the fund distribution; no unpaid term refuses its process
        presenter.checkPensionContracts(ProcessType.FUND_DISTRIBUTION.getValue());
        Harness.settle();
        assertNotNull(view.last("showFundDistribution"));
        // The same check with the unpaid terms process must record no showUnpaidTerms call.
        presenter.checkPensionContracts(ProcessType.UNPAID_TERMS.getValue());
        Harness.settle();
        assertNull(view.last("showUnpaidTerms"));
    }

    @Test
    public void withheldTermsOpenFromTheContractDetail() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        PensionDetailPresenterImpl2 presenter = new PensionDetailPresenterImpl2(new PensionDetailPresenterImpl(client),
                new RateManager(ProductsSupport.context()));
        presenter.attachView(view.as(PensionDetailView.class));
        presenter.setContractCode("200400502");
        presenter.setPackageCode("OKS01");
        // Category 4, unlike the category 1 BES01 contract in the test above.
        presenter.setPensionContract(contractModel("OKS01", "200400502", 4));
        presenter.openWithheldTerms();
        Harness.settle();
        assertNotNull(view.last("showWithheldTermsSuccess"));
        // Reads the stub's stored contract, so this checks the backend's state after the request
        // and not only the view.
        assertEquals(false, ProductsSupport.contract("200400502").get("withholdPayment").getAsBoolean());
    }

    /**
     * Taps each answer in order, then presses next and returns the intent the screen started for
     * its result. Answers are found by visible text with the false flag; the button is found by
     * its id name with true.
     */
    private static Intent answerSurvey(RiskSurveyActivity screen, String... answers) {
        View root = screen.getWindow().getDecorView();
        // each answer tapped on its row; a single-choice answer moves on
        for (String answer : answers) {
            View row = Harness.find(root, answer, false);
            while (!row.isClickable()) row = (View) row.getParent();
            row.performClick();
            // Gives the page change time to run before the next answer is looked up.
            Harness.settle(100);
        }
        Harness.find(root, "button_risk_survey_next_question", true).performClick();
        Harness.settle();
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void theRiskSurveyIsAnsweredAndItsProfileShownAndTakenAgain() {
        Intent intent = new Intent(ProductsSupport.context(), RiskSurveyActivity.class)
                .putExtra("packageCode", "BES01").putExtra("contractCode", "100200301");
        RiskSurveyActivity screen = Robolectric.buildActivity(RiskSurveyActivity.class, intent).setup().get();
        Harness.settle(100); // a frame lays the question pages out
        // Four answers, one per question page.
        Intent result = answerSurvey(screen, "25'ten küçük", "20 yıldan fazla", "Fırsat bilip daha çok risk alırım", "Türev ürünler");
        assertEquals(RiskSurveyResultActivity.class.getName(), result.getComponent().getClassName());
        SubmitFundRiskSurveyModel profile = result.getParcelableExtra("submitFundRiskSurveyModel");
        // AGGRESIVE is spelled as in the enum.
        assertEquals(RiskType.AGGRESIVE, profile.getRiskType());
        assertEquals("Agresif", profile.getRiskTitle());
        // After the submit, the stub holds riskType 23 for this contract.
        assertEquals(23, ProductsSupport.contract("100200301").get("riskType").getAsInt());

        // the result's "Testi Tekrarla" (2001): the survey loaded again takes new answers to its result
        shadowOf(screen).receiveResult(result, 2001, null);
        Harness.settle(100);
        // The opposite set of answers must give the "Temkinli" title.
        result = answerSurvey(screen, "55 ve üzeri", "3 yıldan az", "Tamamını düşük riskli fonlara aktarırım", "Yalnızca mevduat");
        assertEquals("Temkinli", ((SubmitFundRiskSurveyModel) result.getParcelableExtra("submitFundRiskSurveyModel")).getRiskTitle());
    }

    @Test
    public void theRiskSurveyButtonReadsNextBeforeTheLastQuestion() {
        Intent intent = new Intent(ProductsSupport.context(), RiskSurveyActivity.class)
                .putExtra("packageCode", "BES01").putExtra("contractCode", "100200301");
        RiskSurveyActivity screen = Robolectric.buildActivity(RiskSurveyActivity.class, intent).setup().get();
        Harness.settle(100);
        android.widget.TextView next = (android.widget.TextView) Harness.find(screen.getWindow().getDecorView(), "button_risk_survey_next_question", true);
        // Right after opening, with no answers given, the button shows the
        // risk_survey_next_question string.
        assertEquals(screen.getString(tr.com.cyvinia.mobileapp.R.string.risk_survey_next_question), next.getText().toString());
    }
}
