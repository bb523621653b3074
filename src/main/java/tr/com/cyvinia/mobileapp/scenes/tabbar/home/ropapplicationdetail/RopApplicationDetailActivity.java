/*
 * onCreate wires the screen in a fixed order: inflate the layout, let ButterKnife bind, build the
 * component from the application's SDK manager and inject this activity, then attach to viewModel
 * and request the detail for the proposal id from the intent. The RopApplicationDetailView methods
 * take the results: showApplicationDetail fills the value texts, the two popup methods show an
 * alert, and onUpdateSuccess ends the decline flow. proposalId is the state shared by the fetch,
 * the decline and the hand-off to the documents screen.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.ButterKnife;

import app.base.BaseActivity;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.RopApplicationDetailInfo;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument.RopDocumentApprovementFragment;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * One pending ROP approval: shows customer/applicationSummary for the proposal id passed as
 * "ropApplication". "Change" declines the proposal (updateApplicationStatus approved=false);
 * "confirm" goes on to the documents the customer reads and approves.
 */
public class RopApplicationDetailActivity extends BaseActivity implements RopApplicationDetailView {

    /**
     * Both are set by the inject call in onCreate; viewModel is the one this activity calls, and
     * it must be set before attachView runs.
     */
    RopApplicationDetailPresenter viewModel;
    RopApplicationDetailInteractor presenter;

    /**
     * These view fields are only written through setText below, which skips any that is null, so
     * an unbound field leaves the screen as laid out instead of throwing.
     */
    ADSTextView toolBarTitleText;
    AppCompatImageButton toolBarButton;
    ADSTextView salesConsultantNameTextView;
    ADSTextView productNameTitleTextView;
    ADSTextView productNameValueTextView;
    ADSTextView customerNameTitleTextView;
    ADSTextView customerNameValueTextView;
    ADSTextView proposalStartDateTitleTextView;
    ADSTextView proposalStartDateValueTextView;
    ADSTextView currencyTitleTextView;
    ADSTextView currencyValueTextView;
    ADSTextView proposalDurationTitleTextView;
    ADSTextView proposalDurationValueTextView;
    ADSTextView bonusPaymentDurationTitleTextView;
    ADSTextView bonusPaymentDurationValueTextView;
    ADSTextView paymentPeriodTitleTextView;
    ADSTextView paymentPeriodValueTextView;
    ADSTextView seasonalBonusTitleTextView;
    ADSTextView seasonalBonusValueTextView;
    ADSTextView paymentTypeTitleTextView;
    ADSTextView paymentTypeValueTextView;
    ADSTextView deceaseCollateralWorthTitleTextView;
    ADSTextView deceaseCollateralWorthValueTextView;
    ADSTextView livingCollateralTitleTextView;
    ADSTextView livingCollateralValueTextView;
    ADSTextView accidentalCollateralWorthTitleTextView;
    ADSTextView accidentalCollateralWorthValueTextView;
    ADSTextView bankTitleTextView;
    ADSTextView bankValueTextView;
    ADSTextView creditCardNoTitleTextView;
    ADSTextView creditCardNoValueTextView;
    ADSTextView proposalNoTitleTextView;
    ADSTextView proposalNoValueTextView;
    ADSTextView proposalDateTitleTextView;
    ADSTextView proposalDateValueTextView;

