/*
 * Exercises the fund distribution presenter and its interactor against the stub backend, logged in
 * as AYSE. editing() builds a FundDistributionPresenter2 over the implementation and a
 * PensionContractLoader, sets contract, saving type, participant status and EDITING mode, loads
 * and settles, and only then indexes headers by fund id. Tests change fund percentages, check and
 * submit, and assert on both the recorder's calls and the stub's stored JSON read through
 * stored(). Further tests cover the savings history entry of a change, the aggressive risk share
 * once an adapter is built, the apply text placeholder, and Gson parsing of a fund.
 */
package tr.com.cyvinia.mobileapp.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.enums.OperationType;
import app.enums.ParticipantType;
import app.enums.SavingsType;
import app.enums.SurveyState;
import app.network.ApiClient;
import app.pension.PensionContractLoader;
import n.a.a.a.ratingprompt.RateManager;
import tr.com.cyvinia.mobileapp.adapters.FundDistributionAdapter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionPresenter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionPresenter2;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory.PensionSavingHistoryInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory.PensionSavingHistoryPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory.PensionSavingHistoryView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundDistributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;

/**
 * The fund distribution job through its presenter and interactor against the stub backend: an
 * edited distribution is checked, submitted, shown on the next open and in the savings history;
 * one not adding up to 100 is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsFundDistributionTest {

    /**
     * Logged in as AYSE by setUp and shared by every presenter and interactor a test builds.
     */
    private ApiClient client;

    @Before
    public void setUp() {
        Harness.begin();
        client = ProductsSupport.loginAs(ProductsSupport.AYSE);
    }

    /**
     * Walks AYSE's pensionContracts array in the stub's products data and returns the live JSON of
     * the contract with this code, or null if none matches. Because it reads the backend's own
     * data, a successful submit shows up here.
     */
    private JsonObject stored(String contractCode) {
        for (com.google.gson.JsonElement c : Harness.backend().data("products").getAsJsonObject()
                .getAsJsonObject(ProductsSupport.AYSE).getAsJsonArray("pensionContracts")) {
            if (c.getAsJsonObject().get("contractCode").getAsString().equals(contractCode)) return c.getAsJsonObject();
        }
        return null;
    }

    /**
     * Each call builds a new presenter over the same client, so a second call acts as reopening
     * the screen.
     */
    private FundDistributionPresenter2 editing(ProductsSupport.Recorder view) {
        FundDistributionPresenter2 presenter = new FundDistributionPresenter2(
                new FundDistributionPresenterImpl(client, new PensionContractLoader(client)), new RateManager(ProductsSupport.context()));
        presenter.attachView(view.as(FundDistributionPresenter.class));
        presenter.setPackageCode("BES01");
        presenter.setContractCode("100200301");
        presenter.setFundSavingType(SavingsType.DEFAULT_AND_NEW_SAVINGS);
        presenter.setParticipantStatus(ParticipantType.PARTICIPANT);
        presenter.setMode(SurveyState.EDITING);
        // The load is asynchronous, so it must settle before the headers are indexed from the
        // loaded distribution.
        presenter.loadTotalSavings();
        Harness.settle();
        presenter.indexHeadersByFundId();
        return presenter;
    }

    @Test
    public void aFundDistributionChangeIsCheckedSubmittedAndShownOnTheNextOpen() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        FundDistributionPresenter2 presenter = editing(view);
        FundDistributionModel distribution = presenter.getFundDistribution();
        // Eleven change rights before any submit; a reopen after one submit reads 10.
        assertEquals(11, distribution.getRemainingFundChangeRight());
        assertNotNull(view.last("onFundsLoaded"));

        // editing starts from the suggestion for the contract's balanced profile: KBA 40, DDF 60;
        // apply checks the shares add up to 100 before the stub's CHECK
        presenter.setFundPercentage(103, 50);
        // With 103 at 50 and 105 at 10, the check passes. The refused test below sets only 103 to
        // 50, so 103 is the fund that held 60: the total goes from 40 + 60 to 40 + 50 + 10 = 100.
        presenter.setFundPercentage(105, 10);
        presenter.checkDistribution();
        Harness.settle();
        assertNotNull(view.last("confirmDistribution"));
        // PROCESS is passed to the submit after the check was confirmed.
        presenter.submitDistribution(OperationType.PROCESS);
        Harness.settle();
        assertNotNull(view.last("onDistributionSubmitted"));

        // The stored contract now has three funds, with the new fund 105 appended last at 10.
        JsonArray funds = stored("100200301").getAsJsonArray("funds");
        assertEquals(3, funds.size());
        assertEquals(105, funds.get(2).getAsJsonObject().get("fundId").getAsInt());
        assertEquals(10, funds.get(2).getAsJsonObject().get("fundPercentage").getAsInt());
        FundDistributionPresenter2 reopened = editing(new ProductsSupport.Recorder());
        // A fresh presenter on a fresh recorder reads one change right fewer, so the submit used
        // one.
        assertEquals(10, reopened.getFundDistribution().getRemainingFundChangeRight());

        // the savings history lists the change among all operations, not among the refunds (other operations)
        ProductsSupport.Recorder history = new ProductsSupport.Recorder();
        PensionSavingHistoryPresenterImpl histories = new PensionSavingHistoryPresenterImpl(
                new PensionSavingHistoryInteractorImpl(client), new RateManager(ProductsSupport.context()));
        histories.attachView(history.as(PensionSavingHistoryView.class));
        histories.setContractCode("100200301");
        histories.setPackageCode("BES01");
        // Today's date as dd/MM/yyyy, used as both start and end, so the list holds only today's
        // operations, including the change just submitted.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        histories.setStartDate(today);
        histories.setEndDate(today);
        histories.loadHistories(true);
        Harness.settle();
        PensionSavingHistoryModel change = ((PensionSavingHistoryListModel) history.last("showHistories")[0]).getHistories().get(0);
        assertEquals(0, change.getProcessType());
        // Type 3 is the refunds filter, and the change does not appear there.
        histories.showHistoriesByType(3);
        assertEquals(0, ((List<?>) history.last("displayHistories")[0]).size());
    }

    @Test
    public void aDistributionNotAddingUpTo100IsRefused() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        FundDistributionPresenter2 presenter = editing(view);
        // Only 103 moves from 60 to 50, leaving 40 + 50 = 90.
        presenter.setFundPercentage(103, 50);
        presenter.checkDistribution();
        Harness.settle();
        // The refusal comes as a resource alert without a confirm, and the stored contract still
        // has its three funds.
        assertNotNull(view.last("showMessageResourceAlert"));
        assertNull(view.last("confirmDistribution"));
        assertEquals(3, stored("100200301").getAsJsonArray("funds").size());
    }

    @Test
    public void theDistributionListKeepsTheAggressiveShareOfTheRiskTotals() {
        FundDistributionPresenter2 presenter = editing(new ProductsSupport.Recorder());
        presenter.setFundPercentage(103, 50);
        presenter.setFundPercentage(105, 10);
        // The adapter is only constructed over the editing headers; the aggressive share must
        // still read 10, the value set for fund 105.
        new FundDistributionAdapter(ProductsSupport.context(), presenter.getEditingHeaders(), presenter, false);
        assertEquals(10f, presenter.getRiskPercentage(RiskType.AGGRESIVE), 0.001f);
    }

    @Test
    public void anApplyTextWithoutTheDateStillShowsTheChoice() {
        FundDistributionModel distribution = editing(new ProductsSupport.Recorder()).getFundDistribution();
        // A text holding only the {choice} placeholder gets it replaced with the wording for the
        // DEFAULT_AND_NEW_SAVINGS type set in editing().
        distribution.setFundApplyText("Fon dağılımınız {choice} uygulanmıştır.");
        assertEquals("Fon dağılımınız yeni katkı payı ve mevcut birikimlerinizde uygulanmıştır.",
                distribution.getFundApplyTextSpan().toString());
    }

    @Test
    public void aFundWithANullCashCoverKeepsItsTarget() {
        // An explicit null cashCover must not stop fundTarget from parsing.
        FundModel fund = new Gson().fromJson(
                "{\"fundId\":101,\"cashCover\":null,\"fundTarget\":\"Kısa vadeli mevduat ve repo getirisi\"}", FundModel.class);
        assertEquals("Kısa vadeli mevduat ve repo getirisi", fund.getFundTarget());
    }
}
