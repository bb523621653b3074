/*
 * Screen where the user chooses which savings a fund distribution change applies to, then moves on
 * to FundDistributionActivity. onCreate builds and injects the component, inflates the layout,
 * binds views and copies the contract data from the launching intent into the injected presenter,
 * which then feeds the progress circle and the forward intent. Six click handlers, a label and a
 * radio button per option, repaint the three radio images, mark them with tags and store the
 * matching SavingsType in the presenter. The forward button reads that state back and starts the
 * next screen only after some option has been tapped.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;
import at.grabner.circleprogress.Direction;
import at.grabner.circleprogress.TextMode;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.BaseActivity;
import app.enums.ParticipantType;
import app.enums.SavingsType;
import app.enums.SurveyState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Lets the user pick which savings a fund distribution change applies to.
 */
public class SavingTypeSelectionActivity extends BaseActivity implements GovernmentContributionView {

    /**
     * Filled by PrivatePensionCalculationComponent.injectView during component.inject;
     * package-private so that same-package helper can assign it, and null until inject runs.
     */
    ChangePaymentPeriodView presenter;
    @BindView(R.id.circle_view_saving_type_selection) at.grabner.circleprogress.CircleProgressView mCircleView;
    @BindView(R.id.image_button_saving_type_first_option) ADSImageButton mRadioButtonFirstOption;
    @BindView(R.id.image_button_saving_type_second_option) ADSImageButton mRadioButtonSecondOption;
    @BindView(R.id.image_button_saving_type_third_option) ADSImageButton mRadioButtonThirdOption;
    @BindView(R.id.toolbar_blue_back) Toolbar mToolbar;
    @BindView(R.id.white_back_button) AppCompatImageButton mBackButton;
    @BindView(R.id.toolbar_title) ADSTextView mToolbarTitle;
    @BindView(R.id.button_saving_type_forward) ADSButton mForwardButton;
    @BindView(R.id.text_view_fund_change_remaining) ADSTextView mFundChangeeRemainingText;
    @BindView(R.id.button_info_saving_type) AppCompatImageView infoButton;
    /**
     * Read from the intent in onCreate and forwarded unchanged to FundDistributionActivity.
     */
    private boolean isFromNotification;
    /**
     * Anniversary text substituted into the remaining-changes message; null when the extra is
     * absent or the intent is null.
     */
    String contractAnniversaryDate;

