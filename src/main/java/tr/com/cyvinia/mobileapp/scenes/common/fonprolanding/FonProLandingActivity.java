/*
 * Shows an informational landing screen with localized texts and a video thumbnail, and turns the
 * footer button into a presenter request whose outcome comes back through the ContractListView
 * callbacks. Those callbacks either open the risk survey (from the presenter's state or from this
 * screen's own extras), list the contracts on the detail screen, or warn that there is nothing to
 * show. onCreate first injects the presenter and registers itself, then binds the views, reads two
 * intent flags and fills in the content. The flags choose the back icon and whether the footer
 * button is visible at all.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.enums.MainTab;
import app.enums.ParticipantType;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.fonprodetail.FonProDetailActivity;
import tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts.SuggestedProductsActivity;
import tr.com.cyvinia.mobileapp.scenes.common.youtube.YoutubeActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.RiskSurveyActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * The presenter calls back through ContractListView with openRiskSurvey, openRiskSurveyFromIntent,
 * showEmpty or showContracts.
 */
public class FonProLandingActivity extends BaseActivity implements ContractListView {

    @BindView(R.id.activity_fon_pro_footer_button)
    ADSButton mDiscoverButton;
    @BindView(R.id.activity_fon_pro_landing_video_image)
    ADSImageView mVideoBanner;
    @BindView(R.id.activity_fon_pro_landing_image_view_header_description)
    ADSImageView fonProLandingImage;
    @BindView(R.id.textViewFonProLandingFonProfTitle)
    ADSTextView fonProTitle;
    @BindView(R.id.tectViewFonProContentInfoFirstDescription)
    ADSTextView tectViewFonProContentInfoFirstDescription;
    @BindView(R.id.tectViewFonProContentInfoSecondDescription)
    ADSTextView tectViewFonProContentInfoSecondDescription;
    @BindView(R.id.tectViewFonProContentInfoThirdDescription)
    ADSTextView tectViewFonProContentInfoThirdDescription;
    @BindView(R.id.fonProDescriptionTitleTextView)
    ADSTextView fonProDescriptionTitleTextView;
    @BindView(R.id.fonProLandingDescriptionTextView)
    ADSTextView fonProLandingDescriptionTextView;
    @BindView(R.id.fonProHowToUseItTitleTextView)
    ADSTextView fonProHowToUseItTitleTextView;
    @BindView(R.id.fonProHowToUseDescriptionTextView)
    ADSTextView fonProHowToUseDescriptionTextView;
    @BindView(R.id.textViewInvestmentTest)
    ADSTextView textViewInvestmentTest;
    @BindView(R.id.textViewUpdateFundDistribution)
    ADSTextView textViewUpdateFundDistribution;
    @BindView(R.id.fonProContentBubbleFirstDescriptionTextView)
    ADSTextView fonProContentBubbleFirstDescriptionTextView;
    @BindView(R.id.fonProContentBubbleSecondDescriptionTextView)
    ADSTextView fonProContentBubbleSecondDescriptionTextView;
    @BindView(R.id.toolbar_title)
    ADSTextView mToolbarTitle;
    @BindView(R.id.white_back_button)
    AppCompatImageButton mBackButton;
    @BindView(R.id.toolbar_blue_back)
    Toolbar mBackToolbar;
    /**
     * Extracted from a localized text; while it is null, the play button does nothing.
     */
    private String videoId;
    private boolean freemium;
    private boolean fromFundDistribution;

    /**
     * Filled by the Dagger component in onCreate and null before that, so nothing may use it
     * earlier.
     */
    FonProLandingView presenter;

