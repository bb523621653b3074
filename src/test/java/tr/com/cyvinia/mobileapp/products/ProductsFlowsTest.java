package tr.com.cyvinia.mobileapp.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.enums.ProcessType;
import app.network.ApiClient;
import n.a.a.a.ratingprompt.RateManager;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.PensionDetailPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.PensionDetailPresenterImpl2;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail.PensionDetailView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.RiskSurveyInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.RiskSurveyPresenter2;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.RiskSurveyView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionDetailLeaveResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SubmitFundRiskSurveyModel;

/**
 * The contract detail and risk survey jobs through their presenters and
 * interactors against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsFlowsTest {

    private ApiClient client;

    @Before
    public void setUp() {
        Harness.begin();
        client = ProductsSupport.loginAs(ProductsSupport.AYSE);
    }

    private PensionContractModel contractModel(String packageCode, String contractCode, int category) {
        PensionContractModel contract = new com.google.gson.Gson().fromJson(
                "{\"packageCode\":\"" + packageCode + "\",\"contractCode\":\"" + contractCode + "\",\"participantStatus\":\"1\",\"contractCategory\":" + category + ",\"isActive\":1}",
                PensionContractModel.class);
        return contract;
    }

    @Test
    public void contractDetailShowsPortfoliosLeaveTodayAndDispatchesProcesses() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        PensionDetailPresenterImpl2 presenter = new PensionDetailPresenterImpl2(new PensionDetailPresenterImpl(client),
                new RateManager(ProductsSupport.context()));
        presenter.showRatingDialog(view.as(PensionDetailView.class));
        presenter.showMessage("100200301");
        presenter.showTitle("BES01");
        presenter.showPensionContract(contractModel("BES01", "100200301", 1));
        presenter.navigateToDeposit();
        Harness.settle();
        PensionContractDetailModel detail = (PensionContractDetailModel) view.last("showContractDetail")[0];
        assertEquals("15/01/2027", detail.getNextPaymentDate());
        assertEquals(96500.0, detail.getContributionPortfolio().getYou().getValue(), 0.001);
        assertNotNull(view.last("showChart"));
        PensionDetailLeaveResponseModel leave = (PensionDetailLeaveResponseModel) view.last("showLeaveResult")[0];
        assertEquals(130875.63, leave.getPortfolio().getYou().getValue(), 0.001);
        assertNotNull(presenter.getGovernmentContribution());

        // the process check passes and opens the fund distribution; no unpaid term refuses its process
        presenter.showDuration(ProcessType.FUND_DISTRIBUTION.getValue());
        Harness.settle();
        assertNotNull(view.last("showRatingDialog"));
        presenter.showDuration(ProcessType.UNPAID_TERMS.getValue());
        Harness.settle();
        assertNull(view.last("showRetry"));
    }

    @Test
    public void withheldTermsOpenFromTheContractDetail() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        PensionDetailPresenterImpl2 presenter = new PensionDetailPresenterImpl2(new PensionDetailPresenterImpl(client),
                new RateManager(ProductsSupport.context()));
        presenter.showRatingDialog(view.as(PensionDetailView.class));
        presenter.showMessage("200400502");
        presenter.showTitle("OKS01");
        presenter.showPensionContract(contractModel("OKS01", "200400502", 4));
        presenter.hideFaq();
        Harness.settle();
        assertNotNull(view.last("hideError"));
        assertEquals(false, ProductsSupport.contract("200400502").get("withholdPayment").getAsBoolean());
    }

    @Test
    public void theRiskSurveyIsAnsweredAndItsProfileShown() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        RiskSurveyPresenter2 presenter = new RiskSurveyPresenter2(new RiskSurveyInteractorImpl(client), new RateManager(ProductsSupport.context()));
        presenter.attachView(view.as(RiskSurveyView.class));
        presenter.setPackageCode("BES01");
        presenter.setContractCode("100200301");
        presenter.loadSurvey();
        Harness.settle();
        ArrayList<SurveyQuestionModel> questions = presenter.getQuestions();
        assertEquals(4, questions.size());
        for (SurveyQuestionModel question : questions) {
            question.getAnswers().get(question.getAnswers().size() - 1).setSelected(true);
        }
        presenter.completeSurvey();
        Harness.settle();
        SubmitFundRiskSurveyModel result = (SubmitFundRiskSurveyModel) view.last("openResult")[0];
        assertEquals(RiskType.AGGRESIVE, result.getRiskType());
        assertEquals("Agresif", result.getRiskTitle());
        assertEquals(23, ProductsSupport.contract("100200301").get("riskType").getAsInt());
    }
}
