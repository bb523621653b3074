/*
 * Drives the pension payment presenters and interactors directly against the stub backend, with
 * each view replaced by a recording proxy. Every interface call a presenter makes on its view
 * lands in one list, as the method name followed by its arguments. Each test starts a request and
 * lets Harness.settle run before reading any answer, then takes the latest recorded call of a
 * given name to see what the presenter sent. Where a request changes data, the test also reads the
 * contract from the backend's stored products to check that the change was kept. Two tests detach
 * the view before settling and check that late answers reach nothing.
 */
package tr.com.cyvinia.mobileapp.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.enums.BenefitLevel;
import app.enums.OperationType;
import app.enums.ProcessType;
import app.network.ApiClient;
import n.a.a.a.ratingprompt.RateManager;
import tr.com.cyvinia.mobileapp.adapters.UnpaidTermsListAdapter;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount.ChangeContributionPresenter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount.ChangeContributionRemoteDataSource;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount.ContributionResultView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.PaymentMethodPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.PaymentMethodView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod.ChangePaymentPeriodContract;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod.ChangePaymentPeriodInteractor;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod.ChangePaymentPeriodPresenter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod.ChoosePaymentMethodInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod.ChoosePaymentMethodPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod.ChoosePaymentMethodView2;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer.DepositMoneyTransferInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer.DepositMoneyTransferPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer.DepositMoneyTransferView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution.GovernmentContributionInteractor;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution.GovernmentContributionPresenter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution.GovernmentContributionViewContract;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms.OncomingTermsAdapter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms.OncomingTermsFragmentContract;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms.OncomingTermsFragmentInteractor;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms.OncomingTermsFragmentPresenter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.UnpaidTermsFragmentContract;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.UnpaidTermsFragmentInteractor;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.UnpaidTermsFragmentPresenter;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOverduePaymentModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.BankAccountParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CreditCardParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.UpdatePaymentTypeParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;

