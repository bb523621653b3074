/*
 * Shows the pension contracts passed in the intent, keeps one of them selected and starts the
 * payment-method screen for it. onCreate injects, binds the views, wraps each contract as a NORMAL
 * PensionListItem for PensionPoliciesAdapter and preselects the first contract. The adapter
 * reports taps through onContractSelected, which changes the selection and refreshes the banner
 * text. onPayNowButtonClicked forwards the selected contract's codes together with the amount and
 * change flag this activity itself was started with.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.base.BaseActivity;
import butterknife.ButterKnife;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.PensionPoliciesAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PensionItemType;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PensionListItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod.ChoosePaymentMethodActivity;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractsModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import unnamed.DaggerPensionListComponent;

/**
 * Lists the customer's pension contracts that can take a government contribution payment
 * (GovernmentContributionActivity hands them over after fund/pensionContractsList). The tapped
 * contract is the one paid into; "pay now" opens the payment method choice for it with the amount.
 */
public class PensionListActivity extends BaseActivity implements PensionListView, PensionPoliciesAdapter.OnPensionActionListener {

    // set by PensionListActivityInjector
    PensionListPresenter presenter;
    PensionListInteractor interactor;

    RecyclerView pensionListRecyclerView;
    ADSTextView toolbarTitle;
    ADSImageView banner;
    ADSTextView bannerText;
    ADSTextView descriptionText;

    private final ArrayList<PensionListItem> items = new ArrayList<>();
    private PensionPoliciesAdapter adapter;
    private PensionContractModel selectedContract;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView here; ButterKnife still has to wait for the layout,
        // so its bind follows setContentView.
        DaggerPensionListComponent.builder()
                .appComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .build()
                .bindPensionList(this);
        setContentView(R.layout.activity_pension_list);
        ButterKnife.bind(this);
        presenter.attachView(this);
        interactor.attachView(this);

        toolbarTitle.setText(R.string.pension_list_title);
        descriptionText.setText(R.string.pension_list_description);

        // A missing extra gives null, which leaves the list empty, no contract selected and the
        // banner blank.
        PensionContractsModel model = (PensionContractsModel) getIntent().getSerializableExtra("productListModel");
        if (model != null && model.getPensionContracts() != null) {
            for (PensionContractModel contract : model.getPensionContracts()) {
                items.add(new PensionListItem(contract, PensionItemType.NORMAL));
            }
            // Preselects the first contract so pay-now works without a tap; with contracts [A, B],
            // A stays selected until B is tapped.
            if (!model.getPensionContracts().isEmpty()) {
                selectedContract = model.getPensionContracts().get(0);
            }
        }
        adapter = new PensionPoliciesAdapter(items, this);
        // Registers this activity so the adapter's taps reach onContractSelected.
        adapter.setListener(this);
        pensionListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pensionListRecyclerView.setAdapter(adapter);
        updateSelection();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onContractSelected(String contractPackageCode, String contractCode, PensionContractModel contract) {
        selectedContract = contract;
        updateSelection();
    }

    @Override
    public void onApplicationSelected(ApplicationModel application) {
    }

    private void updateSelection() {
        // With a selection, the banner shows plan name and contract code formatted into
        // pension_list_selected_contract; with none it is cleared.
        bannerText.setText(selectedContract == null ? "" : getString(R.string.pension_list_selected_contract,
                selectedContract.getContractPlanName(), selectedContract.getContractCode()));
    }

    public void onPayNowButtonClicked() {
        // Without a selected contract the button does nothing.
        if (selectedContract == null) {
            return;
        }
        Intent intent = new Intent(this, ChoosePaymentMethodActivity.class);
        intent.putExtra("packageCode", selectedContract.getPackageCode());
        intent.putExtra("contractCode", selectedContract.getContractCode());
        // The amount is not computed here: it is the governmentContributionAmount extra this
        // activity received, passed on under "amount"; the change flag defaults to false when
        // absent.
        intent.putExtra("amount", getIntent().getStringExtra("governmentContributionAmount"));
        intent.putExtra("governmentContributionIsAmountChanged", getIntent().getBooleanExtra("governmentContributionIsAmountChanged", false));
        startActivity(intent);
    }

    public void onBackButtonClick() {
        finish();
    }
}
