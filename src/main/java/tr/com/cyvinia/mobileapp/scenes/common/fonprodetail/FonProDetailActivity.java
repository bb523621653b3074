/*
 * Screen that lists the pension contracts passed in its launching Intent and lets the user pick
 * one before moving on to RiskSurveyActivity. onCreate builds the component, injects the
 * presenter, binds views and attaches itself as the presenter's FonProDetailNavigator, then loads
 * the contracts. The presenter turns the contracts into the ContractItem list shown in a
 * RecyclerView. Each tap is reported to the presenter, and the list is redrawn from the
 * presenter's copy. The confirmation button is enabled only while the tapped item is checked.
 * openRiskSurvey reads the selected policy and the fund-change rights back from the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.decoration.ListSpacingDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.FonProDetailAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.common.fonprodetail.contract.ContractItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.RiskSurveyActivity;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FonProDetailActivity extends BaseActivity implements FonProDetailNavigator,
        FonProDetailAdapter.OnContractClickListener {

    FonProDetailPresenter presenter;

    @BindView(R.id.activity_fon_pro_detail_pension_recycler_view)
    RecyclerView pensionPoliciesRecyclerView;
    @BindView(R.id.activity_fon_pro_detail_footer_button)
    ADSButton confirmationButton;
    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitle;

    private FonProDetailAdapter adapter;

    /**
     * The extra key "fonProPensionsAndContracts" must match the launching screen. The unchecked
     * cast assumes an ArrayList of PensionContractModel, and an absent extra passes null to the
     * presenter. When getIntent returns null, no adapter is set up at all.
     */
    private void loadPolicies() {
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<PensionContractModel> pensionContracts = (ArrayList<PensionContractModel>) intent.getSerializableExtra("fonProPensionsAndContracts");
            presenter.setPensionContracts(pensionContracts);
            setupRecyclerView(presenter.getPolicies());
        }
        // The button starts disabled and grey because nothing is selected yet; only
        // onContractClick enables it.
        confirmationButton.setEnabled(false);
        setupViews();
    }

    private void setupViews() {
        toolbarTitle.setText(getResources().getString(R.string.risk_survey_toolbar_title));
        confirmationButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
    }

    /**
     * Spacing values are read in pixels from dimension resources and handed to
     * ListSpacingDecoration. The adapter gets this activity both as its constructor argument and
     * as its click listener.
     */
    private void setupRecyclerView(ArrayList<ContractItem> contractItems) {
        adapter = new FonProDetailAdapter(contractItems, this);
        adapter.setContractClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        Resources resources = getResources();
        int verticalSpacing = resources.getDimensionPixelSize(R.dimen.policy_item_vertical_space);
        int horizontalPadding = resources.getDimensionPixelSize(R.dimen.policy_item_left_right_padding);
        int topMargin = resources.getDimensionPixelSize(R.dimen.policy_recyclerview_top_margin);
        int bottomMargin = resources.getDimensionPixelSize(R.dimen.policy_recyclerview_bottom_margin);
        int headerTopMargin = resources.getDimensionPixelSize(R.dimen.policy_recyclerview_header_top_margin);
        pensionPoliciesRecyclerView.addItemDecoration(new ListSpacingDecoration(topMargin,
                verticalSpacing,
                horizontalPadding,
                bottomMargin,
                headerTopMargin));
        pensionPoliciesRecyclerView.setLayoutManager(layoutManager);
        pensionPoliciesRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onContractClick(ContractItem contract, boolean isChecked, int index) {
        presenter.selectPolicy(contract);
        presenter.selectPolicyAt(index);
        adapter.setContracts(presenter.getPolicies());
        adapter.notifyDataSetChanged();
        if (isChecked) {
            confirmationButton.setBackgroundResource(R.drawable.button_bg);
            confirmationButton.setEnabled(true);
            return;
        }
        confirmationButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
        confirmationButton.setEnabled(false);
    }

    @Override
    public void openRiskSurvey() {
        Intent intent = new Intent(this, RiskSurveyActivity.class);
        intent.putExtra("contractCode", presenter.getSelectedPolicy().getContractCode());
        intent.putExtra("packageCode", presenter.getSelectedPolicy().getPackageCode());
        intent.putExtra("remainingFundChangeRight", presenter.getRemainingFundChangeRight());
        intent.putExtra("fundChangeRight", presenter.getFundChangeRight());
        intent.putExtra("participantStatus", presenter.getSelectedPolicy().getParticipantStatus());
        startActivity(intent);
    }

    @OnClick(R.id.white_back_button)
    void closeScreen() {
        finish();
    }

    @OnClick(R.id.activity_fon_pro_detail_footer_button)
    void onConfirmationButtonClicked() {
        presenter.confirmPolicy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new component is built on each onCreate, so the DoubleCheck-held presenter and
        // repository belong to this activity instance only.
        DaggerFonProDetailComponent.FonProDetailComponentBuilder builder = DaggerFonProDetailComponent.builder();
        builder.setDependencies(((CyviniaApplication) getApplication()).getSdkManager());
        builder.setModule(new FonProDetailModule());
        builder.build().inject(this);
        // Injection comes before setContentView and binding, and attachView before loadPolicies,
        // because loadPolicies uses both the presenter and the bound views.
        setContentView(R.layout.activity_fon_pro_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);
        loadPolicies();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate and runs before the superclass teardown.
        presenter.detach();
        super.onDestroy();
    }
}
