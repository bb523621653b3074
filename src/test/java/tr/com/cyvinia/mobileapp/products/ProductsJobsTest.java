/*
 * Drives the products tab's loaders, presenters, interactors and screens against the stub backend
 * under Robolectric, logged in as AYSE before each test. Most tests attach a Recorder as the view,
 * call setters and then a load, settle the harness so the backend replies are delivered, and
 * assert on the latest recorded call of a given name. Some also open an activity or fragment and
 * find views by id name. The state shared between steps is the stub backend's data, which some
 * tests edit in place before a load to shape what comes back.
 */
package tr.com.cyvinia.mobileapp.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.enums.CellType;
import app.lifeinsurance.LifeInsuranceLoader;
import app.network.ApiClient;
import app.pension.PensionContractListener;
import app.pension.PensionContractLoader;
import n.a.a.a.ratingprompt.RateManager;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.LifeInsuranceView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.LifeInsuranceDetailInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.LifeInsuranceDetailPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.LifeInsuranceDetailView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.items.PolicyDetailItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PensionItemType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PensionListItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.PensionPoliciesInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.PensionPoliciesPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.PensionPoliciesView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.policy.InsuranceProductItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer.LifeInsuranceContainerView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer.LifeInsuranceInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer.LifeInsurancePresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail.FundChangeChartFragment;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail.PensionSavingDetailActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail.PensionSavingDetailInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail.PensionSavingDetailPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail.PensionSavingDetailView2;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory.PensionSavingHistoryActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory.PensionSavingHistoryInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory.PensionSavingHistoryPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory.PensionSavingHistoryView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo.RetentionInfoInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo.RetentionInfoPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo.RetentionInfoView;
import tr.com.cyvinia.mobileapp.testing.Harness;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LifeInsurancePolicyModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.LifeInsurancePolicyDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingAnalysisModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingFundChangesModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionSavingHistoryListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TrendsModel;

