/*
 * Welcome fragment that fills one inflated view holding two alternative layouts, a video/banner
 * card and a segment banner, and picks between them by the model's content type id. onCreateView
 * binds the views, derives a YouTube video id from the model's video URL, then fills in the
 * content and buttons. The three click handlers each report a WelcomeAction to the presenter,
 * store a welcome-page preference flag and navigate through a base-class helper. The model must
 * arrive through newInstance, since the base class reads it from the arguments in onCreate.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import app.lib.core.common.util.enums.WelcomeAction;
import app.enums.WelcomeContentType;
import app.text.format.StringExtensionsKt;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.common.youtube.YoutubeActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FonProWelcomeFragment extends BaseWelcomeFragment {

    @BindView(R.id.fragment_fon_pro_video_image_view)
    ADSImageView mVideoImage;

    @BindView(R.id.fragment_fon_pro_play_button)
    ADSImageButton mPlayButton;

    @BindView(R.id.text_view_generic_welcome_header)
    AppCompatTextView mGenericVideoTitle;

    @BindView(R.id.image_view_generic_welcome_fonpro)
    AppCompatImageView mGenericFonProIcon;

    @BindView(R.id.text_view_generic_video_description)
    AppCompatTextView mGenericVideoDescription;

    @BindView(R.id.fragment_fon_pro_discover_button)
    ADSButton mGenericVideoDiscoverButton;

    @BindView(R.id.fragment_fon_pro_remind_footer_button)
    ADSTextView mGenericVideoRemindButton;

    /**
     * The two root containers. bindContent shows at most one of them, and the views inside both
     * are always bound.
     */
    @BindView(R.id.root_layout_segment)
    ConstraintLayout mSegmentLayout;

    @BindView(R.id.root_layout_generic_video)
    ConstraintLayout mGenericVideoLayout;

    @BindView(R.id.text_view_segment_welcome_header)
    AppCompatTextView mSegmentTitle;

    @BindView(R.id.text_view_segment_description)
    AppCompatTextView mSegmentDescription;

    @BindView(R.id.fragment_segment_discover_button)
    ADSButton mSegmentDiscoverButton;

    @BindView(R.id.fragment_segment_remind_footer_button)
    ADSTextView mSegmentRemindButton;

    @BindView(R.id.image_view_segment_banner)
    AppCompatImageView mSegmentBanner;

    /**
     * YouTube id taken from the model's video URL in loadVideoId. It is formatted into the
     * thumbnail URL and passed to YoutubeActivity when play is tapped.
     */
    private String videoId;

    /**
     * Stores the model as a Serializable under the key that BaseWelcomeFragment.onCreate reads
     * back.
     */
    public static FonProWelcomeFragment newInstance(WelcomeScreenModel welcomeScreenModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("welcomeScreenContentExtra", welcomeScreenModel);
        FonProWelcomeFragment fragment = new FonProWelcomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_generic_welcome_video, container, false);
        // Views must be bound before loadVideoId, because bindContent writes to them straight
        // away.
        ButterKnife.bind(this,rootView);
        loadVideoId();
        // Reports a tracking event through the inherited trackEvent each time the view is created.
        trackEvent("FonPro_Welcome_Ekran\u0131","fjjg7e","d855wf",null);
        return rootView;
    }

    private void loadVideoId() {
        // The id is computed before bindContent because bindGenericVideoContent formats it into
        // the thumbnail URL.
        videoId = CommonValidators.extractYoutubeVideoId(welcomeScreenModel.getVideoURL());
        bindContent();
    }

    private void bindContent() {
        // ScrollingMovementMethod lets a long description scroll inside its own text view.
        mGenericVideoDescription.setMovementMethod(new ScrollingMovementMethod());
        mSegmentDescription.setMovementMethod(new ScrollingMovementMethod());

        if(welcomeScreenModel != null && welcomeScreenModel.getContentTypeId() != null && welcomeScreenModel.getContentTypeId() != 0 ){
            WelcomeContentType.fromInteger(welcomeScreenModel.getContentTypeId());
        }
        // With a null model or a null type id, both layouts keep their inflated visibility. A type
        // not listed below matches no branch and binds nothing.
        if (welcomeScreenModel != null && welcomeScreenModel.getContentTypeId() != null){
            WelcomeContentType welcomeContentType = WelcomeContentType.fromInteger(welcomeScreenModel.getContentTypeId());
            // GENERIC_VIDEO shows the header text and hides the icon, FON_PRO does the reverse,
            // and SEGMENT, GENERIC_BANNER and IYS all use the segment layout.
            switch (welcomeContentType){
                case GENERIC_VIDEO:
                    showGenericVideoContent();
                    break;
                case FON_PRO:
                    showFonProContent();
                    break;
                case SEGMENT:
                case GENERIC_BANNER:
                case IYS:
                    bindSegmentContent();
                    break;
            }
        }
    }

    /**
     * The title text is still set in bindGenericVideoContent, but it stays hidden while the icon
     * takes its place.
     */
    private void showFonProContent() {
        mGenericVideoLayout.setVisibility(View.VISIBLE);
        mSegmentLayout.setVisibility(View.GONE);
        mGenericFonProIcon.setVisibility(View.VISIBLE);
        mGenericVideoTitle.setVisibility(View.GONE);
        bindGenericVideoContent();
    }

    private void showGenericVideoContent() {
        mGenericVideoLayout.setVisibility(View.VISIBLE);
        mSegmentLayout.setVisibility(View.GONE);
        mGenericFonProIcon.setVisibility(View.GONE);
        mGenericVideoTitle.setVisibility(View.VISIBLE);
        bindGenericVideoContent();
        bindButtons();
    }

    /**
     * The play button is only ever made visible here. When there is no video URL, its visibility
     * is whatever the layout declares.
     */
    private void bindGenericVideoContent() {
        mGenericVideoTitle.setText(welcomeScreenModel.getContentTitle());
        mGenericVideoDescription.setText(welcomeScreenModel.getContentDetail());
        bindButtons();
        if (welcomeScreenModel.getVideoURL() != null){
            mPlayButton.setVisibility(View.VISIBLE);
        }
        // With a video URL, the thumbnail comes from a string resource formatted with videoId;
        // without one, the banner URL is loaded into the same view. In both cases the placeholder
        // shows until Glide finishes.
        if (welcomeScreenModel.getVideoURL() != null) {
            Glide.with(this)
                    .load(getString(R.string.financial_news_video_image_url, videoId))
                    .placeholder(R.drawable.placeholder_330x220)
                    .into(mVideoImage);
        }else{
            Glide.
                    with(this)
                    .load(welcomeScreenModel.getBannerURL())
                    .placeholder(R.drawable.placeholder_330x220)
                    .into(mVideoImage);
        }

    }

    /**
     * Hides the video card, shows the segment container and loads the banner into mSegmentBanner
     * with its own placeholder.
     */
    private void bindSegmentContent() {
        mGenericVideoLayout.setVisibility(View.GONE);
        mSegmentLayout.setVisibility(View.VISIBLE);
        mSegmentTitle.setText(welcomeScreenModel.getContentTitle());
        mSegmentDescription.setText(welcomeScreenModel.getContentDetail());
        bindButtons();
        Glide.
                with(this)
                .load(welcomeScreenModel.getBannerURL())
                .placeholder(R.drawable.placeholder_360x491)
                .into(mSegmentBanner);
    }

    /**
     * Writes to the buttons of both layouts at once, so the result is the same whichever layout is
     * showing. If the model has no buttons object, every button keeps its layout visibility.
     */
    private void bindButtons() {
        if (welcomeScreenModel.getButtons() != null){
            if (welcomeScreenModel.getButtons().getContinueButton() != null && welcomeScreenModel.getButtons().getContinueButton().isVisible()){
                mGenericVideoDiscoverButton.setVisibility(View.VISIBLE);
                mGenericVideoDiscoverButton.setText(welcomeScreenModel.getButtons().getContinueButton().getButtonName());
                mSegmentDiscoverButton.setVisibility(View.VISIBLE);
                mSegmentDiscoverButton.setText(welcomeScreenModel.getButtons().getContinueButton().getButtonName());
            }else{
                mGenericVideoDiscoverButton.setVisibility(View.GONE);
                mSegmentDiscoverButton.setVisibility(View.GONE);
            }
            if (welcomeScreenModel.getButtons().getRemindButton() != null && welcomeScreenModel.getButtons().getRemindButton().isVisible()){
                mGenericVideoRemindButton.setVisibility(View.VISIBLE);
                mSegmentRemindButton.setVisibility(View.VISIBLE);
                // A visible remind button with a null name keeps its text from the layout.
                // Otherwise both remind buttons get the same underlined text.
                if (welcomeScreenModel.getButtons().getRemindButton().getButtonName() != null) {
                    SpannableStringBuilder remindButtonText = StringExtensionsKt.underline(welcomeScreenModel.getButtons().getRemindButton().getButtonName());
                    mGenericVideoRemindButton.setText(remindButtonText);
                    mSegmentRemindButton.setText(remindButtonText);
                }
            }else{
                mGenericVideoRemindButton.setVisibility(View.GONE);
                mSegmentRemindButton.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.fragment_fon_pro_play_button)
    void openVideoFromURL() {
        // Hands videoId to YoutubeActivity under the youtubeVideoId key.
        Intent intent = new Intent(getActivity(), YoutubeActivity.class);
        intent.putExtra("youtubeVideoId", videoId);
        startActivity(intent);
    }

    @OnClick({R.id.fragment_generic_close_button, R.id.fragment_segment_close_button})
    void closeButtonClicked(){
        // The first argument goes in as the displayed flag. Close and discover pass true; remind
        // passes false.
        sendContentAction(true, WelcomeAction.DECLINE);
        // The flag is stored false on close and remind, and true only on discover.
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", false);
        // The action and the preference are written before navigating, because the helper finishes
        // this screen.
        onCloseButtonClicked();
    }

    @OnClick({R.id.fragment_fon_pro_discover_button, R.id.fragment_segment_discover_button})
    void goToFonproLandingPage(){
        sendContentAction(true, WelcomeAction.ACCEPT);
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", true);
        // goToFonProLanding adds no task-clearing flags, unlike the close and remind paths.
        goToFonProLanding();
    }

    @OnClick({R.id.fragment_fon_pro_remind_footer_button, R.id.fragment_segment_remind_footer_button})
    void reminderButtonClicked(){
        // Remind is the only action reported with displayed set to false.
        sendContentAction(false, WelcomeAction.REMINDER);
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", false);
        openMainActivity();
    }
}
