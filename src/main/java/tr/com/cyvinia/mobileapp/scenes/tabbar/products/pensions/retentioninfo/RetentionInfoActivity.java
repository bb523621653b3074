/*
 * Hosts the retention info screen. It builds its own injection graph, hands the codes from the
 * launching intent to the presenter, and renders what the presenter pushes back through
 * RetentionInfoView. The reasons list and the cancel controls stay hidden until the presenter
 * reports loaded data. Cancelling takes two server round trips: the button sends a CHECK request,
 * and only the confirmation dialog's positive button sends the PROCESS request. A successful
 * PROCESS request reports result code 22 and closes the screen; confirming an error alert or
 * tapping the close button also closes it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.RetentionInfoAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.ReasonModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class RetentionInfoActivity extends BaseActivity implements RetentionInfoView{

    @BindView(R.id.recycler_retention_info)
    RecyclerView retentionInfoRecyclerView;
    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;
    @BindView(R.id.btn_cancel_retention)
    ADSButton cancelRetentionButton;
    @BindView(R.id.toolbar_blue_close)
    Toolbar toolbar;
    @BindView(R.id.txt_retention_info)
    ADSTextView retentionInfoTextView;
    /**
     * Set by RetentionInfoActivityInjector during inject, so it stays null until onCreate has run
     * the injector.
     */
    RetentionInfoPresenter presenter;
    /**
     * Created in onCreate; showReasons replaces its data after each successful load.
     */
    RetentionInfoAdapter reasonsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh component is built on every onCreate, so a recreated activity gets its own
        // presenter and interactor rather than reusing the previous ones.
        RetentionInfoInjector injector = RetentionInfoComponentImpl.builder().appComponent(((CyviniaApplication)getApplication()).getSdkManager()).retentionInfoModule(new RetentionInfoModule()).build();
        injector.inject(this);
        setContentView(R.layout.activity_retention_info);
        // Binding must come before every call below that touches a view field, such as
        // hideCancelButton, or those fields are still null.
        ButterKnife.bind(this);
        // Attached before loadRetentionInfo so the presenter can show progress and later deliver
        // results to this screen.
        presenter.attachView(this);
        reasonsAdapter = new RetentionInfoAdapter(this);
        retentionInfoRecyclerView.setAdapter(reasonsAdapter);
        retentionInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Intent retentionInfoIntent = getIntent();
        // Either extra is null when the launching intent omitted it; the value is passed on
        // unchanged into the request parameters.
        String packageCode = retentionInfoIntent.getStringExtra("packageCode");
        String contractCode = retentionInfoIntent.getStringExtra("contractCode");
        toolbarTitleTextView.setText(R.string.retention_info_screen_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // Both stay hidden until onRetentionInfoLoaded calls showCancelButton and
        // showRetentionInfoText; handleError hides the button again.
        hideCancelButton();
        hideRetentionInfoText();
        // The codes must be set before loadRetentionInfo, which reads them to build the request.
        presenter.setContractCode(contractCode);
        presenter.setPackageCode(packageCode);
        presenter.loadRetentionInfo();
    }

    /**
     * First step of the cancel flow; a successful CHECK reply comes back here as
     * showCancelConfirmation.
     */
    @OnClick(R.id.btn_cancel_retention)
    public void cancelRetention() {
        presenter.cancelAutoEnrolled(OperationType.CHECK);
    }

    @OnClick(R.id.white_close_button)
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaching first means replies that arrive after destruction find no view in the
        // presenter, so they change nothing.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * INVISIBLE keeps the layout space reserved, so showing the text later does not shift the
     * other views.
     */
    public void hideRetentionInfoText() {
        retentionInfoTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCancelConfirmation() {
        String title = CommonValidators.transformSecondary("general_warning");
        showMessageResourceWithActions(CyviniaAlertView.AlertType.ERROR
                , title
                , R.string.retention_info_cancellation_message
                , new CyviniaAlertView.DualButtonListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        presenter.cancelAutoEnrolled(OperationType.PROCESS);
                    }

                    @Override
                    public void onNegativeClick(View view) {
                    }
                });
    }

    @Override
    public void showCancellationSuccess() {
        String title = CommonValidators.transformSecondary("general_success");
        showMessageResourceAlert(CyviniaAlertView.AlertType.SUCCESS, title, R.string.retention_info_cancellation_success_message, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                setResult(22, null);
                presenter.setIsFromRetentionInfo();
                finish();
            }
        });
    }

    @Override
    public void showCancelButton() {
        cancelRetentionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReasons(ArrayList<ReasonModel> reasons) {
        reasonsAdapter.setReasons(reasons);
        reasonsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRetentionInfoText(){
        retentionInfoTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(ErrorModel error) {
        String title = CommonValidators.transformSecondary("general_warning");
        // This alert uses the localized message and showErrorMessage uses getMessage. Both close
        // the screen once confirmed.
        showAlert(CyviniaAlertView.AlertType.ERROR, title, error.getLocalizedMessage(), new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                finish();
            }
        });
    }

    @Override
    public void showErrorMessage(ErrorModel error) {
        String title = CommonValidators.transformSecondary("general_warning");
        showAlert(CyviniaAlertView.AlertType.ERROR, title, error.getMessage(), new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                finish();
            }
        });
    }

    @Override
    public void hideCancelButton() {
        cancelRetentionButton.setVisibility(View.INVISIBLE);
    }
}
