/*
 * Shows one welcome-screen entry with a title, detail text, an optional continue button and either
 * a banner or a video thumbnail, and handles its three buttons. newInstance puts the
 * WelcomeScreenModel into the arguments bundle. onCreateView inflates the layout, binds the view
 * fields through ButterKnife and then calls setupVideo, which extracts the YouTube video id before
 * bindContent fills the views. The id is kept in videoId and used twice: to build the thumbnail
 * URL and as the extra handed to YoutubeActivity. The continue and close handlers report ACCEPT or
 * DECLINE and store true or false under KEY_IS_WELCOME_PAGE_OPENING.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import lib.text.style.TextViewStyler;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.youtube.YoutubeActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

import app.lib.core.common.util.enums.WelcomeAction;

public class BESWelcomeFragment extends BaseWelcomeFragment {

    @BindView(R.id.fragment_bes_description_text)
    ADSTextView mDescriptionText;
    @BindView(R.id.fragment_bes_header_text)
    ADSTextView mTitleText;
    @BindView(R.id.fragment_bes_video_play_button)
    ADSImageButton mVideoPlayButton;
    @BindView(R.id.fragment_bes_banner_image_view)
    ADSImageView mBannerImageView;
    @BindView(R.id.fragment_bes_footer_button)
    ADSButton mButton;

    /**
     * Set in setupVideo during onCreateView, so it is filled before any of the layout's buttons
     * can be tapped.
     */
    private String videoId;

    private void setupVideo() {
        // The id has to be set before bindContent runs, because the thumbnail branch formats it
        // into the image URL.
        videoId = CommonValidators.extractYoutubeVideoId(welcomeScreenModel.getVideoURL());
        bindContent();
    }

    private void bindContent() {
        TextViewStyler.apply(mTitleText);
        TextViewStyler.apply(mDescriptionText);

        if (welcomeScreenModel != null) {

            mTitleText.setText(welcomeScreenModel.getContentTitle());
            mDescriptionText.setText(welcomeScreenModel.getContentDetail());

            // The button shows only when the model has a buttons block, that block has a continue
            // button, and the button is flagged visible. Otherwise INVISIBLE hides it but keeps
            // its space in the layout.
            if (welcomeScreenModel.getButtons() != null && welcomeScreenModel.getButtons().getContinueButton() != null && welcomeScreenModel.getButtons().getContinueButton().isVisible()) {
                mButton.setVisibility(View.VISIBLE);
                mButton.setText(welcomeScreenModel.getButtons().getContinueButton().getButtonName());
            } else {
                mButton.setVisibility(View.INVISIBLE);
            }

            // A null or empty URL leaves the play button as the layout defines it, since this code
            // only ever turns the button on.
            if (welcomeScreenModel.getVideoURL() != null && !welcomeScreenModel.getVideoURL().isEmpty()) {
                mVideoPlayButton.setVisibility(View.VISIBLE);
            }

            if (welcomeScreenModel.getBannerURL() != null) {
                // Glide.with(fragment) ties the request to the fragment's lifecycle, and the
                // placeholder shows until the image arrives.
                Glide.with(BESWelcomeFragment.this)
                        .load(welcomeScreenModel.getBannerURL())
                        .placeholder(R.drawable.placeholder_360x216)
                        .into(mBannerImageView);
            } else {
                // Without a banner, the video thumbnail is shown instead
                Glide.with(BESWelcomeFragment.this)
                        .load(getString(R.string.financial_news_video_image_url, videoId))
                        .placeholder(R.drawable.placeholder_360x216)
                        .into(mBannerImageView);
            }
        } else {
            Log.d("WelcomeScreenActivity", "screen model is empty");
        }
    }


    /**
     * Passing the model through setArguments keeps it in the bundle that Android hands back when
     * it recreates the fragment.
     */
    public static BESWelcomeFragment newInstance(WelcomeScreenModel welcomeScreenModel) {
        Bundle args = new Bundle();
        args.putSerializable("welcomeScreenContentExtra", welcomeScreenModel);
        BESWelcomeFragment fragment = new BESWelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.fragment_bes_footer_button)
    void goToRedirectingPage() {
        // Accept path: reports ACCEPT, stores true under KEY_IS_WELCOME_PAGE_OPENING, then hands
        // the same model to the presenter.
        sendContentAction(true, WelcomeAction.ACCEPT);
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", true);
        presenter.onModelLoaded(welcomeScreenModel);
    }

    @OnClick(R.id.fragment_bes_close_button)
    void onClickCloseButton() {
        // Mirrors the accept path, but stores false and leaves through onCloseButtonClicked
        // instead of the presenter.
        sendContentAction(true, WelcomeAction.DECLINE);
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", false);
        onCloseButtonClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_welcome_screen_bes, container, false);
        // Binding must come before setupVideo, because the @BindView fields stay null until
        // ButterKnife fills them from rootView.
        ButterKnife.bind(this, rootView);

        setupVideo();

        return rootView;
    }

    @OnClick(R.id.fragment_bes_video_play_button)
    void openVideoFromUrl() {
        // The extracted id travels under the extra key youtubeVideoId.
        Intent openYoutubeVideoIntent = new Intent(getActivity(), YoutubeActivity.class);
        openYoutubeVideoIntent.putExtra("youtubeVideoId", videoId);
        startActivity(openYoutubeVideoIntent);
    }
}