/**
 * The products part B jobs (oncoming and unpaid terms, contribution info, payment method, the
 * deposit's gate and calculation, the choose screen's existing method, government contribution)
 * through their presenters and interactors against the stub backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsJobsTest {

    /**
     * Customer id used for two things: it registers the stub session in setUp, and stored() uses
     * it to find this customer's products.
     */
    private static final String AYSE = "12345678950";

    /**
     * Carries the session cookie set in setUp, and every presenter, interactor and data source in
     * these tests is built on it.
     */
    private ApiClient client;
    /**
     * One entry per recorded view call. Element 0 is the method name and the rest are the
     * arguments in order, so index 1 is the first argument and index 2 the second. JUnit 4 makes a
     * new instance for each test, so the list starts empty in every test and is shared by all
     * views made within it.
     */
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // The harness is begun before its backend gets the session below. The cookie is then set
        // on the client used by every request.
        Harness.begin();
        Harness.backend().sessions.put("payments.stub", Harness.customer(AYSE));
        client = ApiClient.getInstance(RuntimeEnvironment.getApplication());
        client.setSessionCookie("JSESSIONID=payments");
    }

    /** A view of the interface that records each call with its arguments. */
    @SuppressWarnings("unchecked")
    private <T> T view(Class<T> type) {
        // Builds a java.lang.reflect.Proxy for the one interface, so no view class is needed. The
        // presenters see an ordinary view, while the test reads what was sent from the calls list.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered here and not recorded. equals is identity and hashCode
            // answers 0, so the proxy still works as a key when a presenter compares or stores its
            // view.
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : 0;
            // Room for the name plus each argument. A no-argument method gets args == null and
            // becomes a one-element entry.
            Object[] call = new Object[1 + (args == null ? 0 : args.length)];
            call[0] = method.getName();
            if (args != null) System.arraycopy(args, 0, call, 1, args.length);
            calls.add(call);
            // Methods declared to return boolean get false so that unboxing the answer does not
            // fail, and all others get null.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    /**
     * Scans from the end so the most recent call with that name wins. When a test makes the same
     * request twice, the second answer is the one read. Returns null if the name was never called
     * in this test, which is what the assertNull checks rely on.
     */
    private Object[] last(String name) {
        for (int i = calls.size() - 1; i >= 0; i--) if (calls.get(i)[0].equals(name)) return calls.get(i);
        return null;
    }

    private JsonObject stored(String contractCode) {
        // Walks the customer's pensionContracts array in the backend's "products" data. This gives
        // the contract as the backend keeps it, not as any presenter reported it.
        for (JsonElement c : Harness.backend().data("products").getAsJsonObject().getAsJsonObject(AYSE).getAsJsonArray("pensionContracts")) {
            if (c.getAsJsonObject().get("contractCode").getAsString().equals(contractCode)) return c.getAsJsonObject();
        }
        // No contract with that code gives null, so a caller calling get on it fails with a
        // NullPointerException rather than an assertion message.
        return null;
    }

    /**
     * The codes are pasted into the JSON text unescaped, so they must not hold quotes.
     * participantStatus is always "1" for the contracts made here.
     */
    private static PensionContractModel contract(String packageCode, String contractCode) {
        return new Gson().fromJson("{\"packageCode\":\"" + packageCode + "\",\"contractCode\":\"" + contractCode + "\",\"participantStatus\":\"1\"}", PensionContractModel.class);
    }

    @Test
    public void oncomingTermsArePickedPaidAndThenShownInProcess() {
        // A monthly contract (term 1) of 750 TL whose next payment falls on day 15 is the input.
        // The presenter builds the coming terms from it.
        OncomingTermsFragmentPresenter presenter = new OncomingTermsFragmentPresenter(new OncomingTermsFragmentInteractor(client));
        presenter.attachView(view(OncomingTermsFragmentContract.View.class));
        PensionContractDetailModel detail = new Gson().fromJson("{\"contributionAmount\":{\"amount\":750.0,\"currency\":\"TL\"},\"contributionTerm\":1,\"nextPaymentDate\":\"15/01/2027\"}", PensionContractDetailModel.class);
        PensionContractModel contract = contract("BES01", "100200301");
        presenter.getOnComingTerms(detail, contract);
        Harness.settle();
        @SuppressWarnings("unchecked")
        List<OverduePayment> terms = (List<OverduePayment>) last("showSelectedTerms")[1];
        // Twelve coming terms are expected for a monthly contract. The second one falls on day 15
        // of the following month, one term after the first.
        assertEquals(12, terms.size());
        assertEquals("15/02/2027", terms.get(1).getPaymentDate());

        // The adapter is given the same list and told to select two terms, so that
        // setSelectedListItem sees two picked rows.
        OncomingTermsAdapter adapter = new OncomingTermsAdapter(null);
        adapter.setUnpaidTerms(terms);
        adapter.setSelected(2);
        presenter.setSelectedListItem(null, new ArrayList<>(terms), adapter, false, false);
        // Index 2 is the second argument of showConfirmation: the count of picked terms, here 2.
        assertEquals(2, last("showConfirmation")[2]);
        // The list is copied so the presenter cannot change the test's terms list.
        presenter.submitOncomingPayments(new ArrayList<>(terms), contract);
        Harness.settle();
        assertNotNull(last("showEmptyState"));

        // Asking again after the payment gives showUnpaidTerms in place of showSelectedTerms. The
        // two paid terms now carry reason code 113, and the third, which was not paid, has none.
        presenter.getOnComingTerms(detail, contract);
        Harness.settle();
        @SuppressWarnings("unchecked")
        List<OverduePayment> again = (List<OverduePayment>) last("showUnpaidTerms")[1];
        assertEquals("113", again.get(0).getOverdueReasonCode());
        assertEquals("113", again.get(1).getOverdueReasonCode());
        assertNull(again.get(2).getOverdueReasonCode());
    }

    @Test
    public void unpaidTermsAreListedAndAPaidTermLeavesTheContract() {
        // The interactor is linked back to its presenter before any request. Answers go from
        // interactor to presenter, and from there to the proxy view.
        UnpaidTermsFragmentInteractor interactor = new UnpaidTermsFragmentInteractor(client);
        UnpaidTermsFragmentPresenter presenter = new UnpaidTermsFragmentPresenter(interactor);
        interactor.attachPresenter(presenter);
        presenter.attachView(view(UnpaidTermsFragmentContract.View.class));
        // The contract must be handed over before getOverduePayments, which takes it from the
        // presenter and not as an argument.
        presenter.fetchContractModel(contract("OKS01", "200400502"));
        presenter.getOverduePayments();
        Harness.settle();
        // The second argument of showPaymentDetail is the stub's overdue model, with two entries.
        GetOverduePaymentModel model = (GetOverduePaymentModel) last("showPaymentDetail")[2];
        assertEquals(2, model.getOverduePaymentList().size());
        List<OverduePayment> trial = new ArrayList<>();
        List<OverduePayment> unpaid = new ArrayList<>();
        // arrangeList fills the two empty lists it is given from the model. Of the two entries,
        // one goes to trial and one to unpaid.
        presenter.arrangeList(trial, unpaid, model);
        assertEquals(1, trial.size());
        assertEquals(1, unpaid.size());
        UnpaidTermsListAdapter adapter = new UnpaidTermsListAdapter(null);
        adapter.setUnpaidTerms(unpaid);
        // Select-all over the adapter's one unpaid term reports a total count of 1 as the second
        // argument.
        presenter.clickOnSelectAll(null, adapter, new ArrayList<>());
        assertEquals(1, last("showSelectionTotal")[2]);

        List<OverduePayment> chosen = new ArrayList<>(unpaid);
        // The terms to pay are handed over first, then setOverduePayments sends them. The order
        // matters because the second call takes no arguments.
        presenter.fetchPayments(new ArrayList<>(chosen));
        presenter.setOverduePayments();
        Harness.settle();
        assertNotNull(last("showNotice"));
        // Two terms were outstanding and one was paid, so the stored contract keeps an unpaidTerms
        // count of 1.
        assertEquals(1, stored("200400502").get("unpaidTerms").getAsInt());
        presenter.getOverduePayments();
        Harness.settle();
        // The list fetched again shows one entry where there were two.
        assertEquals(1, ((GetOverduePaymentModel) last("showPaymentDetail")[2]).getOverduePaymentList().size());
    }

    @Test
    public void paymentDayChangeIsCheckedProcessedAndShownInContributionInfo() {
        ChangePaymentPeriodPresenter presenter = new ChangePaymentPeriodPresenter(new ChangePaymentPeriodInteractor(client));
        presenter.attachView(view(ChangePaymentPeriodContract.View.class));
        // The contract starts as monthly (term 1) on day 15, with a minimum of 100 TL and a
        // current contribution of 750 TL.
        presenter.loadContributionInfo("BES01", "100200301");
        Harness.settle();
        ContributionInfoModel info = (ContributionInfoModel) last("showContributionInfo")[1];
        assertEquals(1, info.getContributionTerm());
        assertEquals(Integer.valueOf(15), info.getPaymentDay());
        assertEquals(100.0, info.getMinContributionAmount().getValue(), 0.001);
        assertEquals(750.0, info.getContributionAmount().getValue(), 0.001);

        // day 5, every 3 months (term 2), with the amount the screen previews for the term (750 x 3)
        presenter.submitContributionAmount(5, 2, OperationType.CHECK, new AmountModel(2250, "TL"));
        Harness.settle();
        // The CHECK pass is answered with showAmount. Only the following PROCESS pass is answered
        // with showPaymentPeriodChanged.
        assertNotNull(last("showAmount"));
        presenter.submitContributionAmount(5, 2, OperationType.PROCESS, new AmountModel(2250, "TL"));
        Harness.settle();
        assertNotNull(last("showPaymentPeriodChanged"));
        presenter.loadContributionInfo("BES01", "100200301");
        Harness.settle();
        // Reloaded after PROCESS, the info shows the new payment day 5 and the term amount of
        // 2250.
        ContributionInfoModel changed = (ContributionInfoModel) last("showContributionInfo")[1];
        assertEquals(Integer.valueOf(5), changed.getPaymentDay());
        assertEquals(2250.0, changed.getContributionAmount().getValue(), 0.001);

        // the oncoming terms fall on the new day, a term apart, at the new amount
        OncomingTermsFragmentPresenter oncoming = new OncomingTermsFragmentPresenter(new OncomingTermsFragmentInteractor(client));
        oncoming.attachView(view(OncomingTermsFragmentContract.View.class));
        oncoming.getOnComingTerms(new Gson().fromJson("{\"contributionAmount\":{\"amount\":2250.0,\"currency\":\"TL\"},\"contributionTerm\":2}",
                PensionContractDetailModel.class), contract("BES01", "100200301"));
        Harness.settle();
        @SuppressWarnings("unchecked")
        List<OverduePayment> terms = (List<OverduePayment>) last("showSelectedTerms")[1];
        // The first coming term is on day 5 and the next three months later, at the 2250 amount.
        assertEquals("05/01/2027", terms.get(0).getPaymentDate());
        assertEquals("05/04/2027", terms.get(1).getPaymentDate());
        assertEquals(2250.0, terms.get(1).getPaymentAmount().getValue(), 0.001);
    }

    @Test
    public void contributionCalculationLeftAtTheSuggestedAmountIsWorkedOutForIt() {
        // The helper returns before settling, so the settle below delivers the contribution info
        // to the view.
        ChangeContributionPresenter presenter = loadingContributionInfo();
        Harness.settle();
        ContributionInfoModel info = (ContributionInfoModel) last("showContributionInfo")[1];
        // the screen sends no typed amount when its suggested one is left as it is, only the suggestion
        presenter.calculatePensionScenario(56, null, info.getMonthlySuggestedAmount());
        Harness.settle();
        ChangeContributionResponseModel result = (ChangeContributionResponseModel) last("showCalculationResult")[1];
        // The first optimistic row carries 900, the suggested amount, and the second row carries
        // the current 750. This shows the suggestion was used even though no amount was typed.
        assertEquals(900.0, result.getOptimistic().get(0).getContributionAmount().getValue(), 0.001);
        assertEquals(750.0, result.getOptimistic().get(1).getContributionAmount().getValue(), 0.001);
    }

    /** The contribution change screen's presenter, asked for the first contract's contribution info. */
    private ChangeContributionPresenter loadingContributionInfo() {
        // The RateManager is built on the Robolectric application because the presenter
        // constructor requires one.
        ChangeContributionPresenter presenter = new ChangeContributionPresenter(
                new ChangeContributionRemoteDataSource(client), new RateManager(RuntimeEnvironment.getApplication()));
        presenter.attachView(view(ContributionResultView.class));
        presenter.setContract(contract("BES01", "100200301"));
        // Returns without settling, so callers decide whether the answer is delivered or the view
        // is detached first.
        presenter.loadContributionInfo();
        return presenter;
    }

    /**
     * Builds an IBAN change for the shared contract with payment type 3 and bank-info type 1. The
     * IBAN payment day is fixed at "20".
     */
    private UpdatePaymentTypeParameter ibanUpdate(String iban) {
        UpdatePaymentTypeParameter p = new UpdatePaymentTypeParameter();
        p.setPackageCode("BES01");
        p.setContractCode("100200301");
        p.setPaymentType(3);
        BankAccountParameter account = new BankAccountParameter();
        account.setBankInfoType(1);
        account.setIbanNumber(iban);
        account.setIbanPaymentDay("20");
        p.setBankAccount(account);
        return p;
    }

    @Test
    public void paymentMethodChangesToAnotherBankAndMalformedIbanOrCardIsRefused() {
        // The variable is named interactor but holds the payment-method presenter. Each request is
        // sent through it and answered on the proxy view.
        PaymentMethodPresenterImpl interactor = new PaymentMethodPresenterImpl(client);
        interactor.attachView(view(PaymentMethodView.class));
        interactor.loadBranches();
        Harness.settle();
        // The stub answers with five branches.
        assertEquals(5, ((List<?>) last("showBranches")[1]).size());
        interactor.updatePaymentType(ibanUpdate("TR320006200000000001234568"));
        Harness.settle();
        // The stub refuses this IBAN. Because last returns null only when a name was never called,
        // this confirms no success has been reported at all so far.
        assertNull(last("showUpdateSuccess"));
        UpdatePaymentTypeParameter card = new UpdatePaymentTypeParameter();
        card.setPackageCode("BES01");
        card.setContractCode("100200301");
        card.setPaymentType(1);
        CreditCardParameter cc = new CreditCardParameter();
        cc.setCardNumber("4111 1111 1111 1112");
        cc.setExpireMonth("09");
        cc.setExpireYear("2029");
        cc.setPaymentDay("5");
        card.setCreditCard(cc);
        interactor.updatePaymentType(card);
        Harness.settle();
        // The card update is refused as well, so still no showUpdateSuccess exists anywhere in the
        // list.
        assertNull(last("showUpdateSuccess"));

        interactor.updatePaymentType(ibanUpdate("TR320006200000000001234567"));
        Harness.settle();
        // The second IBAN, differing only in its last digit, is accepted.
        assertNotNull(last("showUpdateSuccess"));
        interactor.loadPaymentType("BES01", "100200301");
        Harness.settle();
        PaymentTypeModel type = (PaymentTypeModel) last("showPaymentType")[1];
        assertEquals("TR320006200000000001234567", type.getBankAccount().getIbanNumber());
        // Reading the payment type back shows the accepted IBAN and payment type 3, the value
        // ibanUpdate sent.
        assertEquals(3, type.getPaymentType().getValue());
    }

    @Test
    public void depositFromTheExistingMethodIsCheckedThenProcessedAndBelowTheMinimumRefused() {
        // This presenter is bound with bindView, not attachView. Package and contract codes are
        // set on it before loadPaymentTypes.
        ChoosePaymentMethodPresenterImpl presenter = new ChoosePaymentMethodPresenterImpl(
                new ChoosePaymentMethodInteractorImpl(client), new RateManager(RuntimeEnvironment.getApplication()));
        presenter.bindView(view(ChoosePaymentMethodView2.class));
        presenter.setPackageCode("BES01");
        presenter.setContractCode("100200301");
        presenter.loadPaymentTypes();
        Harness.settle();
        // The contract's existing method is payment type 2.
        assertEquals(2, ((PaymentTypeModel) last("showPaymentTypes")[1]).getPaymentType().getValue());
        // Balance in the stored "you" field before any deposit, kept to compare against after each
        // step.
        double before = stored("100200301").get("you").getAsDouble();
        presenter.submitPayment(new AmountModel(50, "TL"), OperationType.PROCESS);
        Harness.settle();
        // The 50 TL PROCESS is refused with the stub's minimum-amount message, shown through
        // showErrorDialog, and no success is recorded.
        assertEquals("Ek katkı payı en az 100 TL olmalıdır.", ((ErrorModel) last("showErrorDialog")[1]).getMessage());
        assertNull(last("showProcessSuccess"));
        presenter.submitPayment(new AmountModel(500, "TL"), OperationType.CHECK);
        Harness.settle();
        assertNotNull(last("showCheckSuccess"));
        // A CHECK of 500 succeeds but leaves the stored balance unchanged.
        assertEquals(before, stored("100200301").get("you").getAsDouble(), 0.001);
        presenter.submitPayment(new AmountModel(500, "TL"), OperationType.PROCESS);
        Harness.settle();
        assertNotNull(last("showProcessSuccess"));
        // Only PROCESS moves money: the balance ends at the starting value plus 500.
        assertEquals(before + 500, stored("100200301").get("you").getAsDouble(), 0.001);
    }

    /**
     * Runs one deposit calculation with 65 and the deposit screen as the source, the deposit
     * amount and the contract's current contribution. It returns the first optimistic row's
     * retirement saving. The settle inside makes each call read its own answer.
     */
    private double depositScenario(DepositMoneyTransferPresenterImpl presenter, PensionContractDetailModel detail, PensionContractModel contract, double deposit) {
        presenter.calculatePension(new CalculationResultDetail(detail, contract, null, 65, CalculationSourceScreen.CHANGE_DEPOSIT_SCREEN,
                new AmountModel(deposit, "TL"), detail.getContributionAmount()));
        Harness.settle();
        ChangeContributionResponseModel result = (ChangeContributionResponseModel) last("showContributionResult")[1];
        return result.getOptimistic().get(0).getRetirementSaving().getValue();
    }

    @Test
    public void depositPassesItsGateAndItsCalculationGrowsWithTheAmount() {
        DepositMoneyTransferPresenterImpl presenter = new DepositMoneyTransferPresenterImpl(new DepositMoneyTransferInteractorImpl(client));
        presenter.attachView(view(DepositMoneyTransferView.class));
        PensionContractModel contract = contract("BES01", "100200301");
        PensionContractDetailModel detail = new Gson().fromJson("{\"contributionAmount\":{\"amount\":750.0,\"currency\":\"TL\"},\"contributionTerm\":1,"
                + "\"retirementDate\":\"15/03/2040\",\"totalSavingsAmount\":{\"amount\":157050.75,\"currency\":\"TL\"}}", PensionContractDetailModel.class);
        presenter.setContract(contract);
        presenter.setContractDetail(detail);
        // Gate check for the deposit process. Passing it is seen as a request for the deposit
        // calculation on the view.
        presenter.checkPensionContracts(ProcessType.DEPOSIT_MONEY_TRANSFER.getValue(), true);
        Harness.settle();
        assertNotNull(last("requestDepositCalculation"));
        double small = depositScenario(presenter, detail, contract, 1000);
        // Worked case: a 20000 TL deposit must give a larger projected saving than a 1000 TL
        // deposit on the same contract.
        assertTrue(depositScenario(presenter, detail, contract, 20000) > small);
    }

    @Test
    public void depositCalculationAnsweredAfterTheScreenIsLeftIsDropped() {
        DepositMoneyTransferPresenterImpl presenter = new DepositMoneyTransferPresenterImpl(new DepositMoneyTransferInteractorImpl(client));
        presenter.attachView(view(DepositMoneyTransferView.class));
        PensionContractModel contract = contract("BES01", "100200301");
        PensionContractDetailModel detail = new Gson().fromJson("{\"contributionAmount\":{\"amount\":750.0,\"currency\":\"TL\"},\"contributionTerm\":1,"
                + "\"retirementDate\":\"15/03/2040\",\"totalSavingsAmount\":{\"amount\":157050.75,\"currency\":\"TL\"}}", PensionContractDetailModel.class);
        // Starts the calculation without the gate or setContract. The detail and contract travel
        // inside the CalculationResultDetail.
        presenter.calculatePension(new CalculationResultDetail(detail, contract, null, 65, CalculationSourceScreen.CHANGE_DEPOSIT_SCREEN,
                new AmountModel(1000, "TL"), detail.getContributionAmount()));
        // the user leaves the screen before the calculation answers
        presenter.detachView();
        Harness.settle();
        // The list is fresh for this test, so null means the answer was never passed to the
        // detached view.
        assertNull(last("showContributionResult"));
    }

    @Test
    public void contributionInfoAnsweredAfterTheScreenIsLeftIsDropped() {
        ChangeContributionPresenter presenter = loadingContributionInfo();
        // the user leaves the screen before the contribution info answers
        presenter.detachView();
        Harness.settle();
        // Detached before the settle, the view records no showContributionInfo.
        assertNull(last("showContributionInfo"));
    }

    @Test
    public void governmentContributionShowsWhatIsLeftForTheYearsMaximum() {
        GovernmentContributionPresenter presenter = new GovernmentContributionPresenter(new GovernmentContributionInteractor(client));
        presenter.attachView(view(GovernmentContributionViewContract.class));
        presenter.loadGovernmentContribution();
        Harness.settle();
        GovernmentContributionModel model = (GovernmentContributionModel) last("showGovernmentContribution")[1];
        assertTrue(model.getBenefitType() != null);
        // Worked rule: what is left equals the yearly maximum minus what the customer already
        // paid. For example, a 5000 maximum with 3000 paid leaves 2000 to contribute.
        assertEquals(model.getAnnuallyMaxAmount().getValue(),
                model.getAnnuallyCustomerAmount().getValue() + model.getContributeAmount().getValue(), 0.001);
        // The status is recorded without a settle, so it is chosen from the loaded model with no
        // further request.
        presenter.displayBenefitStatus();
        // The expected call follows the benefit level. FULL_BENEFIT leads to showFullBenefit,
        // PARTIALLY_BENEFIT to showPartialBenefit, and any other level to showNoBenefit.
        assertNotNull(last(model.getBenefitType() == BenefitLevel.FULL_BENEFIT ? "showFullBenefit"
                : model.getBenefitType() == BenefitLevel.PARTIALLY_BENEFIT ? "showPartialBenefit" : "showNoBenefit"));
    }
}