    /**
     * Every text comes from CommonValidators.transformSecondary by key; the two intent flags are
     * read again with the same defaults that onCreate uses.
     */
    private void populateContent() {
        fonProLandingImage.loadImage(CommonValidators.transformPrimary("image-fonpro-landing"));
        videoId = CommonValidators.extractYoutubeVideoId(CommonValidators.transformSecondary("MBL5039"));
        freemium = getIntent().getBooleanExtra("freemiumFonPro", false);
        fromFundDistribution = getIntent().getBooleanExtra("fonProLandingFromFundDistribution", false);
        // The two-argument Html.fromHtml exists only from API 24 (N), so older devices keep
        // whatever title the layout holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fonProTitle.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5073"), Html.FROM_HTML_MODE_COMPACT));
        }
        tectViewFonProContentInfoFirstDescription.setText(CommonValidators.transformSecondary("MBL5074"));
        tectViewFonProContentInfoSecondDescription.setText(CommonValidators.transformSecondary("MBL5075"));
        tectViewFonProContentInfoThirdDescription.setText(CommonValidators.transformSecondary("MBL5076"));
        fonProDescriptionTitleTextView.setText(CommonValidators.transformSecondary("MBL5077"));
        fonProLandingDescriptionTextView.setText(CommonValidators.transformSecondary("MBL5078"));
        fonProHowToUseItTitleTextView.setText(CommonValidators.transformSecondary("MBL5079"));
        fonProHowToUseDescriptionTextView.setText(CommonValidators.transformSecondary("MBL5080"));
        textViewInvestmentTest.setText(CommonValidators.transformSecondary("MBL5081"));
        textViewUpdateFundDistribution.setText(CommonValidators.transformSecondary("MBL5082"));
        fonProContentBubbleFirstDescriptionTextView.setText(CommonValidators.transformSecondary("MBL5083"));
        fonProContentBubbleSecondDescriptionTextView.setText(CommonValidators.transformSecondary("MBL5084"));
        // The banner runs last because its URL needs the videoId that was extracted above.
        loadVideoBanner();
    }

    private void loadVideoBanner() {
        // The thumbnail URL is the string resource formatted with videoId, and the placeholder
        // shows until the image loads.
        Glide.with(this)
                .load(getString(R.string.financial_news_video_image_url, videoId))
                .placeholder(R.drawable.placeholder_330x220)
                .into(mVideoBanner);

        // The footer button only appears when the screen was opened from the fund distribution
        // flow.
        if (!fromFundDistribution) {
            mDiscoverButton.setVisibility(View.GONE);
        }
    }

    private void setupToolbar() {
        setToolbar(mBackToolbar);
        mToolbarTitle.setText(getString(R.string.welcome_screen_fon_pro_toolbar_title));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fon_pro_landing);

        // Injection must come first, since the presenter is only set once inject runs.
        DaggerFonProLandingComponent.builder()
                .dependency(((CyviniaApplication) getApplication()).getSdkManager())
                .module(new FonProLandingModule())
                .build()
                .inject(this);

        presenter.setListView(this);

        // Binding has to happen before mBackButton and populateContent touch any bound view.
        ButterKnife.bind(this);

        freemium = getIntent().getBooleanExtra("freemiumFonPro", false);
        fromFundDistribution = getIntent().getBooleanExtra("fonProLandingFromFundDistribution", false);

        // A back arrow shows when the screen was reached from the flow or as freemium, and a close
        // icon otherwise; both end in onBackPressed.
        mBackButton.setImageResource(fromFundDistribution || freemium ? R.drawable.back_arrow : R.drawable.ic_close);
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setupToolbar();
        populateContent();
    }

    @OnClick(R.id.activity_fon_pro_landing_play_button)
    void openVideoFromUrl() {
        // Skips opening the player when no video id could be extracted.
        if (videoId == null) {
            return;
        }
        Intent intent = new Intent(this, YoutubeActivity.class);
        intent.putExtra("youtubeVideoId", videoId);
        startActivity(intent);
    }

    /**
     * fromPageExtra is the one-based position of the PRODUCTS tab, its ordinal plus one.
     */
    private void openSuggestedProducts(int productFrom, int productType) {
        Intent intent = new Intent(this, SuggestedProductsActivity.class);
        intent.putExtra("productType", productType);
        intent.putExtra("productFrom", productFrom);
        intent.putExtra("fromInsideExtra", true);
        intent.putExtra("fromPageExtra", MainTab.PRODUCTS.ordinal() + 1);
        startActivity(intent);
    }

    @OnClick(R.id.activity_fon_pro_footer_button)
    void onStartTestButtonClicked() {
        // Only the flag is passed; the presenter decides which of the ContractListView callbacks
        // follows.
        presenter.handleCheckResult(fromFundDistribution);
    }

    @Override
    public void openRiskSurvey() {
        // The values come from the presenter's state, unlike openRiskSurveyFromIntent, which
        // forwards this screen's own extras.
        Intent intent = new Intent(this, RiskSurveyActivity.class);
        intent.putExtra("contractCode", presenter.getContractCode());
        intent.putExtra("packageCode", presenter.getPackageCode());
        intent.putExtra("remainingFundChangeRight", presenter.getRemainingFundChangeRight());
        intent.putExtra("fundChangeRight", presenter.getFundChangeRight());
        intent.putExtra("participantStatus", presenter.getParticipantStatus());
        startActivity(intent);
    }

    @Override
    public void openRiskSurveyFromIntent() {
        // Forwards the five values unchanged to the risk survey.
        Intent incomingIntent = getIntent();
        if (incomingIntent != null) {
            String packageCode = incomingIntent.getStringExtra("packageCode");
            String contractCode = incomingIntent.getStringExtra("contractCode");
            // A missing extra arrives as -1 for the two counts, null for the codes, and null for
            // the participant status, since that extra is read as Serializable and cast.
            int fundChangeRight = incomingIntent.getIntExtra("fundChangeRight", -1);
            int remainingFundChangeRight = incomingIntent.getIntExtra("remainingFundChangeRight", -1);
            ParticipantType participantType = (ParticipantType) incomingIntent.getSerializableExtra("participantStatus");

            Intent intent = new Intent(this, RiskSurveyActivity.class);
            intent.putExtra("contractCode", contractCode);
            intent.putExtra("packageCode", packageCode);
            intent.putExtra("remainingFundChangeRight", remainingFundChangeRight);
            intent.putExtra("fundChangeRight", fundChangeRight);
            intent.putExtra("participantStatus", participantType);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public void showEmpty() {
        String errorText = CommonValidators.transformSecondary("general_warning");
        // The positive button opens suggested products with productFrom 1 and productType 0; the
        // negative button has no action beyond closing the alert.
        showMessageResourceWithActions(CyviniaAlertView.AlertType.PAYMENT,
                errorText, R.string.fon_pro_landing_text_pop_up, new CyviniaAlertView.DualButtonListener() {
                    @Override
                    public void onPositiveClick(View view) {
                        openSuggestedProducts(1, 0);
                    }

                    @Override
                    public void onNegativeClick(View view) {

                    }
                });
    }


    @Override
    public void showContracts(ArrayList<PensionContractModel> contractModels) {
        Intent intent = new Intent(this, FonProDetailActivity.class);
        // The list travels as a Serializable extra, so every contract model in it must be
        // serializable for the intent to be delivered.
        intent.putExtra("fonProPensionsAndContracts", contractModels);
        startActivity(intent);
    }
}
