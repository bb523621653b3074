/*
 * Exercises the opportunities and calculations presenters directly, each over its real interactor
 * and the shared ApiClient, with no activity involved. Each view interface is replaced by a proxy
 * from view, which records the arguments of the last call per method name in a map. A test calls a
 * presenter action, runs Harness.settle so the backend replies land, then reads what the presenter
 * passed to the view. setUp ties the client to the stub backend by storing a session for the
 * customer under a key built from the same text as the cookie it sets. Tests with several
 * presenters or a second customer reuse one map and clear or remove keys before each step.
 */
package tr.com.cyvinia.mobileapp.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.enums.EmploymentType;
import app.enums.MainTab;
import app.enums.PerformancePeriod;
import app.enums.PeriodType;
import app.network.ApiClient;
import app.pension.PensionContractLoader;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.CalculationContributionAmountPresenter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.ContributionAmountPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.ContributionResultView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount.contract.ContributionContract;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement.CalculationDreamRetirementPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement.DreamRetirementCallbackView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement.DreamRetirementPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount.CalculationTaxDiscountPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount.CalculationTaxDiscountViewPresenter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount.TaxDiscountResultView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.TaxDiscountResultInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.TaxDiscountResultPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.model.TaxDiscountResultCell;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.CampaignsInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.FinancialContentView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.FinancialNewsPresenter2;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.FinancialNewsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.NewsListItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.FundPerformancesListenerPresenter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.FundPerformancesPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances.FundPerformancesView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.CampaignsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.CampaignsView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.CampaignDetailsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.CampaignDetailsView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.CustomTokenInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.BenefitsInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.BenefitsPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.BenefitsView;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CampaignModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CustomTokenModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.FundReturnModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;