    /**
     * Read once in onCreate and reused for the decline request and the documents screen; it is
     * null when the intent has no "ropApplication" extra, and is then passed on as null.
     */
    private String proposalId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rop_application_detail);
        ButterKnife.bind(this);
        RopApplicationDetailComponentImpl.builder()
                .setDependency(((CyviniaApplication) getApplication()).getSdkManager())
                .build().inject(this);
        viewModel.attachView(this);
        // proceedToNextScreen uses the same key, so the documents screen can read the id the same
        // way.
        proposalId = getIntent().getStringExtra("ropApplication");
        viewModel.fetchApplicationDetail(proposalId);
    }

    @Override
    protected void onDestroy() {
        // Undoes the attachView from onCreate before the activity is torn down.
        viewModel.detachView();
        super.onDestroy();
    }

    /**
     * A missing view is skipped; a null text is still passed to the view.
     */
    private static void setText(ADSTextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    @Override
    public void showApplicationDetail(RopApplicationDetailInfo info) {
        // A null answer leaves every view unchanged. Only value views are written and the title
        // views keep their layout text; the product name fills both the toolbar title and its
        // value field, and the proposal id fills the proposal number field.
        if (info == null) {
            return;
        }
        setText(toolBarTitleText, info.getProductName());
        setText(salesConsultantNameTextView, info.getSalesConsultantName());
        setText(productNameValueTextView, info.getProductName());
        setText(customerNameValueTextView, info.getCustomerName());
        setText(proposalStartDateValueTextView, info.getProposalStartDate());
        setText(currencyValueTextView, info.getCurrency());
        setText(proposalDurationValueTextView, info.getProposalDuration());
        setText(bonusPaymentDurationValueTextView, info.getBonusPaymentDuration());
        setText(paymentPeriodValueTextView, info.getPaymentPeriod());
        setText(seasonalBonusValueTextView, info.getSeasonalBonus());
        setText(paymentTypeValueTextView, info.getPaymentType());
        setText(deceaseCollateralWorthValueTextView, info.getDeceaseCollateralWorth());
        setText(livingCollateralValueTextView, info.getLivingCollateral());
        setText(accidentalCollateralWorthValueTextView, info.getAccidentalCollateralWorth());
        setText(bankValueTextView, info.getBank());
        setText(creditCardNoValueTextView, info.getCreditCardNo());
        setText(proposalNoValueTextView, info.getProposalId());
        setText(proposalDateValueTextView, info.getProposalDate());
    }

    @Override
    public void showWarningPopup(String title, String description) {
        // Warnings use the same ERROR alert type as errors, with no listener attached, so both
        // look alike.
        showAlert(CyviniaAlertView.AlertType.ERROR, title, description, null);
    }

    @Override
    public void showErrorPopup(String title, String description) {
        showAlert(CyviniaAlertView.AlertType.ERROR, title, description, null);
    }

    /**
     * The proposal was declined: the customer is told so and goes back to the main screen.
     */
    @Override
    public void onUpdateSuccess() {
        // Ends the progress shown when the decline was confirmed in showChangePopUp, then shows
        // the MBL5070 generic content text; on OK the main screen opens and this activity
        // finishes, so going back does not return to the declined proposal.
        dismissProgress();
        showAlertWithCallback(CyviniaAlertView.AlertType.SUCCESS, CommonValidators.transformSecondary("MBL5070"),
                getString(R.string.ok), new CyviniaAlertView.SingleButtonListener() {
                    @Override
                    public void onConfirm(View view) {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }
                });
    }

    public void clickOnWhiteBack() {
        // Leaves without sending any status update.
        finish();
    }

    public void showChangePopUp() {
        // Asks before declining, with the MBL5069 text. Only the positive button shows progress
        // and calls updateStatus with the same proposalId; the negative button does nothing.
        showAlertWithActions(CyviniaAlertView.AlertType.INFO_EXCLAMATION, CommonValidators.transformSecondary("MBL5069"),
                getString(R.string.popup_decline_text), new CyviniaAlertView.DualButtonListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        showProgress();
                        viewModel.updateStatus(proposalId);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                });
    }

    /**
     * Approving goes through the proposal's documents; the last approved document sends the status.
     */
    public void proceedToNextScreen() {
        // Hands the proposal id on under the same key onCreate read; this activity is not
        // finished, so it stays on the stack.
        Intent intent = new Intent(this, RopDocumentApprovementFragment.class);
        intent.putExtra("ropApplication", proposalId);
        startActivity(intent);
    }
}
