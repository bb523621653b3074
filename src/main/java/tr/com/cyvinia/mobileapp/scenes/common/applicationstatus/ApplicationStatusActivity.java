/*
 * Shows a follow-up screen for one application passed in through the launching intent: its name, a
 * logo loaded with Glide, its ordered steps in a list, and an optional cancel button. Dagger
 * injects the presenter in onCreate, and the activity then attaches itself as the presenter's
 * view. The cancel button's listener later asks the presenter to cancel either the lead or the
 * fund change. The presenter reports success through showCancelLeadSuccess or
 * showCancelFundChangeSuccess. Each of these sets a flag in the AppState singleton and closes the
 * screen once the user confirms the alert.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;
import app.enums.ApplicationActionType;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.ApplicationStatusAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationStatusActivity extends BaseActivity implements ApplicationStatusView {

    /**
     * Set by ApplicationStatusActivityInjector during injection in onCreate. The cancel listeners
     * read this field directly, so it has to be filled before any click can reach them.
     */
    ApplicationStatusPresenter presenter;


    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;
    @BindView(R.id.white_close_button)
    AppCompatImageButton mCloseButton;
    @BindView(R.id.toolbar_blue_close)
    Toolbar mToolbar;
    @BindView(R.id.text_view_application_status_name)
    ADSTextView mTextViewApplicationName;
    @BindView(R.id.image_view_application_status_logo)
    ADSImageView mImageViewApplicationLogo;
    @BindView(R.id.recycler_view_application_status)
    RecyclerView mRecyclerView;
    @BindView(R.id.button_cancel_change)
    AppCompatButton cancelButton;
    /**
     * Read by CancelConfirmListener when a non-application cancellation is confirmed. It stays
     * null when the intent lacks the extra.
     */
    String packageCode;
    String contractCode;

    /**
     * Seeded from the intent extra, but that value only decides the cancel button for FUND_CHANGE
     * models. Every other type overwrites it with the model's own flag.
     */
    Boolean cancellable = false;


    /**
     * Needs the bound views, so it must run after ButterKnife.bind. The close button only finishes
     * this activity.
     */
    private void setupToolbar() {

        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationStatusActivity.this.finish();
            }
        });

        setSupportActionBar(mToolbar);

    }

    /**
     * Call only after presenter.setApplicationModel, because getStepDetails reads the model. An
     * adapter is set only when the model has a step list; a null list leaves the recycler view
     * empty.
     */
    private void setupRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (presenter.getStepDetails() != null) {
            ApplicationStatusAdapter adapter = new ApplicationStatusAdapter(presenter.getStepDetails(), this);
            mRecyclerView.setAdapter(adapter);
        }

    }

    /**
     * Called by the presenter after the lead cancellation request succeeds. Both texts are
     * resolved from content keys through CommonValidators.
     */
    @Override
    public void showCancelLeadSuccess() {
        String cancelLeadSuccessDescription = CommonValidators.transformSecondary("MBL5163");
        String congratulations = CommonValidators.transformSecondary("general_congrulations");

        showAlert(CyviniaAlertView.AlertType.SUCCESS, congratulations, cancelLeadSuccessDescription, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                // The flag is set only when the user confirms the alert, and it is set before
                // finishScreen closes the screen.
                AppState.getInstance().setLeadCancelled(true);
                finishScreen();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because every later step, including attachView, uses the
        // presenter field that it fills.
        DaggerApplicationStatusComponent
                    .builder()
                    .component(((CyviniaApplication)getApplication()).getSdkManager())
                    .module(new ApplicationStatusModule())
                    .build()
                    .inject(this);


        // The layout must be set before bind, since ButterKnife looks up each @BindView id in the
        // content view and throws if one is missing.
        setContentView(R.layout.activity_application_status);

        ButterKnife.bind(this);

        // Until this call the presenter has no view, so its success callbacks would do nothing.
        presenter.attachView(this);

        setupToolbar();

        trackEvent("Ba\u015fvuru_Takibi_Detay", "ihyy2z", "yybdh0" , null);
        Intent intent = getIntent();
        if (intent != null) {

            // The model arrives as a Serializable extra. With no model the screen keeps its
            // inflated defaults and only hides the cancel button.
            ApplicationModel applicationModel = (ApplicationModel) intent.getSerializableExtra("applicationStatusKey");
            String leadId = intent.getStringExtra("leadId");
            intent.getIntExtra("applicationType", 1);

            // Defaults to false when the extra is absent.
            cancellable = intent.getBooleanExtra("applicationCancelStatusKey", false);

            packageCode = intent.getStringExtra("packageCode");
            contractCode = intent.getStringExtra("contractCode");

            if (applicationModel!=null){

                presenter.setApplicationModel(applicationModel);

                mTextViewApplicationName.setText(applicationModel.getApplicationName());

                // Visibility is set twice: first here from the intent extra, then overwritten from
                // the model for every type except FUND_CHANGE. For example, a FUND_CHANGE model
                // with the extra true shows the button, while an APPLICATION model with the extra
                // true but getCancellable false hides it.
                cancelButton.setVisibility(cancellable ? View.VISIBLE : View.GONE);

                if (applicationModel.getApplicationType() == ApplicationActionType.APPLICATION || applicationModel.getApplicationType() == ApplicationActionType.CANCELLED) {
                    mToolbarTitle.setText(getResources().getString(R.string.application_follow_up));
                    cancelButton.setVisibility(applicationModel.getCancellable() ? View.VISIBLE : View.GONE);
                } else if (applicationModel.getApplicationType() == ApplicationActionType.FUND_CHANGE) {
                    mToolbarTitle.setText(getResources().getString(R.string.fund_change_follow_up));
                } else {
                    mToolbarTitle.setText(getResources().getString(R.string.application_follow_up));
                    cancelButton.setVisibility(applicationModel.getCancellable() ? View.VISIBLE : View.GONE);
                }

                // A null type skips the logo load and leaves the image view as inflated.
                if (applicationModel.getApplicationType() != null) {
                    Glide.with(this).load(CommonValidators.transformPrimary(applicationModel.getApplicationType().getApplicationImageGenericContentID())).placeholder(R.drawable.placeholder_330x220).into(mImageViewApplicationLogo);
                }

                setupRecyclerView();

            }else {

                cancelButton.setVisibility(View.GONE);

            }

            // The listener is attached in both branches, but when the model is null the button is
            // hidden, so it cannot be tapped. leadId is null if its extra is absent.
            cancelButton.setOnClickListener(new CancelClickListener(this, applicationModel, leadId));


        }


    }

    /**
     * The view is detached before super, so cancellation callbacks that arrive after destruction
     * find no view and change nothing.
     */
    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Fund change counterpart of showCancelLeadSuccess. It is called by the presenter after the
     * fund change cancellation succeeds, and it sets the fund change flag on confirm.
     */
    @Override
    public void showCancelFundChangeSuccess() {
        String cancelFundSuccessDescription = CommonValidators.transformSecondary("MBL5209");
        String congratulations = CommonValidators.transformSecondary("general_congrulations");

        showAlert(CyviniaAlertView.AlertType.SUCCESS, congratulations, cancelFundSuccessDescription, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                AppState.getInstance().setFundChangeCancelled(true);
                finishScreen();
            }
        });
    }
}
