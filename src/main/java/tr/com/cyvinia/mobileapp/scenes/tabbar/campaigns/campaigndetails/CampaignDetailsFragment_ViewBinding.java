/*
 * Binds the fragment's fields to views in an inflated layout and wires the catch and back buttons
 * to its methods. The constructor fills the five view fields and attaches two click listeners, and
 * unbind reverses both steps. Each lookup throws if a required id is missing or the view has the
 * wrong type.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSWebView;

public class CampaignDetailsFragment_ViewBinding implements Unbinder {
    private CampaignDetailsFragment target;

    /**
     * Kept so that unbind can remove the listener it installed.
     */
    private View catchCampaignView;

    private View backButtonView;

    public CampaignDetailsFragment_ViewBinding(final CampaignDetailsFragment target, View source) {
        this.target = target;

        View view;
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);
        target.campaignDetailBannerImageView = Utils.findRequiredViewAsType(source, R.id.image_view_campaign_detail_banner, "field 'campaignDetailBannerImageView'", ADSImageView.class);
        target.campaignDetailTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_campaign_detail_title, "field 'campaignDetailTitleTextView'", ADSTextView.class);
        target.campaignDetailDescriptionWebView = Utils.findRequiredViewAsType(source, R.id.web_view_campaign_detail_description, "field 'campaignDetailDescriptionWebView'", ADSWebView.class);
        // Looked up as a plain View first, because the same view serves as the field and as the
        // click target.
        view = Utils.findRequiredView(source, R.id.button_campaign_detail_catch_campaign, "field 'catchCampaignButton' and method 'catchCampaign'");
        target.catchCampaignButton = Utils.castView(view, R.id.button_campaign_detail_catch_campaign, "field 'catchCampaignButton'", ADSButton.class);
        catchCampaignView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap requests the token once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.catchCampaign();
            }
        });
        // The back button has no field; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.white_back_button, "method 'backTapped'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backTapped();
            }
        });
    }

    @Override
    public void unbind() {
        CampaignDetailsFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleTextView = null;
        target.campaignDetailBannerImageView = null;
        target.campaignDetailTitleTextView = null;
        target.campaignDetailDescriptionWebView = null;
        target.catchCampaignButton = null;

        // Clearing the listeners stops them from holding the fragment after unbind.
        catchCampaignView.setOnClickListener(null);
        catchCampaignView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