/**
 * The opportunities and calculations tabs' jobs through the app's presenters and interactors
 * against the stub backend, logged in as the customer with two pension contracts.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /**
     * Identity number of the stub customer with two pension contracts; it also keys that
     * customer's entries in the backend's products and home data.
     */
    private static final String AYSE = "12345678950";

    /**
     * Handed to every interactor, so the session cookie set on it decides which customer the
     * backend answers for.
     */
    private ApiClient client;

    @Before
    public void setUp() {
        Harness.begin();
        // The session key and the cookie value below share news plus the identity number.
        // financialNewsBeginTestByActiveContracts switches customer by registering and setting a
        // second such pair.
        Harness.backend().sessions.put("news" + AYSE + ".stub", Harness.customer(AYSE));
        Context context = RuntimeEnvironment.getApplication();
        client = ApiClient.getInstance(context);
        client.setSessionCookie("JSESSIONID=news" + AYSE);
    }

    /** A view of the interface that keeps the arguments of the last call of each method. */
    @SuppressWarnings("unchecked")
    private static <T> T view(Class<T> type, Map<String, Object[]> calls) {
        // Each call overwrites the map entry under the method's name, so only the newest arguments
        // are kept and overloads of one name share an entry. A no-argument call stores an empty
        // array, so its key still shows that it happened. Boolean methods answer false, int
        // methods 0 and all others null. For example, showCampaigns(list) leaves
        // calls.get("showCampaigns")[0] equal to list.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            return r == int.class ? 0 : null;
        });
    }

    @Test
    public void campaignsListAndCatchCampaignToken() {
        Map<String, Object[]> calls = new HashMap<>();
        CampaignsPresenterImpl presenter = new CampaignsPresenterImpl(new CampaignsInteractorImpl(client));
        presenter.attachView(view(CampaignsView.class, calls));
        presenter.refreshCampaigns();
        Harness.settle();
        // The presenter hands its list to showCampaigns; the stub backend supplies two campaigns.
        List<CampaignModel> campaigns = (List<CampaignModel>) calls.get("showCampaigns")[0];
        assertEquals(2, campaigns.size());
        // getCampaign takes a zero-based position, so 1 is the second campaign, the one flagged as
        // a VShop campaign.
        assertEquals("Sigortalı Alışveriş Fırsatı", presenter.getCampaign(1).getTitle());
        assertTrue(presenter.getCampaign(1).getVShopCampaign());

        // The details presenter writes into the same map, so the token check reads its own
        // onCustomTokenReceived entry.
        CampaignDetailsPresenterImpl details = new CampaignDetailsPresenterImpl(new CustomTokenInteractorImpl(client));
        details.attachView(view(CampaignDetailsView.class, calls));
        details.requestCustomToken();
        Harness.settle();
        // A non-null token shows that requestCustomToken got an answer for the logged-in session.
        assertNotNull(((CustomTokenModel) calls.get("onCustomTokenReceived")[0]).getCustomToken());
    }

    @Test
    public void benefitsSortedByOrder() {
        Map<String, Object[]> calls = new HashMap<>();
        BenefitsPresenterImpl presenter = new BenefitsPresenterImpl(new BenefitsInteractorImpl(client));
        presenter.attachView(view(BenefitsView.class, calls));
        presenter.loadBenefits();
        Harness.settle();
        List<SideBenefitModel> benefits = (List<SideBenefitModel>) calls.get("showBenefits")[0];
        // After sorting by each benefit's order value, the first and third positions hold these
        // names.
        assertEquals("Yol Yardım", benefits.get(0).getName());
        assertEquals("Online Doktor", benefits.get(2).getName());
        // The click reaches openBenefitDetail with no settle in between, carrying the same benefit
        // object.
        presenter.onBenefitClicked(benefits.get(1));
        assertEquals(benefits.get(1), calls.get("openBenefitDetail")[0]);
    }

    private static ArrayList<TaxDiscountResultCell> taxResult(CalculationTaxDiscountViewPresenter presenter, Map<String, Object[]> calls, double salary, double premium) {
        // Cleared first, so a showResults left by the previous calculation is never returned for
        // this one.
        calls.clear();
        presenter.calculate(new AmountModel(salary, "TL"), new AmountModel(premium, "TL"));
        Harness.settle();
        // null means the presenter showed no results, which the tests pair with a showErrorDialog
        // entry.
        return calls.containsKey("showResults") ? (ArrayList<TaxDiscountResultCell>) calls.get("showResults")[0] : null;
    }

    @Test
    public void taxDiscountFromSalaryAndPremium() {
        Map<String, Object[]> calls = new HashMap<>();
        CalculationTaxDiscountViewPresenter presenter = new CalculationTaxDiscountViewPresenter(new CalculationTaxDiscountPresenterImpl(client));
        presenter.attachView(view(TaxDiscountResultView.class, calls));
        presenter.selectPaidEmployee();
        assertEquals(EmploymentType.PAID_EMPLOYEE, presenter.getOccupation());

        ArrayList<TaxDiscountResultCell> first = taxResult(presenter, calls, 40000, 2000);
        ArrayList<TaxDiscountResultCell> second = taxResult(presenter, calls, 90000, 2000);
        // Header: monthly base (salary less 15 %), tax with and without the premium's deduction.
        assertEquals("34.000,00 TL", first.get(0).getLeftText());
        // Worked example: 40000 less 15 % is 40000 x 0.85 = 34000, shown as 34.000,00 TL. 90000
        // gives 76500, so both the header and the tax row must differ between the two runs.
        assertNotEquals(first.get(0).getLeftText(), second.get(0).getLeftText());
        assertNotEquals(first.get(1).getValueText(), second.get(1).getValueText());
        assertEquals(4, first.size());

        // A gross salary of 0 gives no result, and the presenter reports the enter-gross-salary
        // message instead.
        assertNull(taxResult(presenter, calls, 0, 2000));
        assertEquals("Brüt maaş tutarını giriniz.", ((ErrorModel) calls.get("showErrorDialog")[0]).getMessage());
    }

    @Test
    public void selectingAnOccupationHighlightsItAndClearsTheOther() {
        Map<String, Object[]> calls = new HashMap<>();
        CalculationTaxDiscountViewPresenter presenter = new CalculationTaxDiscountViewPresenter(new CalculationTaxDiscountPresenterImpl(client));
        presenter.attachView(view(TaxDiscountResultView.class, calls));
        presenter.selectPaidEmployee();
        // showPaidEmployeeSelected marks the paid-employee radio; the self-employed one is unmarked.
        assertTrue(calls.containsKey("showPaidEmployeeSelected") && calls.containsKey("unselectSelfEmployed"));
        assertTrue(!calls.containsKey("unselectPaidEmployee"));
        // Cleared so that the next checks see only what selectSelfEmployed sent.
        calls.clear();
        presenter.selectSelfEmployed();
        assertTrue(calls.containsKey("showSelfEmployedSelected") && calls.containsKey("unselectPaidEmployee"));
        assertEquals(EmploymentType.SELF_EMPLOYEMENT, presenter.getOccupation());
    }

    @Test
    public void taxDiscountApplySendsTheContactForm() {
        Map<String, Object[]> calls = new HashMap<>();
        TaxDiscountResultPresenterImpl presenter = new TaxDiscountResultPresenterImpl(new TaxDiscountResultInteractorImpl(client));
        // A different view interface from the calculation screen's one with the same simple name,
        // hence the full name.
        presenter.attachView(view(tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult.TaxDiscountResultView.class, calls));
        presenter.setTabBarSource(MainTab.CALCULATIONS);
        presenter.applyLifeInsurance();
        Harness.settle();
        assertTrue(calls.containsKey("showSuccess"));
        // Applying again for the same customer makes the backend refuse with its already-received
        // message.
        presenter.applyLifeInsurance();
        Harness.settle();
        assertEquals("Bu ürün için talebiniz zaten alınmıştır.", ((ErrorModel) calls.get("showErrorDialog")[0]).getMessage());
    }

    /**
     * Reads the contract and contract detail the presenter currently holds, so it is called only
     * after selectContract.
     */
    private static CalculationResultDetail goal(CalculationDreamRetirementPresenterImpl presenter, int age, double savingGoal, double salaryGoal) {
        return new CalculationResultDetail(presenter.getPensionContractDetail(), presenter.getPensionContract(), age,
                CalculationSourceScreen.DREAM_RETIREMENT, new AmountModel(savingGoal, "TL"), new AmountModel(salaryGoal, "TL"), 1);
    }

    private static ChangeContributionResponseModel dream(CalculationDreamRetirementPresenterImpl presenter, Map<String, Object[]> calls, int age, double savingGoal, double salaryGoal) {
        // Only the result key is removed. An earlier showErrorDialog entry stays, so an error
        // check must follow a call that shows a new one.
        calls.remove("showChangeContributionResult");
        presenter.calculateDreamRetirement(goal(presenter, age, savingGoal, salaryGoal), 2);
        Harness.settle();
        Object[] call = calls.get("showChangeContributionResult");
        // null means the calculation produced no result, as with a refused retirement age.
        return call == null ? null : (ChangeContributionResponseModel) call[0];
    }

    @Test
    public void dreamRetirementScenariosAndContributionChange() {
        Map<String, Object[]> calls = new HashMap<>();
        CalculationDreamRetirementPresenterImpl presenter = new CalculationDreamRetirementPresenterImpl(new DreamRetirementPresenterImpl(client));
        presenter.setResultView(view(DreamRetirementCallbackView.class, calls));
        presenter.loadCurrentCalculations();
        Harness.settle();
        ArrayList<ContributionContract> contracts = (ArrayList<ContributionContract>) calls.get("showContributionContracts")[0];
        // The stub's first contract for this customer; selecting it gives goal its contract data.
        assertEquals("100200301", contracts.get(0).getContractCode());
        presenter.selectContract(contracts.get(0));

        // A saving goal alone: the first row's saving reaches that goal at the optimistic rate.
        ChangeContributionResponseModel savings = dream(presenter, calls, 65, 3_000_000, 0);
        // Checked within 1000, so the saving has to reach the 3,000,000 goal only to the nearest
        // thousand.
        assertEquals(3_000_000, savings.getOptimistic().get(0).getRetirementSaving().getValue(), 1000);
        ChangeContributionResponseModel salary = dream(presenter, calls, 65, 0, 20_000);
        assertEquals(20_000, salary.getPessimistic().get(0).getRetirementSalary().getValue(), 10);
        // At the pessimistic rate, a larger monthly contribution than at the optimistic rate is
        // needed to reach the same 20,000 salary.
        assertTrue(salary.getPessimistic().get(0).getContributionAmount().getValue()
                > salary.getOptimistic().get(0).getContributionAmount().getValue());

        // An age of 90 is refused: there is no result, and the error message names the retirement
        // age.
        assertNull(dream(presenter, calls, 90, 3_000_000, 0));
        assertTrue(((ErrorModel) calls.get("showErrorDialog")[0]).getMessage().startsWith("Emeklilik yaşı"));

        // A valid run follows the refused one, so the change check and submission come after a
        // successful calculation.
        dream(presenter, calls, 65, 3_000_000, 0);
        presenter.checkContributionChange(goal(presenter, 65, 3_000_000, 0), 2, true);
        Harness.settle();
        assertNotNull(calls.get("showDescription"));
        presenter.submitContributionChange(app.enums.OperationType.PROCESS, true);
        Harness.settle();
        // showMessage marks the accepted change; the backend contract then holds the new amount.
        assertTrue(calls.containsKey("showMessage"));
        JsonObject contract = Harness.backend().data("products").getAsJsonObject().getAsJsonObject(AYSE)
                .getAsJsonArray("pensionContracts").get(0).getAsJsonObject();
        // The contract's new amount must equal, to the cent, the optimistic first-row contribution
        // of the earlier 3,000,000 run, which had the same inputs as the recalculation.
        assertEquals(savings.getOptimistic().get(0).getContributionAmount().getValue(), contract.get("contributionAmount").getAsDouble(), 0.01);
    }

    private static ChangeContributionResponseModel contribution(CalculationContributionAmountPresenter presenter, Map<String, Object[]> calls, CalculationResultDetail detail, String birthDate) {
        calls.remove("showContributionResult");
        // A null birth date selects the contract-based calculation; otherwise the birth date goes
        // into the no-contract one.
        if (birthDate == null) presenter.calculateWithContract(detail, 0);
        else presenter.calculateWithoutContract(detail, birthDate, 1, 0);
        Harness.settle();
        Object[] call = calls.get("showContributionResult");
        return call == null ? null : (ChangeContributionResponseModel) call[0];
    }

    @Test
    public void contributionAmountWithAndWithoutContract() {
        Map<String, Object[]> calls = new HashMap<>();
        CalculationContributionAmountPresenter presenter = new CalculationContributionAmountPresenter(new ContributionAmountPresenterImpl(client));
        presenter.setResultView(view(ContributionResultView.class, calls));
        presenter.loadCurrentCalculations();
        Harness.settle();
        // The second contract from showResultItems becomes the presenter's contract.
        presenter.selectContract(((ArrayList<ContributionContract>) calls.get("showResultItems")[0]).get(1));
        assertEquals("200400502", presenter.getContract().getContractCode());

        // With the contract: the new amount's row against the contract's current one.
        ChangeContributionResponseModel withContract = contribution(presenter, calls, new CalculationResultDetail(presenter.getContractDetail(), presenter.getContract(),
                new AmountModel(1500, "TL"), 62, CalculationSourceScreen.CALCULATION_CONTRIBUTION_AMOUNT, new AmountModel(0, "TL"),
                presenter.getContractDetail().getContributionAmount()), null);
        // Row 0 holds the typed 1500, and row 1 is flagged current: the contract's own present
        // amount.
        assertEquals(1500, withContract.getOptimistic().get(0).getContributionAmount().getValue(), 0.01);
        assertTrue(withContract.getOptimistic().get(1).getCurrent());
        // Within one row, the optimistic saving is above the pessimistic one.
        assertTrue(withContract.getOptimistic().get(0).getRetirementSaving().getValue() > withContract.getPessimistic().get(0).getRetirementSaving().getValue());

        // Without a contract: a plain projection from the typed amounts.
        ChangeContributionResponseModel small = contribution(presenter, calls, new CalculationResultDetail(new AmountModel(500, "TL"), new AmountModel(10000, "TL"), 65), "1990-05-20");
        // The same inputs as the 500 run except the amount, which is 900.
        ChangeContributionResponseModel large = contribution(presenter, calls, new CalculationResultDetail(new AmountModel(900, "TL"), new AmountModel(10000, "TL"), 65), "1990-05-20");
        assertTrue(large.getOptimistic().get(0).getRetirementSaving().getValue() > small.getOptimistic().get(0).getRetirementSaving().getValue());
        assertEquals(1000, small.getOptimistic().get(2).getContributionAmount().getValue(), 0.01);

        // Retirement age 45 with a zero amount gives no result and the retirement-age error.
        assertNull(contribution(presenter, calls, new CalculationResultDetail(new AmountModel(500, "TL"), new AmountModel(0, "TL"), 45), "1990-05-20"));
        assertTrue(((ErrorModel) calls.get("showErrorDialog")[0]).getMessage().startsWith("Emeklilik yaşı"));
    }

    @Test
    public void aLoadAfterAFailedCalculationIsNotReportedAsAnError() {
        // The screens read hasHandledError when the contracts arrive: true hides the no-contract
        // alert (dream) and the without-pension mode (contribution), as after a failed load.
        Map<String, Object[]> calls = new HashMap<>();
        CalculationDreamRetirementPresenterImpl dream = new CalculationDreamRetirementPresenterImpl(new DreamRetirementPresenterImpl(client));
        dream.setResultView(view(DreamRetirementCallbackView.class, calls));
        dream.loadCurrentCalculations();
        Harness.settle();
        dream.selectContract(((ArrayList<ContributionContract>) calls.get("showContributionContracts")[0]).get(0));
        // The calculation fails first, then the contracts are loaded again on the same presenter.
        assertNull(dream(dream, calls, 90, 3_000_000, 0));
        dream.loadCurrentCalculations();
        Harness.settle();
        assertFalse(dream.hasHandledError());

        CalculationContributionAmountPresenter contribution = new CalculationContributionAmountPresenter(new ContributionAmountPresenterImpl(client));
        contribution.setResultView(view(ContributionResultView.class, calls));
        // This presenter fails before it has ever loaded contracts; its first load afterwards must
        // still report no handled error.
        assertNull(contribution(contribution, calls, new CalculationResultDetail(new AmountModel(500, "TL"), new AmountModel(0, "TL"), 45), "1990-05-20"));
        contribution.loadCurrentCalculations();
        Harness.settle();
        assertFalse(contribution.hasHandledError());
    }

    @Test
    public void fundPerformancesByPeriodAndComparison() {
        Map<String, Object[]> calls = new HashMap<>();
        FundPerformancesListenerPresenter presenter = new FundPerformancesListenerPresenter(new FundPerformancesPresenterImpl(client));
        presenter.attachView(view(FundPerformancesView.class, calls));
        // The screen's first load: all funds for a period, sorted by risk, with the instruments.
        presenter.loadFundReturnsFor(null, null, PeriodType.PERIOD, PerformancePeriod.LAST_ONE_YEAR);
        Harness.settle();
        // The first call passed nulls for its first two arguments and got the fund list sorted
        // with PPF first and BKF last.
        List<FundReturnModel> oneYear = (List<FundReturnModel>) calls.get("showFundReturns")[0];
        assertEquals("PPF", oneYear.get(0).getFundCode());
        assertEquals("BKF", oneYear.get(oneYear.size() - 1).getFundCode());
        // Another period reloads the list in place.
        presenter.setPeriodType(PeriodType.PERIOD);
        presenter.setPeriod(PerformancePeriod.LAST_FIVE_YEARS);
        // After the first load, the presenter reports through onFundReturnsChanged instead of
        // showFundReturns.
        presenter.loadAllFundReturns();
        Harness.settle();
        // Compares the first fund's one-year yield with the first fund's five-year yield; the stub
        // data gives them different values.
        assertNotEquals(oneYear.get(0).getYield(), ((List<FundReturnModel>) calls.get("onFundReturnsChanged")[0]).get(0).getYield());

        // A fund: its suggested instruments are selected and compared with it.
        presenter.setFundCode("DDF");
        presenter.loadFundReturns("DDF");
        Harness.settle();
        List<FundReturnModel> compared = (List<FundReturnModel>) calls.get("onFundReturnsLoaded")[0];
        assertEquals("DDF", compared.get(0).getFundCode());
        // The two suggested instruments follow the fund in order, GOLD then DEPO, joined with a
        // space into one check.
        assertEquals("GOLD DEPO", compared.get(1).getFundCode() + " " + compared.get(2).getFundCode());

        presenter.setPeriodType(PeriodType.DATE);
        presenter.setStartDate("01/06/2026");
        presenter.setEndDate("01/01/2026");
        // The instruments selected for DDF are cleared before the reload of all funds.
        presenter.clearSelectedInstruments();
        presenter.loadAllFundReturns();
        Harness.settle();
        // A start date later than the end date is refused with this message.
        assertEquals("Başlangıç tarihi bitiş tarihinden önce olmalıdır.", ((ErrorModel) calls.get("showErrorDialog")[0]).getMessage());
    }

    @Test
    public void financialNewsSectionsAndRating() {
        Map<String, Object[]> calls = new HashMap<>();
        // No PensionContractLoader is given here; loadAllSections runs without one, while
        // loadPensionContracts in the next test is given one.
        FinancialNewsPresenterImpl presenter = new FinancialNewsPresenterImpl(new FinancialNewsPresenter2(client, null), null);
        presenter.setContentView(view(FinancialContentView.class, calls));
        // One call fills three view entries: showContent, showMarketItems and showNewsItems.
        presenter.loadAllSections();
        Harness.settle();
        assertEquals("Aralık Ayında Piyasalar", ((FinancialContentModel) calls.get("showContent")[0]).getContentTitle());
        List<FinancialMarketItem> markets = (List<FinancialMarketItem>) calls.get("showMarketItems")[0];
        assertEquals("USD/TRY", markets.get(0).getCode());
        // The stub's first market rose and its second fell, so both signs of the daily change are
        // parsed as numbers here.
        assertTrue(Double.parseDouble(markets.get(0).getDailyChangePercentage()) > 0);
        assertTrue(Double.parseDouble(markets.get(1).getDailyChangePercentage()) < 0);
        ArrayList<NewsListItem> news = (ArrayList<NewsListItem>) calls.get("showNewsItems")[0];
        assertEquals("Borsa İstanbul rekor tazeledi", news.get(1).getNews().getHeader());

        // The rating of 5 is stored in the backend under ratingInfo for this customer, as its
        // lastAnswer.
        presenter.submitRating("Faydalı", 5, false);
        Harness.settle();
        JsonObject rating = Harness.backend().data("home").getAsJsonObject().getAsJsonObject("ratingInfo").getAsJsonObject(AYSE);
        assertEquals(5, rating.getAsJsonObject("lastAnswer").get("rating").getAsInt());
    }

    @Test
    public void financialNewsBeginTestByActiveContracts() {
        // Two active contracts: the user picks one on the FonPro detail screen.
        Map<String, Object[]> calls = new HashMap<>();
        FinancialNewsPresenterImpl presenter = new FinancialNewsPresenterImpl(new FinancialNewsPresenter2(client, new PensionContractLoader(client)), null);
        presenter.setContentView(view(FinancialContentView.class, calls));
        presenter.loadPensionContracts();
        Harness.settle();
        // This customer has two active contracts, so the presenter shows them for a choice instead
        // of going on.
        assertEquals(2, ((List<?>) calls.get("showPensionContracts")[0]).size());

        // One active contract: checked for a fund change right first (this one has none left) ...
        Harness.backend().sessions.put("news23456789060.stub", Harness.customer("23456789060"));
        // Switching customer takes a new session key and the matching cookie on the shared client;
        // the new presenter reuses the map.
        client.setSessionCookie("JSESSIONID=news23456789060");
        presenter = new FinancialNewsPresenterImpl(new FinancialNewsPresenter2(client, new PensionContractLoader(client)), null);
        presenter.setContentView(view(FinancialContentView.class, calls));
        presenter.loadPensionContracts();
        Harness.settle();
        // This customer's single contract has no fund change right left in the stub data.
        assertEquals("Bu yıl için fon değişiklik hakkınız kalmamıştır.", ((ErrorModel) calls.get("showErrorDialog")[0]).getMessage());
        // ... with a right left, its fund distribution is read and the risk survey opens with its codes.
        Harness.backend().data("products").getAsJsonObject().getAsJsonObject("23456789060").getAsJsonArray("pensionContracts")
                .get(0).getAsJsonObject().addProperty("remainingFundChangeRight", 3);
        // The stub record was changed in place above to give the contract three rights; the same
        // presenter then loads again.
        presenter.loadPensionContracts();
        Harness.settle();
        assertTrue(calls.containsKey("openRiskSurvey"));
        assertEquals("100900711", presenter.getContractCode());
        // After opening the survey, the presenter keeps the selected contract's code and remaining
        // right.
        assertEquals(3, presenter.getRemainingFundChangeRight());
    }
}
