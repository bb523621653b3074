/*
 * Shows a screen of four image banners and a back button, and opens a different screen for each
 * banner tapped. onCreate first builds a component that injects the presenter, then sets the
 * layout and binds the views, which also wires the click handlers below. It then attaches the
 * presenter, reports an opening event and loads the banner images. Three of the four banner
 * handlers report a tracking event with a small bundle before starting their target activity.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;
import app.enums.FormAction;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.common.allproducts.AllProductsActivity;
import tr.com.cyvinia.mobileapp.scenes.common.fonprolanding.FonProLandingActivity;
import tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.startriskanalysissurvey.StartRiskAnalysisSurveyActivity;
import tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem.PrivatePensionSystemActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class GetInformationActivity extends BaseActivity implements GetInformationView {

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitle;
    @BindView(R.id.image_view_get_information_retirement_banner)
    ADSImageView retirementBannerImageView;
    @BindView(R.id.image_view_get_information_insurance_banner)
    ADSImageView insuranceBannerImageView;
    @BindView(R.id.image_view_get_information_products_banner)
    ADSImageView productsBannerImageView;
    @BindView(R.id.image_view_get_information_fon_pro_banner)
    ADSImageView fonProBannerImageView;

    /**
     * Set by GetInformationActivityInjector during injection, so it must stay non-private, and it
     * is null until the injection step in onCreate has run.
     */
    GetInformationPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before presenter.attachView below, or presenter would still be null.
        // Each run of onCreate builds a new component, and so a new presenter.
        GetInformationComponentImpl.builder().appComponent(((CyviniaApplication) getApplication()).getAppComponent())
                .module(new GetInformationModule())
                .build()
                .inject(this);
        setContentView(R.layout.activity_get_information);
        // Binding needs the layout set just above, because the views are looked up in it. Every
        // later use of the view fields, including loadBannerImages and the toolbar title, depends
        // on this order.
        ButterKnife.bind(this);
        presenter.attachView(this);
        trackEvent("Bilgi_Al", "w6z4b3", "jf4iao", null);
        loadBannerImages();

        toolbarTitle.setText(R.string.get_information_toolbar_title);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Turns each banner key into an image source with CommonValidators.transformPrimary and loads
     * it into the matching bound view. Glide.with(this) ties each request to this activity's
     * lifecycle, and the placeholder shows until the image arrives.
     */
    private void loadBannerImages() {
        String retirementBannerImagePath = CommonValidators.transformPrimary("banner-apply_now-pension_contracts");
        String insuranceBannerImagePath = CommonValidators.transformPrimary("banner-apply_now-life_policies");
        String productsBannerImagePath = CommonValidators.transformPrimary("banner-apply_now-all_products");
        String fonProBannerImagePath = CommonValidators.transformPrimary("banner-freemium-fonpro");

        Glide.with(this)
                .load(retirementBannerImagePath)
                .placeholder(R.drawable.placeholder_360x180)
        .into(retirementBannerImageView);
        Glide.with(this)
                .load(insuranceBannerImagePath)
                .placeholder(R.drawable.placeholder_360x180)
                .into(insuranceBannerImageView);
        Glide.with(this)
                .load(productsBannerImagePath)
                .placeholder(R.drawable.placeholder_360x180)
                .into(productsBannerImageView);
        Glide.with(this)
                .load(fonProBannerImagePath)
                .placeholder(R.drawable.placeholder_360x180)
                .into(fonProBannerImageView);

    }

    /**
     * Finishing removes this screen, returning to whichever activity started it.
     */
    @OnClick(R.id.white_back_button)
    public void closeScreen() {
        finish();
    }
    @OnClick(R.id.image_view_get_information_retirement_banner)
    public void goToPrivatePensionSystemScreen() {
        // The same Banner=1 bundle goes with each of the three tracked banner taps, passed as the
        // extra data of the event reported through trackEvent.
        Bundle bundle = new Bundle();
        bundle.putInt("Banner", 1);

        trackEvent("Freemium_Bireysel_Emeklilik", "slg8ia", "2y5wa7", bundle);
        startActivity(new Intent(this, PrivatePensionSystemActivity.class));
    }

    @OnClick(R.id.image_view_get_information_insurance_banner)
    public void goToRiskAnalysis() {
        Bundle bundle = new Bundle();
        bundle.putInt("Banner", 1);

        trackEvent("Freemium_Yat\u0131r\u0131mc\u0131_Profil_Testi", "kel1cx", "8kpo83", bundle);
        Intent intent = new Intent(this, StartRiskAnalysisSurveyActivity.class);
        // The enum goes in as a Serializable extra under this exact key, so the receiving activity
        // must read it with the same name.
        intent.putExtra("riskAnalysisSourceType", FormAction.GET_INFORMATION);
        startActivity(intent);
    }

    @OnClick(R.id.image_view_get_information_products_banner)
    public void goToAllProducts() {
        Bundle bundle = new Bundle();
        bundle.putInt("Banner", 1);

        trackEvent("Freemium_T\u00fcm_Acme_\u00dcr\u00fcnleri", "ucv35b", "mm07qm", bundle);
        Intent intent = new Intent(this, AllProductsActivity.class);
        // The key string must match the one AllProductsActivity reads, or the flag is not seen
        // there.
        intent.putExtra("fromInsideExtra", false);
        startActivity(intent);
    }

    @OnClick(R.id.image_view_get_information_fon_pro_banner)
    public void goToFonProLanding() {
        // Starts the landing screen with freemiumFonPro set to true and reports no event first.
        Intent intent = new Intent(this, FonProLandingActivity.class);
        intent.putExtra("freemiumFonPro", true);
        startActivity(intent);
    }
}
