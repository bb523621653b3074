/*
 * Runs the live chat entry screen: a banner picked by the screen's aspect ratio, a connect button
 * that opens ChatConnectionActivity, a left menu with the user's name and avatar, and a clickable
 * agreement link. In onCreate a LiveChatComponentImpl injects the presenter, ButterKnife binds the
 * views, and the presenter is attached and then given the stored KEY_UUID; onDestroy detaches it.
 * The presenter calls back through the LiveChatView methods to show rating dialogs, a login error
 * or a welcome redirect, and the dialog callbacks pass ratings and rate-app clicks back to it. Two
 * flags, isConnecting and isNavigating, keep repeated taps from starting the same navigation
 * twice.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import app.base.BaseActivity;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.DrawerItemAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaCustomRateDialog;
import tr.com.cyvinia.mobileapp.dialog.CyviniaRateAlertView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat.ChatConnectionActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.NotificationSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation.PersonalInfoActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia.SocialMediaActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions.AgreementActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.ChatHeadService;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LiveChatActivity extends BaseActivity implements LiveChatView {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;

    @BindView(R.id.contentFrame)
    LinearLayout mActivityContent;

    @BindView(R.id.drawer_menu_list)
    ListView mListView;

    /**
     * Set by LiveChatInjector during injection in onCreate. It is package-private so the injector
     * can write it, and it is null until that call.
     */
    LiveChatPresenter2 presenter;

    @BindView(R.id.custom_drawer_icon)
    CircleImageView mProfileImage;

    @BindView(R.id.text_view_main_activity_agreement)
    ADSTextView mTextViewAgreement;

    @BindView(R.id.main_activity_agreement_holder)
    LinearLayout mAgreementHolder;

    @BindView(R.id.left_menu_profile_image)
    CircleImageView mLeftMenuProfileImage;

    @BindView(R.id.user_full_name_text_view)
    ADSTextView userFullNameTextView;

    @BindView(R.id.toolbar_blue_close)
    Toolbar mToolbar;

    @BindView(R.id.livechat_banner_view)
    ADSImageView liveChatBanner;

    @BindView(R.id.connect_live_chat_button)
    ADSButton connectButton;

    @BindView(R.id.toolbar_title)
    ADSTextView pageTitle;

    /**
     * Stops a second ChatConnectionActivity launch. It is set in connectLiveChat and cleared in
     * onResume only when ChatHeadService is not running.
     */
    private boolean isConnecting = false;
    /**
     * Blocks further drawer-item handling after the first tap. Only onDrawerClosed clears it, so
     * items that finish the activity leave it set.
     */
    private boolean isNavigating = false;

    /**
     * Rating from the last custom dialog callback; the left button sets it to null.
     */
    Integer selectedRating;

    /**
     * Height divided by width in pixels, e.g. 1920 / 1080 = 1.78; in landscape the value drops
     * below 1.
     */
    private double getScreenRatio() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        return (double) height / (double) width;
    }

    private void openAgreement() {
        Intent intent = new Intent(LiveChatActivity.this, AgreementActivity.class);
        startActivity(intent);
    }

    private void setupAgreement() {

        String agreement = getString(R.string.agreement_title);
        SpannableString agreementText = new SpannableString(agreement);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in white_opac_50 with an underline instead of the default link
                // color.
                ds.setColor(androidx.core.content.ContextCompat.getColor(LiveChatActivity.this, R.color.white_opac_50));
                ds.setUnderlineText(true);
            }
        };
        // Only characters 0 to 20 get the span, so agreement_title needs at least 20 characters or
        // setSpan throws IndexOutOfBoundsException. The holder listener below also opens the
        // agreement on a tap anywhere on mAgreementHolder.
        agreementText.setSpan(clickableSpan, 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTextViewAgreement.setText(agreementText);
        mAgreementHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAgreement();
            }
        });
    }

    private void setupDrawer() {

        setSupportActionBar(mToolbar);

        String username = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_NAME");
        String userSurname = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_SURNAME");
        userFullNameTextView.setText(username + " " + userSurname);

        // requireNonNull throws NullPointerException here if getSupportActionBar() returns null. The next line
        // relies on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // Custom toggle: the menu pushes the content aside instead of animating the toolbar icon.
        ActionBarDrawerToggle halfBackDrawerToggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 to the parent keeps the indicator still, and the content frame moves
                // by list width times slide offset, e.g. a 300 px list at offset 0.5 shifts it 150
                // px.
                super.onDrawerSlide(drawerView, 0);
                float moveFactor = (mListView.getWidth() * slideOffset);
                mActivityContent.setTranslationX(moveFactor);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // This is the only place item taps are re-enabled, which matters for the close
                // item in case 6.
                isNavigating = false;
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Calls the parent's slide handler with offset 0 instead of its open handler.
                super.onDrawerSlide(drawerView, 0);
            }
        };

        // With the indicator off, the drawer is opened through mProfileImage below.
        halfBackDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawer.addDrawerListener(halfBackDrawerToggle);
        halfBackDrawerToggle.syncState();
        halfBackDrawerToggle.setDrawerSlideAnimationEnabled(false);

        mListView.measure(0, 0);
        final LiveChatActivity activity = this;
        // Posted so it runs after layout, when mListView.getHeight() holds a real value to hand to
        // DrawerItemAdapter.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                String[] drawerItems = getResources().getStringArray(R.array.drawer_menu_items);
                DrawerItemAdapter adapter = new DrawerItemAdapter(activity, R.layout.drawer_list_item, drawerItems, mListView.getHeight());
                mListView.setAdapter(adapter);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Positions index the drawer_menu_items array. Each branch checks and sets
                // isNavigating first, so a second tap before the screen changes does nothing.
                switch (position) {
                    case 0:

                        if (!isNavigating) {
                            isNavigating = true;
                            // Finishing alone returns to the activity below this one.
                            finish();
                        }
                        break;
                    case 1: // Kişisel Bilgiler

                        if (!isNavigating) {
                            isNavigating = true;
                            // The target screen is started and this activity finishes, so the new
                            // screen takes this one's place in the back stack.
                            Intent intent = new Intent(getApplicationContext(), PersonalInfoActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case 2:
                        if (!isNavigating) {
                            isNavigating = true;
                            Intent intent = new Intent(getApplicationContext(), SocialMediaActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case 3: // Sifre Ayarlari

                        if (!isNavigating) {
                            isNavigating = true;

                            Intent intent = new Intent(getApplicationContext(), PasswordSettingsActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case 4: // Bildirim Ayarlari

                        if (!isNavigating) {
                            isNavigating = true;
                            Intent intent = new Intent(getApplicationContext(), NotificationSettingsActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case 5: // Bize Ulasin

                        if (!isNavigating) {
                            isNavigating = true;
                            Intent intent = new Intent(getApplicationContext(), ContactUsActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case 6: // Kapat

                        if (!isNavigating) {
                            isNavigating = true;
                            // Only closes the drawer; onDrawerClosed then clears isNavigating.
                            mDrawer.closeDrawers();
                        }
                        break;
                }
            }
        });

        mProfileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle args = new Bundle();

                // Toggles the start drawer open or closed on each tap.
                if (mDrawer.isDrawerOpen(Gravity.START)) {
                    mDrawer.closeDrawer(Gravity.START);
                } else {
                    mDrawer.openDrawer(Gravity.START);
                }

            }
        });
    }

    private void loadProfileImage() {

        // The avatar cached in AppState fills both the toolbar icon and the menu header; with none
        // cached both show avatar_placeholder.
        Bitmap avatar = AppState.getInstance().getAvatar();

        if (avatar != null) {
            mLeftMenuProfileImage.setImageBitmap(avatar);
            mProfileImage.setImageBitmap(avatar);
        } else {
            mLeftMenuProfileImage.setImageResource(R.drawable.avatar_placeholder);
            mProfileImage.setImageResource(R.drawable.avatar_placeholder);
        }
    }

    @Override
    public void showCustomPopup() {

        // The positive button does nothing; the other callbacks map to submitRating or
        // onRateAppClicked.
        showCustomRateDialog(CyviniaAlertView.AlertType.RATING, new CyviniaCustomRateDialog.RatingDialogListener() {

            @Override
            public void onPositiveButtonClick(View view) {}

            @Override
            public void onLeftButtonClick(View view) {
                selectedRating = null;
                // Sends no comment and no rating, with the third argument true; the other submit
                // calls pass false.
                presenter.submitRating(null, null, true);
            }

            @Override
            public void onCommentSkip(View view, Integer rating) {
                selectedRating = rating;
                // Skipping the comment still submits the chosen rating.
                presenter.submitRating(null, rating, false);
            }

            @Override
            public void onCommentSubmit(View view, String comment, Integer rating) {
                selectedRating = rating;
                presenter.submitRating(comment, rating, false);
            }

            @Override
            public void onPlayStoreClick(View view, Integer rating) {
                presenter.onRateAppClicked();
            }

        });

    }

    @OnClick(R.id.white_close_button)
    public void closeTapped(){
        finish();
    }

    @OnClick(R.id.connect_live_chat_button)
    public void connectLiveChat() {
        // Cleared again in onResume, so taps while ChatConnectionActivity is starting are ignored.
        if (!isConnecting) {
            isConnecting = true;
            Intent intent = new Intent(LiveChatActivity.this, ChatConnectionActivity.class);
            // loginStatus 1 goes to ChatConnectionActivity, and request code 0 marks this launch
            // in its result.
            intent.putExtra("loginStatus", 1);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void closeRatingDialog() {
    }

    @Override
    public void showLoginError() {
        // Drops the stored KEY_UUID, opens FirstLoginActivity and finishes so Back does not return
        // here.
        PreferenceHelper.getInstance(this).remove("KEY_UUID");
        Intent intent = new Intent(LiveChatActivity.this, FirstLoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress is dismissed in loadBanner's onResourceReady or onLoadFailed.
        showProgress();
        // Injection must come before attachView below, because presenter is null until inject
        // runs. The application's SDK manager is passed as the AppComponent.
        LiveChatComponentImpl.builder()
                .component(((CyviniaApplication) getApplication()).getSdkManager())
                .module(new LiveChatModule())
                .build()
                .inject(this);
        setContentView(R.layout.activity_live_chat);

        // Must follow setContentView, since the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        presenter.attachView(this);

        // Three banner sizes: a ratio up to 1.54 takes 412x604, above 1.54 and below 1.67 takes
        // 360x592, and 1.67 or more takes 360x612; e.g. 1184 / 720 = 1.64 picks 360x592 and 1920 /
        // 1080 = 1.78 picks 360x612.
        if(getScreenRatio() <= 1.54) {
            loadBanner("android_banner-live_chat-412x604");
        } else if(getScreenRatio() < 1.67 && getScreenRatio() > 1.54) {
            loadBanner("android_banner-live_chat-360x592");
        }
        else {
            loadBanner("android_banner-live_chat-360x612");
        }

        setupDrawer();
        loadProfileImage();
        setupAgreement();
        pageTitle.setText(R.string.live_chat_screen_title);
        // Reports opening this screen through BaseActivity's trackEvent.
        trackEvent("Canlı_Destek", "5u7yse", "qutupx", null);

        // The uuid reaches the presenter last, after attachView and the view setup.
        String uuid = PreferenceHelper.getInstance(this).getStringValue("KEY_UUID");
        presenter.setUuid(uuid);
    }

    @Override
    protected void onDestroy() {
        // Undoes attachView from onCreate before the base class tears down.
        presenter.detachView();
        super.onDestroy();
    }


    @OnClick(R.id.logout_holder)
    public void onLogOutClicked(View view) {
        // Logout is handed to the presenter, and AppState's dialog-shown flag is reset to false.
        presenter.logout();
        AppState.getInstance().setDialogShown(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While ChatHeadService runs, the connect button is hidden but keeps its layout space.
        // Otherwise it is shown and isConnecting is cleared, e.g. after returning from
        // ChatConnectionActivity.
        if (isServiceRunning(ChatHeadService.class)) {
            connectButton.setVisibility(View.INVISIBLE);
        } else {
            connectButton.setVisibility(View.VISIBLE);
            isConnecting = false;
        }

        // Runs on every resume, not only on creation.
        presenter.showPopupIfNeeded();
    }

    public void loadBanner(String bannerName) {

        // The banner name is passed through CommonValidators.transformPrimary, and its result is
        // what Glide loads.
        bannerName = CommonValidators.transformPrimary(bannerName);

        Glide.with(this)
                .load(bannerName)
                .placeholder(R.drawable.placeholder_360x491)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Either outcome dismisses the progress shown in onCreate, so a failed
                        // load does not leave it on screen.
                        dismissProgress();
                        // Returning false keeps Glide's default failure handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                     boolean isFirstResource) {
                        dismissProgress();
                        // False lets Glide set the drawable into liveChatBanner.
                        return false;
                    }
                })
                .into(liveChatBanner);
    }

    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Compares each running service's fully qualified class name; Integer.MAX_VALUE asks for
        // every entry the system returns.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showNativePopup() {

        // Positive goes to onRateAppClicked and negative goes to onPopupClosed.
        showRateAlert(CyviniaAlertView.AlertType.RATING, new CyviniaRateAlertView.RateAlertListener() {
            @Override
            public void onPositiveButtonClick(View v) {
                presenter.onRateAppClicked();
            }

            @Override
            public void onNegativeButtonClick(View v) {
                presenter.onPopupClosed();
            }
        });

    }

    @Override
    public void showWelcome(String firstName, String lastName) {

        // Sends the given names and the stored KEY_UUID to LoginActivity, then finishes this
        // screen.
        String uuid = PreferenceHelper.getInstance(this).getStringValue("KEY_UUID");

        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.putExtra("firstName", firstName);
        loginIntent.putExtra("lastName", lastName);
        loginIntent.putExtra("uuid", uuid);
        startActivity(loginIntent);
        finish();
    }

}