/**
 * The products tab's jobs through the app's presenters, interactors and loaders against the stub
 * backend, logged in as the customer with two pension contracts and a life policy.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsJobsTest {

    /**
     * Logged in as AYSE by setUp and shared by every loader and interactor a test builds.
     */
    private ApiClient client;

    @Before
    public void setUp() {
        Harness.begin();
        client = ProductsSupport.loginAs(ProductsSupport.AYSE);
    }

    @Test
    public void pensionContractsLoadWithTotalsAndActiveCount() {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals but still needs to hand its result out.
        final PensionSummaryModel[] loaded = new PensionSummaryModel[1];
        new PensionContractLoader(client).load(new PensionContractListener() {
            @Override
            public void onContractsLoaded(PensionSummaryModel summary) {
                loaded[0] = summary;
            }

            @Override
            public void onContractsError(ErrorModel error) {
            }
        }, false);
        // The listener is called only when settle delivers the reply.
        Harness.settle();
        assertNotNull(loaded[0]);
        // Both of AYSE's contracts count as active.
        assertEquals(2, loaded[0].getActiveContractCount());
        ArrayList<PensionContractModel> contracts = loaded[0].getPensionContracts();
        assertEquals(2, contracts.size());
        assertEquals("Gelir Amaçlı Bireysel Emeklilik Planı", contracts.get(0).getContractPlanName());
        // The first contract's total saving amount, compared within 0.001.
        assertEquals(157050.75, contracts.get(0).getTotalSavingAmount().getValue(), 0.001);
    }

    @Test
    public void contractsAnsweredAfterAResetReachNoOneAndTheNextLoadAsksAgain() {
        PensionContractLoader loader = new PensionContractLoader(client);
        final List<Object> results = new ArrayList<>();
        PensionContractListener listener = new PensionContractListener() {
            @Override
            public void onContractsLoaded(PensionSummaryModel summary) {
                results.add(summary);
            }

            @Override
            public void onContractsError(ErrorModel error) {
                results.add(error);
            }
        };
        loader.load(listener, false);
        // Reset comes after the load but before settle, while the reply is still pending.
        loader.reset();
        Harness.settle();
        // The pending reply reached no one, so reset stops delivery of a request already in
        // flight.
        assertTrue(results.isEmpty());

        loader.load(listener, false);
        // A new load after the reset sends a fresh request, and exactly one summary arrives; the
        // dropped reply is not delivered late either.
        Harness.settle();
        assertEquals(1, results.size());
        assertEquals(2, ((PensionSummaryModel) results.get(0)).getActiveContractCount());
    }

    @Test
    public void contractTabsFilterByParticipantStatusWithGroupContractsOnTheEmployerTab() {
        // Edits the stub's stored contract before loading, so the loaded list has one contract
        // with category 3.
        ProductsSupport.contract("200400502").addProperty("contractCategory", 3);
        PensionContractLoader loader = new PensionContractLoader(client);
        final ArrayList<PensionContractModel> contracts = new ArrayList<>();
        loader.load(new PensionContractListener() {
            @Override
            public void onContractsLoaded(PensionSummaryModel summary) {
                contracts.addAll(summary.getPensionContracts());
            }

            @Override
            public void onContractsError(ErrorModel error) {
            }
        }, false);
        Harness.settle();
        // Counts contract rows per tab, leaving out the leading checkbox row.
        int[] shown = new int[3];
        for (int tab = 0; tab < 3; tab++) {
            ProductsSupport.Recorder view = new ProductsSupport.Recorder();
            // A new presenter per tab, all sharing the one loader and the already loaded contract
            // list.
            PensionPoliciesPresenterImpl presenter = new PensionPoliciesPresenterImpl(new PensionPoliciesInteractorImpl(client, loader));
            presenter.attachView(view.as(PensionPoliciesView.class));
            presenter.setTabIndex(tab);
            presenter.setContracts(contracts);
            // updateView records showPensionItems at once, so no settle is needed before reading
            // it.
            presenter.updateView();
            @SuppressWarnings("unchecked")
            List<PensionListItem> items = (List<PensionListItem>) view.last("showPensionItems")[0];
            assertEquals(PensionItemType.SHOW_OLD_CONTRACT_CHECK_BOX, items.get(0).getType());
            shown[tab] = items.size() - 1;
            // On tab 2 the first row after the checkbox is the category 3 contract.
            if (tab == 2) assertEquals("200400502", items.get(1).getContract().getContractCode());
        }
        // Of the two contracts, tab 0 shows none, and tabs 1 and 2 show one each.
        assertEquals(0, shown[0]);
        assertEquals(1, shown[1]);
        assertEquals(1, shown[2]);
    }

    /** The policy rows a life insurance tab (0 on behalf of, 1 me) shows for these policies. */
    private static int normalCells(List<LifeInsurancePolicyModel> policies, int tab) {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.LifeInsurancePresenterImpl presenter =
                new tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.LifeInsurancePresenterImpl(p -> { });
        presenter.attachView(view.as(LifeInsuranceView.class));
        presenter.setTabType(tab);
        // A fresh ArrayList, so whatever the presenter does to the list leaves the caller's list
        // untouched.
        presenter.filterPolicies(new ArrayList<>(policies));
        presenter.loadPolicies();
        int rows = 0;
        for (InsuranceProductItem item : presenter.getItems()) {
            // Only NORMALCELL items count, so rows of any other cell type are left out of the
            // total.
            if (item.getCellType() == CellType.NORMALCELL) rows++;
        }
        return rows;
    }

    @Test
    public void lifeInsuranceSummaryShowsPoliciesAndRefetchesOnPull() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        LifeInsurancePresenterImpl presenter = new LifeInsurancePresenterImpl(
                new LifeInsuranceInteractorImpl(client, new LifeInsuranceLoader(client)));
        presenter.attachView(view.as(LifeInsuranceContainerView.class));
        presenter.loadSummary(false);
        Harness.settle();
        // The first argument is the formatted total coverage and the second the policy count.
        assertEquals("250.000,00 TL", view.last("showTotalCoverage")[0]);
        assertEquals(1, view.last("showTotalCoverage")[1]);
        List<LifeInsurancePolicyModel> policies = presenter.getPolicies();
        assertEquals("Kredi Hayat Sigortası", policies.get(0).getPolicyName());
        // The single policy shows on tab 1 but not on tab 0.
        assertEquals(1, normalCells(policies, 1));
        assertEquals(0, normalCells(policies, 0));

        // a pull to refresh asks the backend again: a policy added meanwhile shows
        JsonObject added = Harness.backend().data("products").getAsJsonObject().getAsJsonObject(ProductsSupport.AYSE)
                .getAsJsonArray("lifePolicies").get(0).getAsJsonObject().deepCopy();
        added.addProperty("policyCode", "300501");
        added.addProperty("policyName", "Ferdi Kaza Sigortası");
        Harness.backend().data("products").getAsJsonObject().getAsJsonObject(ProductsSupport.AYSE)
                .getAsJsonArray("lifePolicies").add(added);
        // Passing true makes the summary load ask the backend again, so the policy added to the
        // stub is counted.
        presenter.loadSummary(true);
        Harness.settle();
        assertEquals(2, view.last("showTotalCoverage")[1]);
        assertEquals(2, presenter.getPolicies().size());
    }

    @Test
    public void lifeInsuranceSummaryFailingOfflineStopsTheRefreshAndSaysSo() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        LifeInsurancePresenterImpl presenter = new LifeInsurancePresenterImpl(
                new LifeInsuranceInteractorImpl(client, new LifeInsuranceLoader(client)));
        presenter.attachView(view.as(LifeInsuranceContainerView.class));
        // Clearing the active network on the shadow connectivity manager makes the device look
        // offline before the refresh.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        presenter.loadSummary(true);
        Harness.settle();
        // An offline refresh must both stop the refresh indicator and report the connection error.
        assertNotNull(view.last("stopRefreshing"));
        assertNotNull(view.last("handleConnectionError"));
    }

    @Test
    public void lifeInsuranceDetailShowsThePolicysBenefitsDatesAndPremiums() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        LifeInsuranceDetailPresenterImpl presenter = new LifeInsuranceDetailPresenterImpl(new LifeInsuranceDetailInteractorImpl(client));
        presenter.attachView(view.as(LifeInsuranceDetailView.class));
        presenter.setPackageCode("HYT01");
        presenter.setPolicyCode("300500");
        // The first item's text joins package, policy and renewal codes: "HYT01" + "300500" + "-"
        // + "2" gives "HYT01300500-2".
        presenter.setRenewalCode("2");
        presenter.loadPolicyDetail();
        Harness.settle();
        @SuppressWarnings("unchecked")
        List<PolicyDetailItem> items = (List<PolicyDetailItem>) view.last("showItems")[0];
        assertEquals("HYT01300500-2", items.get(0).getText());
        LifeInsurancePolicyDetailModel detail = items.get(0).getPolicyDetailModel();
        assertEquals("01/06/2034", detail.getEndDate());
        assertEquals(5550.0, detail.getTotalPremiumAmount().getValue(), 0.001);
        // The detail holds two covered benefits, and its first side benefit is named "Kritik
        // hastalıklar".
        assertEquals(2, detail.getCoveredBenefits().size());
        assertEquals("Kritik hastalıklar", detail.getSideBenefits().get(0).getName());
    }

    @Test
    public void savingDetailShowsAnalysisTrendsAndFundChanges() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        PensionSavingDetailPresenterImpl presenter = new PensionSavingDetailPresenterImpl(new PensionSavingDetailInteractorImpl(client));
        presenter.attachView(view.as(PensionSavingDetailView2.class));
        presenter.setContractCode("100200301");
        presenter.setPackageCode("BES01");
        // The minimum date matches the dateOfEffect extra given to the screen further down.
        presenter.setMinimumDate("15/03/2015");

        presenter.loadAnalysis(false);
        Harness.settle();
        PensionSavingAnalysisModel analysis = (PensionSavingAnalysisModel) view.last("showAnalysis")[0];
        // The average saving from the beginning, 35.62, is the value the screen below shows as
        // "%35.62".
        assertEquals(35.62, analysis.getFromBeginning().getAverageSaving(), 0.001);

        presenter.loadTrends();
        Harness.settle();
        @SuppressWarnings("unchecked")
        ArrayList<TrendsModel> trends = (ArrayList<TrendsModel>) view.last("showTrends")[0];
        // Only checks that trends arrived, not their values.
        assertFalse(trends.isEmpty());

        // the last three months hold no fund change: the stub's BUSINESS-00000 is the no-content state
        presenter.loadFundChanges(false);
        // With no change in range, the presenter records showNoContent instead of showFundChanges.
        Harness.settle();
        assertNotNull(view.last("showNoContent"));

        // the screen opens on the contract: analysis, trends and the fund change section
        Intent intent = new Intent(ProductsSupport.context(), PensionSavingDetailActivity.class)
                .putExtra("packageCode", "BES01").putExtra("contractCode", "100200301").putExtra("dateOfEffect", "15/03/2015");
        // The activity gets the same codes and date through intent extras and loads its own data.
        PensionSavingDetailActivity screen = Robolectric.buildActivity(PensionSavingDetailActivity.class, intent).setup().get();
        Harness.settle();
        View root = screen.getWindow().getDecorView();
        assertEquals("%35.62", ((TextView) Harness.find(root, "text_view_annual_income_percentage", true)).getText().toString());
        // its video opens the player on the video the generic content names
        Harness.find(root, "image_button_pension_saving_play", true).performClick();
        Harness.settle();
        assertNotNull(shadowOf(screen).getNextStartedActivity().getStringExtra("youtubeVideoId"));

        // from the contract's start on, both changes come, newest first
        presenter.setStartDate("01/01/2015");
        presenter.loadFundChanges(false);
        Harness.settle();
        @SuppressWarnings("unchecked")
        ArrayList<PensionSavingFundChangesModel> changes = (ArrayList<PensionSavingFundChangesModel>) view.last("showFundChanges")[0];
        assertEquals(2, changes.size());
        assertEquals("05/09/2025", changes.get(0).getDate());
        assertEquals(3, changes.get(0).getFundChangeChartColumnItemAfter().size());

        // a change's page draws its before and after columns, one segment a fund
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FundChangeChartFragment.Companion.newInstance(changes.get(0))).commitNow();
        View page = host.getWindow().getDecorView();
        // The before column draws two segments, and the after column three, matching the change's
        // three after items.
        assertEquals(2, ((ViewGroup) Harness.find(page, "fund_change_chart_column_layout_before", true)).getChildCount());
        assertEquals(3, ((ViewGroup) Harness.find(page, "fund_change_chart_column_layout_after", true)).getChildCount());
    }

    @Test
    public void savingHistoryListsTheContractsMovesInTheRangeByType() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        PensionSavingHistoryPresenterImpl presenter = new PensionSavingHistoryPresenterImpl(
                new PensionSavingHistoryInteractorImpl(client), new RateManager(ProductsSupport.context()));
        presenter.attachView(view.as(PensionSavingHistoryView.class));
        presenter.setContractCode("100200301");
        presenter.setPackageCode("BES01");
        // A range covering 2025 and 2026 yields six histories and four filters.
        presenter.setStartDate("01/01/2025");
        presenter.setEndDate("31/12/2026");
        presenter.loadHistories(true);
        Harness.settle();
        PensionSavingHistoryListModel list = (PensionSavingHistoryListModel) view.last("showHistories")[0];
        assertEquals(6, list.getHistories().size());
        assertEquals(4, list.getFilters().size());
        // Type 2 leaves one history in the displayed list.
        presenter.showHistoriesByType(2);
        assertEquals(1, ((List<?>) view.last("displayHistories")[0]).size());

        // the screen loads the contract's history for its default period and shows the return sums
        Intent intent = new Intent(ProductsSupport.context(), PensionSavingHistoryActivity.class)
                .putExtra("packageCode", "BES01").putExtra("contractCode", "100200301").putExtra("dateOfEffect", "15/03/2015");
        // The screen gets no dates and picks its own default period before loading.
        PensionSavingHistoryActivity screen = Robolectric.buildActivity(PensionSavingHistoryActivity.class, intent).setup().get();
        Harness.settle();
        View root = screen.getWindow().getDecorView();
        assertNotNull(Harness.find(root, "summationContainerLL", true));
        // The total return text must not be empty once the history has loaded.
        assertFalse(((TextView) Harness.find(root, "text_view_total_return", true)).getText().toString().isEmpty());
    }

    @Test
    public void retentionIsRefusedForAContractNotAutoEnrolled() {
        ProductsSupport.Recorder view = new ProductsSupport.Recorder();
        RetentionInfoPresenterImpl presenter = new RetentionInfoPresenterImpl(new RetentionInfoInteractorImpl(client),
                new RateManager(ProductsSupport.context()));
        presenter.attachView(view.as(RetentionInfoView.class));
        presenter.setPackageCode("BES01");
        presenter.setContractCode("100200301");
        // The BES01 contract is not auto-enrolled, so the reasons must never be shown.
        presenter.loadRetentionInfo();
        Harness.settle();
        assertNull(view.last("showReasons"));
        // The presenter still makes more than one view call while refusing, instead of staying
        // silent.
        assertTrue(view.calls.size() > 1);
    }
}
