/*
 * Shows a campaign welcome entry: a title with normalized capitalization, detail text, a banner
 * and up to two actions, confirm and remind. onCreateView inflates and binds the layout, fills it
 * through setupContent and bindButtons, and sends a tracking event while attached to an activity.
 * Every handler reports a WelcomeAction and writes KEY_IS_WELCOME_PAGE_OPENING. Confirm stores
 * true and hands the model to the presenter. Close and remind store false: close leaves through
 * onCloseButtonClicked and remind through openMainActivity.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import lib.text.style.TextViewStyler;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

import app.lib.core.common.util.enums.WelcomeAction;
import app.text.format.StringExtensionsKt;

public class CampaignWelcomeFragment extends BaseWelcomeFragment {

    @BindView(R.id.fragment_campaign_header_text)
    ADSTextView mTitleText;
    @BindView(R.id.fragment_campaign_description_text)
    ADSTextView mDescriptionText;
    @BindView(R.id.fragment_campaign_banner_image_view)
    ADSImageView mBannerImageView;
    @BindView(R.id.fragment_campaign_confirm_footer_button)
    ADSButton mCampaignConfirmButton;
    @BindView(R.id.fragment_campaign_remind_footer_button)
    ADSTextView mCampaignRemindButton;
    @BindView(R.id.layout_reminder)
    LinearLayout mCampaignRemindLayout;


    private void setupContent() {
        TextViewStyler.apply(mTitleText);
        TextViewStyler.apply(mDescriptionText);

        if (welcomeScreenModel != null) {
            // Title is shown with only its first letter capitalized
            String campaignName = welcomeScreenModel.getContentTitle().substring(0, 1).toUpperCase() + welcomeScreenModel.getContentTitle().substring(1).toLowerCase();

            mDescriptionText.setText(welcomeScreenModel.getContentDetail());
            mTitleText.setText(campaignName);
            // The banner URL is loaded as given with no fallback source, and the placeholder
            // covers the loading time.
            Glide.with(this)
                    .load(welcomeScreenModel.getBannerURL())
                    .placeholder(R.drawable.placeholder_360x216)
                    .into(mBannerImageView);
            // Runs only inside the null check, because bindButtons reads welcomeScreenModel
            // without checking it.
            bindButtons();
        }
    }

    private void bindButtons() {
        // Without a buttons block, both actions keep the visibility the layout gives them; only a
        // present block shows or hides them.
        if (welcomeScreenModel.getButtons() != null) {
            if (welcomeScreenModel.getButtons().getContinueButton() != null && welcomeScreenModel.getButtons().getContinueButton().isVisible()) {
                mCampaignConfirmButton.setVisibility(View.VISIBLE);
                mCampaignConfirmButton.setText(welcomeScreenModel.getButtons().getContinueButton().getButtonName());
            } else {
                // GONE rather than INVISIBLE, so a hidden confirm button gives up its space.
                mCampaignConfirmButton.setVisibility(View.GONE);
            }
            if (welcomeScreenModel.getButtons().getRemindButton() != null && welcomeScreenModel.getButtons().getRemindButton().isVisible()) {
                mCampaignRemindLayout.setVisibility(View.VISIBLE);
                // The whole reminder layout is toggled, but the label is replaced only when a name
                // is given. With a null name, the layout's text stays.
                if (welcomeScreenModel.getButtons().getRemindButton().getButtonName() != null) {
                    // underline returns a SpannableStringBuilder, so the remind label is drawn
                    // underlined.
                    SpannableStringBuilder underlinedButtonName = StringExtensionsKt.underline(welcomeScreenModel.getButtons().getRemindButton().getButtonName());
                    mCampaignRemindButton.setText(underlinedButtonName);
                }
            } else {
                mCampaignRemindLayout.setVisibility(View.GONE);
            }
        }
    }

    public static CampaignWelcomeFragment newInstance(WelcomeScreenModel welcomeScreenModel) {
        Bundle args = new Bundle();
        args.putSerializable("welcomeScreenContentExtra", welcomeScreenModel);
        CampaignWelcomeFragment fragment = new CampaignWelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.fragment_campaign_close_button)
    void onClickCloseButton() {
        sendContentAction(true, WelcomeAction.DECLINE);
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", false);
        onCloseButtonClicked();
    }

    @OnClick(R.id.fragment_campaign_confirm_footer_button)
    void onClickedContinueButton() {
        sendContentAction(true, WelcomeAction.ACCEPT);
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", true);
        presenter.onModelLoaded(welcomeScreenModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_welcome_screen_campaign, container, false);
        ButterKnife.bind(this, rootView);
        setupContent();

        // Tracking runs only while the fragment is attached to an activity, and its arguments are
        // fixed identifiers passed unchanged.
        if (getActivity() != null) {
            trackEvent("Kampanyalar_Ekran\u0131", "od9lde", "m9jn7q", null);
        }
        return rootView;
    }

    @OnClick(R.id.fragment_campaign_remind_footer_button)
    void reminderButtonClicked() {
        // Unlike the confirm and close handlers, this passes false as the first argument to
        // sendContentAction.
        sendContentAction(false, WelcomeAction.REMINDER);
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", false);
        openMainActivity();
    }
}
