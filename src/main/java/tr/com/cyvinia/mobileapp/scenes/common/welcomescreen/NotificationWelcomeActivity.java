/*
 * Shows a prompt asking the user to turn on notifications and records the outcome in preferences.
 * onCreate reads a counter whose parity picks one of two header texts, and marks the screen as
 * seen. The allow button opens the system notification settings for this app. When the user comes
 * back, onResume finds notifications enabled and takes the pass path. That path bumps the same
 * counters and then moves on to MainActivity or WelcomeScreenActivity, depending on the welcome
 * model held in AppState.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;

import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.main.MainActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

import app.base.BaseActivity;
import app.state.AppState;
import app.text.format.StringExtensionsKt;

public class NotificationWelcomeActivity extends BaseActivity {

    @BindView(R.id.fragment_welcome_icon_image_view)
    ADSImageView mImage;
    @BindView(R.id.fragment_notification_background_image_view)
    ADSImageView mImageBackground;
    @BindView(R.id.button_notification_welcome_pass)
    ADSButton mButtonPass;
    @BindView(R.id.button_notification_welcome_allow)
    ADSButton mButtonAllow;
    @BindView(R.id.fragment_notification_welcome_header_text)
    ADSTextView mText;
    /**
     * Loaded from NOTIFICATION_WELCOME_TEXT_COUNT in onCreate. Its parity picks the header text,
     * and both button handlers store this value plus one.
     */
    int welcomeTextCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_notification_welcome);
        ButterKnife.bind(this);
        // A missing preference counts as zero, so the first visit shows the even-count text.
        welcomeTextCount = PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_WELCOME_TEXT_COUNT") == null ? 0 : PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_WELCOME_TEXT_COUNT");
        populateContent();
        trackEvent("Bildirim_Welcome_Ekranı", "avq9n2", "vc6f8g", null);

        // This flag is set to true on every display, and both button handlers set it back to
        // false.
        PreferenceHelper.getInstance(this).put("NOTIFICATION_IS_ACTION_TAKEN", true);
        PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_HAS_USER_SEE_SPLASH", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // leave the screen as soon as notifications are enabled
        if (NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            // Runs on every resume, including the first one after onCreate, so a user who already
            // has notifications enabled passes straight through. It also catches the return from
            // the settings screen opened by allowNotifications.
            passAllowNotifications();
        }
    }

    private void populateContent() {
        SpannableStringBuilder underlinedPassText = StringExtensionsKt.underline(this.getResources().getString(R.string.welcome_screen_notification_settings_pass));
        mButtonPass.setText(underlinedPassText);
        PreferenceHelper.getInstance(this).put("HAS_NOTIFICATION_SETTINGS_SHOWN_LAST_SESSION", true);
        // The background is loaded asynchronously from the value resolved for this key, with a
        // local placeholder shown until it arrives.
        Glide.with(this).load(CommonValidators.transformPrimary("MBL5068")).placeholder(R.drawable.placeholder_360x491).into(mImageBackground);

        // alternate the header text between visits
        if (welcomeTextCount % 2 == 1) {
            // Odd counts show this text. For example, a count of 1 after one earlier button press
            // lands here, while 0, 2 and 4 show the other text.
            mText.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5104")));
        } else {
            mText.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5067")));
        }

    }

    @OnClick(R.id.button_notification_welcome_allow)
    void allowNotifications() {
        // The show time is a counter separate from the text count. A missing value reads as zero,
        // so the first press stores 1.
        int showTime = PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_SETTINGS_SHOW_TIME") == null ? 0 : PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_SETTINGS_SHOW_TIME");

        PreferenceHelper.getInstance(this).put("HAS_USER_PASS_NOTIFICATION_SETTINGS", true);
        PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_TEXT_COUNT", welcomeTextCount + 1);
        // welcomeTextCount is not updated in memory, so an allow press followed by the automatic
        // pass on resume stores the same text count twice. The show time is re-read from
        // preferences each time, so in that case it rises by two, for example from 0 to 2.
        PreferenceHelper.getInstance(this).put("NOTIFICATION_SETTINGS_SHOW_TIME", showTime + 1);
        PreferenceHelper.getInstance(this).put("NOTIFICATION_IS_ACTION_TAKEN", false);


        // opens this app's notification settings
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // The package is given under the plain app_package and app_uid keys and also under the
        // android.provider.extra.APP_PACKAGE key that Settings defines. Either form read by the
        // settings screen then identifies this app.
        intent.putExtra("app_package", this.getPackageName());
        intent.putExtra("app_uid", this.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName());

        // The activity is not finished, so it resumes when the user returns from settings and
        // onResume re-checks the notification state.
        startActivity(intent);
    }

    @OnClick(R.id.button_notification_welcome_pass)
    void passAllowNotifications() {

        int showTime = PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_SETTINGS_SHOW_TIME") == null ? 0 : PreferenceHelper.getInstance(this).getIntegerValue("NOTIFICATION_SETTINGS_SHOW_TIME");

        PreferenceHelper.getInstance(this).put("HAS_USER_PASS_NOTIFICATION_SETTINGS", true);
        PreferenceHelper.getInstance(this).put("NOTIFICATION_WELCOME_TEXT_COUNT", welcomeTextCount + 1);
        PreferenceHelper.getInstance(this).put("NOTIFICATION_SETTINGS_SHOW_TIME", showTime + 1);
        PreferenceHelper.getInstance(this).put("NOTIFICATION_IS_ACTION_TAKEN", false);


        WelcomeScreenModel welcomeScreenModel = AppState.getInstance().getWelcomeScreen();

        // The main screen is chosen when there is no model, no content type, or an order of 500 or
        // less. For example, order 500 goes to MainActivity and order 501 goes to
        // WelcomeScreenActivity.
        if (welcomeScreenModel == null || welcomeScreenModel.getContentTypeId() == null || welcomeScreenModel.getOrder() <= 500) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish removes this screen from the back stack in both branches.
            finish();
        } else {
            Intent intent = new Intent(this, WelcomeScreenActivity.class);
            startActivity(intent);
            finish();
        }


    }
}