    private void setupToolbar() {
        // Hides any theme action bar before installing mToolbar, so only the custom toolbar shows.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qualified super call runs BaseActivity's onBackPressed from inside the
                // anonymous listener, where plain super would refer to Object.
                SavingTypeSelectionActivity.super.onBackPressed();
            }
        });
        mToolbarTitle.setText(getResources().getString(R.string.pension_detail_button_fund_distribution_change));
        setSupportActionBar(mToolbar);
        // Clears the activity title the toolbar would otherwise show, leaving mToolbarTitle as the
        // only heading.
        setTitle("");
    }

    private void setupCircleView()
    {
        // Total and remaining rights come from the presenter, set from the intent in onCreate;
        // when those extras were missing both are -1.
        int fundChangeRight = presenter.getFundCount();
        int remainingFundChangeRight = presenter.getPercentage();
        // The arc fills in proportion to value over max; with fundChangeRight 6 and
        // remainingFundChangeRight 2 it is one third full, drawn counter-clockwise.
        mCircleView.setMaxValue(fundChangeRight);
        mCircleView.setValue(remainingFundChangeRight);
        mCircleView.setAutoTextSize(true);
        // TEXT mode shows the string given to setText rather than the numeric value, so with 2
        // remaining of 6 the circle reads 2/6.
        mCircleView.setTextMode(TextMode.TEXT);
        mCircleView.setTextScale(1);
        mCircleView.setDirection(Direction.CCW);
        mCircleView.setText(String.valueOf(remainingFundChangeRight) + "/" + String.valueOf(fundChangeRight));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be built and injected before anything touches presenter;
        // getSdkManager supplies the AppComponent, and appComponent rejects a null one with
        // NullPointerException.
        ChangePaymentPeriodInteractor component = DaggerComponent.builder()
                .appComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .passwordSettingsModule(new PasswordSettingsModule())
                .build();
        component.inject(this);

        // setContentView must precede ButterKnife.bind, which fills the view fields through
        // SavingTypeSelectionActivity_ViewBinding and throws if a required view is missing from
        // this layout.
        setContentView(R.layout.activity_saving_type_selection);
        ButterKnife.bind(this);
        // Passes this activity as the GovernmentContributionView the presenter works with.
        presenter.attachView(this);
        FirebaseAnalytics.getInstance(this);
        // Runs after bind because it uses mBackButton, mToolbar and mToolbarTitle.
        setupToolbar();
        Intent intent = getIntent();

        if (intent != null) {
            // -1 marks a missing count; it is stored as is, so with both extras absent the circle
            // would show -1/-1.
            int fundChangeRight = intent.getIntExtra("fundChangeRight", -1);
            int remainingFundChangeRight = intent.getIntExtra("remainingFundChangeRight", -1);
            String packageCode = intent.getStringExtra("packageCode");
            String contractCode = intent.getStringExtra("contractCode");
            // The cast throws ClassCastException if the extra holds another Serializable type; a
            // missing extra gives null and leaves the presenter's fund untouched.
            ParticipantType participantStatus = (ParticipantType) intent.getSerializableExtra("participantStatus");
            isFromNotification = intent.getBooleanExtra("isFromNotification", false);
            contractAnniversaryDate = intent.getStringExtra("contractAnniversaryDate");
            // Only non-null strings overwrite the presenter's name and description, while the two
            // counts below are always written, with their -1 defaults.
            if (packageCode != null) {
                presenter.setName(packageCode);
            }
            if (contractCode != null) {
                presenter.setDescription(contractCode);
            }
            if (participantStatus != null) {
                presenter.setSelectedFund(participantStatus);
            }
            presenter.setFundCount(fundChangeRight);
            presenter.setPercentage(remainingFundChangeRight);
            }

        // Message text is fetched by key; the placeholder replaced below must appear in it for the
        // date to show.
        String fundChangeeRemainingText = CommonValidators.transformSecondary("MBL5206");
        // A null contractAnniversaryDate is passed as an empty string, because String.replace throws
        // NullPointerException for a null replacement. The placeholder is matched literally, not
        // as a regex.
        fundChangeeRemainingText = fundChangeeRemainingText.replace("{contractAnniversaryDate}",contractAnniversaryDate != null ? contractAnniversaryDate : "");
        mFundChangeeRemainingText.setText(fundChangeeRemainingText);
        // Called after the intent block so the circle reads the counts just stored.
        setupCircleView();
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String descText = CommonValidators.transformSecondary("MBL5207");
                // Shows an info alert with the text fetched by key, a literal button label and a
                // null callback.
                showAlertWithCallback(CyviniaAlertView.AlertType.INFO_EXCLAMATION, descText, "Tamam", null);
            }
        });
        mForwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tags start null and every option handler sets at least one tag to true or false,
                // so this test passes once any option has been tapped and never turns false again;
                // the type sent forward is whatever setSavingType stored last.
                if (mRadioButtonFirstOption.getTag() != null || mRadioButtonSecondOption.getTag() != null || mRadioButtonThirdOption.getTag() != null) {
                    Intent fundDistributionChangeIntent = new Intent(SavingTypeSelectionActivity.this, FundDistributionActivity.class);
                    // Enums go through putExtra as Serializable values, so the receiver has to
                    // read them as Serializable extras.
                    fundDistributionChangeIntent.putExtra("fundSavingType",presenter.getSavingType());
                    fundDistributionChangeIntent.putExtra("packageCode", presenter.getName());
                    fundDistributionChangeIntent.putExtra("contractCode", presenter.getDescription());
                    // The screen type sent from here is always SurveyState.EDITING.
                    fundDistributionChangeIntent.putExtra("fundDistributionScreenType", SurveyState.EDITING);
                    fundDistributionChangeIntent.putExtra("participantStatus",presenter.getSelectedFund());
                    fundDistributionChangeIntent.putExtra("isFromNotification",isFromNotification);
                    startActivity(fundDistributionChangeIntent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Calls the presenter's onStart while the activity is being destroyed, before
        // BaseActivity's own onDestroy.
        presenter.onStart();
        super.onDestroy();
    }

    /**
     * Label and radio button for the first option run identical code, so tapping either selects
     * DEFAULT_AND_NEW_SAVINGS.
     */
    @OnClick(R.id.relative_layout_first_saving_option)
    public void onFirstOptionLabelClicked() {
        mRadioButtonFirstOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
        mRadioButtonFirstOption.setTag(true);
        mRadioButtonSecondOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonSecondOption.setTag(false);
        mRadioButtonThirdOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonSecondOption.setTag(false);
        presenter.setSavingType(SavingsType.DEFAULT_AND_NEW_SAVINGS);
    }

    @OnClick(R.id.image_button_saving_type_first_option)
    public void onFirstRadioButtonClicked() {
        mRadioButtonFirstOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
        mRadioButtonFirstOption.setTag(true);
        mRadioButtonSecondOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonSecondOption.setTag(false);
        mRadioButtonThirdOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonSecondOption.setTag(false);
        presenter.setSavingType(SavingsType.DEFAULT_AND_NEW_SAVINGS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume, including the return from FundDistributionActivity, with fixed
        // event identifiers.
        trackEvent("Fon_Dağılımını_Değiştir", "z2p8sw", "gll300", null);
    }

    /**
     * Second-option label and radio button both select NEW_SAVINGS with the same repaint.
     */
    @OnClick(R.id.relative_layout_second_saving_option)
    public void onSecondOptionLabelClicked() {
        mRadioButtonSecondOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
        mRadioButtonSecondOption.setTag(true);
        mRadioButtonFirstOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonFirstOption.setTag(false);
        mRadioButtonThirdOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonSecondOption.setTag(false);
        presenter.setSavingType(SavingsType.NEW_SAVINGS);
    }

    @OnClick(R.id.image_button_saving_type_second_option)
    public void onSecondRadioButtonClicked() {
        mRadioButtonSecondOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
        mRadioButtonSecondOption.setTag(true);
        mRadioButtonFirstOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonFirstOption.setTag(false);
        mRadioButtonThirdOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonSecondOption.setTag(false);
        presenter.setSavingType(SavingsType.NEW_SAVINGS);
    }

    /**
     * Third-option label and radio button both select DEFAULT_SAVINGS and paint the third button
     * as selected.
     */
    @OnClick(R.id.relative_layout_third_saving_option)
    public void onThirdOptionLabelClicked() {
        mRadioButtonThirdOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
        mRadioButtonSecondOption.setTag(true);
        mRadioButtonFirstOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonFirstOption.setTag(false);
        mRadioButtonSecondOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonSecondOption.setTag(false);
        presenter.setSavingType(SavingsType.DEFAULT_SAVINGS);
    }

    @OnClick(R.id.image_button_saving_type_third_option)
    public void onThirdRadioButtonClicked() {
        mRadioButtonThirdOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_selected));
        mRadioButtonSecondOption.setTag(true);
        mRadioButtonFirstOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonFirstOption.setTag(false);
        mRadioButtonSecondOption.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ic_radio_unselected));
        mRadioButtonSecondOption.setTag(false);
        presenter.setSavingType(SavingsType.DEFAULT_SAVINGS);
    }
}
