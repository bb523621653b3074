/*
 * Shows a celebration welcome entry: title, detail text, an underlined footer label and, for the
 * birthday content type, an animated GIF from the app's assets. onCreateView inflates and binds
 * the layout, then runs setupContent. setupContent sets up the footer first, then fills the texts
 * and GIF when a model is present, and finally changes the host window's system UI flags and hides
 * its action bar. The footer and discover handlers both report ACCEPT, store true under
 * KEY_IS_WELCOME_PAGE_OPENING and pass the model to the presenter. Close reports DECLINE, stores
 * false and leaves through onCloseButtonClicked.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment;

import android.app.ActionBar;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import app.enums.WelcomeContentType;
import app.text.format.StringExtensionsKt;

import lib.text.style.TextViewStyler;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

import app.lib.core.common.util.enums.WelcomeAction;

public class CelebrationWelcomeFragment extends BaseWelcomeFragment {

    @BindView(R.id.fragment_birthday_header_text)
    ADSTextView mTitleText;
    @BindView(R.id.fragment_birthday_description_text)
    ADSTextView mDescriptionText;
    @BindView(R.id.fragment_birthday_footer_button)
    ADSTextView mButtonContinue;
    @BindView(R.id.fragment_birthday_background_image_view)
    ADSImageView mBackgroundImageView;
    @BindView(R.id.fragment_birthday_background_gif_web_view)
    ImageView mGifWebView;
    @BindView(R.id.fragment_welcome_birthday_discover_button)
    ADSButton mDiscoverButton;

    private void setupContent() {
        TextViewStyler.apply(mTitleText);
        TextViewStyler.apply(mDescriptionText);
        // `bindButtons` runs before the `null` check below. It skips the footer text when the
        // model, its `buttons` or its remind button is missing.
        bindButtons();
        if (welcomeScreenModel != null) {
            mTitleText.setText(welcomeScreenModel.getContentTitle());
            mDescriptionText.setText(welcomeScreenModel.getContentDetail());
            bindGif();
        }
        // Both activity checks skip the window and action-bar steps when the fragment has no
        // activity, or that activity has no window or action bar.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
        }
        if (getActivity() != null && getActivity().getActionBar() != null) {
            ActionBar actionBar = getActivity().getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    private void bindGif() {
        // There are three outcomes. A null or zero content type hides both background views. A
        // type that maps to BIRTHDAY shows the GIF view and loads into it. Any other nonzero type
        // leaves both views as the layout sets them.
        if (welcomeScreenModel != null && welcomeScreenModel.getContentTypeId() != null && welcomeScreenModel.getContentTypeId() != 0) {
            if (WelcomeContentType.fromInteger(welcomeScreenModel.getContentTypeId()) == WelcomeContentType.BIRTHDAY) {
                mGifWebView.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("file:///android_asset/gifs/birthday.gif")
                        .into(mGifWebView);
            }
        } else {
            mBackgroundImageView.setVisibility(View.GONE);
            mGifWebView.setVisibility(View.GONE);
        }
    }

    private void bindButtons() {
        // On every call the discover button is hidden and the footer label is shown, whatever the
        // model holds.
        mDiscoverButton.setVisibility(View.GONE);
        mButtonContinue.setVisibility(View.VISIBLE);

        // The footer label takes the remind button's name, underlined. If any step of the chain is
        // null, the layout's own text stays.
        if (welcomeScreenModel != null && welcomeScreenModel.getButtons() != null
                && welcomeScreenModel.getButtons().getRemindButton() != null
                && welcomeScreenModel.getButtons().getRemindButton().getButtonName() != null) {
            SpannableStringBuilder underlinedButtonName = StringExtensionsKt.underline(welcomeScreenModel.getButtons().getRemindButton().getButtonName());
            mButtonContinue.setText(underlinedButtonName);
        }
    }

    /**
     * Passing the model through setArguments keeps it in the bundle that Android returns when it
     * recreates the fragment.
     */
    public static CelebrationWelcomeFragment newInstance(WelcomeScreenModel welcomeScreenModel) {
        Bundle args = new Bundle();
        args.putSerializable("welcomeScreenContentExtra", welcomeScreenModel);
        CelebrationWelcomeFragment fragment = new CelebrationWelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.fragment_birthday_close_button)
    void onClickCloseButton() {
        sendContentAction(true, WelcomeAction.DECLINE);
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", false);
        onCloseButtonClicked();
    }

    @OnClick(R.id.fragment_birthday_footer_button)
    void onClickedContinueButton() {
        // Although the footer label shows the remind button's name, tapping it counts as ACCEPT.
        sendContentAction(true, WelcomeAction.ACCEPT);
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", true);
        presenter.onModelLoaded(welcomeScreenModel);
    }

    /**
     * Method called to inflate the desired layout this Fragment will use
     *
     * @return inflated layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_welcome_screen_birthday, container, false);
        ButterKnife.bind(this, rootView);
        setupContent();

        return rootView;
    }

    @OnClick(R.id.fragment_welcome_birthday_discover_button)
    void onDiscoverButton() {
        sendContentAction(true, WelcomeAction.ACCEPT);
        PreferenceHelper.getInstance(getActivity()).put("KEY_IS_WELCOME_PAGE_OPENING", true);
        presenter.onModelLoaded(welcomeScreenModel);
    }
}
