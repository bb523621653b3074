/*
 * Shows and edits the user's social media accounts on a screen that also has a left navigation
 * drawer, a close toolbar and an agreement link. onCreate builds the component to receive the
 * presenter, binds the views, attaches itself and sets up the screen before asking the presenter
 * to load. The presenter answers through the SocialMediaView methods, which fill the list or leave
 * for a login screen. Edits from the list adapter enable submit, and both submit and delete go
 * back to the presenter as onItemAction calls. The isNavigating flag ties the drawer's item clicks
 * to its close callback.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

import app.base.BaseActivity;
import app.enums.EditAction;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.DrawerItemAdapter;
import tr.com.cyvinia.mobileapp.adapters.SocialMediaAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.layoutmanager.FundNamesLinearLayoutManager;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.ContactUsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.LiveChatActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.NotificationSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings.PasswordSettingsActivity;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation.PersonalInfoActivity;
import tr.com.cyvinia.mobileapp.scenes.login.FirstLogin.FirstLoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.Login.LoginActivity;
import tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions.AgreementActivity;
import tr.com.cyvinia.mobileapp.utils.helpers.PreferenceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SocialMediaAccountModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class SocialMediaActivity extends BaseActivity implements SocialMediaView, SocialMediaAdapter.SocialMediaListener
{
  @BindView(R.id.text_view_social_media_hint) ADSTextView socialMediaHintTextView;
  @BindView(R.id.recycler_view_social_media) RecyclerView socialMediaRecyclerView;
  @BindView(R.id.button_social_media_submit) ADSButton submitButton;
  @BindView(R.id.toolbar_blue_close) Toolbar mToolbar;
  @BindView(R.id.toolbar_title) ADSTextView mToolbarTitle;
  @BindView(R.id.drawer_layout) DrawerLayout mDrawer;
  @BindView(R.id.contentFrame) LinearLayout mActivityContent;
  @BindView(R.id.drawer_menu_list) ListView mListView;
  @BindView(R.id.custom_drawer_icon) CircleImageView mProfileImage;
  @BindView(R.id.left_menu_profile_image) CircleImageView mLeftMenuProfileImage;
  @BindView(R.id.user_full_name_text_view) ADSTextView userFullNameTextView;
  @BindView(R.id.text_view_main_activity_agreement) ADSTextView mTextViewAgreement;
  @BindView(R.id.main_activity_agreement_holder) LinearLayout mAgreementHolder;
  @BindView(R.id.white_close_button) AppCompatImageButton mCloseButton;
  /**
   * Set by SocialMediaPresenterInjector during inject() in onCreate. It is null before that, so no
   * presenter call may come earlier.
   */
  SocialMediaPresenter presenter;

    /**
     * Called by the adapter when an account is edited. It is the only place in this class that
     * turns submit back on after onCreate disables it.
     */
    @Override
  public void onUsernameChanged() {

    setSubmitButtonEnabled(true);
  }

  private SocialMediaAdapter socialMediaAdapter;
  /**
   * Set by the first drawer pick so that repeated taps during the transition start only one
   * navigation. It is cleared in the toggle's onDrawerClosed override.
   */
  private boolean isNavigating = false;

  /**
   * Hides the soft keyboard of whichever view has focus. It does nothing when no view is focused
   * or the input service is unavailable.
   */
  private void hideFocusedViewKeyboard()
  {
    InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
    View v = getCurrentFocus();
    if (v != null && inputManager != null)
      inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
  }

  private void openAgreement() {
    startActivity(new Intent(this,AgreementActivity.class));
  }

  /**
   * Must run before setupDrawer, which needs the action bar set here. The close button hides the
   * keyboard first, then finishes.
   */
  private void setupToolbar()
  {
    setSupportActionBar(mToolbar);
    mToolbarTitle.setText(R.string.social_media_screen_title);
    mCloseButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view)
      {
        hideFocusedViewKeyboard();
        finish();
      }
    });
  }

  /**
   * Makes the first 20 characters of the agreement title an underlined link in the white_opac_50
   * colour. The whole holder row also opens the agreement, so a tap outside the span works too.
   */
  private void setupAgreementText()
  {
    SpannableString agreementText = new SpannableString(getString(R.string.agreement_title));
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void onClick(View view) {
        openAgreement();
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(SocialMediaActivity.this, R.color.white_opac_50));
        ds.setUnderlineText(true);
      }
    };
    agreementText.setSpan(clickableSpan, 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTextViewAgreement.setText(agreementText);
    mAgreementHolder.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        openAgreement();
      }
    });
  }

  /**
   * Fills in the user's name from stored preferences, then wires a drawer toggle whose indicator
   * is hidden and frozen. The drawer is opened from the profile image instead.
   */
  private void setupDrawer()
  {
    String name = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_NAME");
    String surname = PreferenceHelper.getInstance(this).getStringValue("KEY_USER_SURNAME");

    userFullNameTextView.setText(name + " " + surname);
    // Depends on setupToolbar having set the action bar; otherwise this throws
    // NullPointerException.
    Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    final BaseActivity activity = this;
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
      // the toggle icon stays static while the content slides along with the drawer
      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        // Passing 0f keeps the toggle in its closed state. The content moves by the list width
        // times the offset, so a 600px list at offset 0.5 shifts it 300px and it slides along
        // beside the drawer.
        super.onDrawerSlide(drawerView, 0f);
        hideFocusedViewKeyboard();
        final float moveFactor = (mListView.getWidth() * slideOffset);
        mActivityContent.setTranslationX(moveFactor);
      }

      @Override
      public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        // Re-arms the menu once the drawer has fully closed. For item 2, which only closes the
        // drawer, this reset is what lets the menu be used again.
        isNavigating = false;
      }

      @Override
      public void onDrawerOpened(View view) {
        // Keeps the indicator at zero offset when the drawer is fully open, matching
        // onDrawerSlide.
        super.onDrawerSlide(view, 0f);
      }
    };

    toggle.setDrawerIndicatorEnabled(false);
    mDrawer.addDrawerListener(toggle);
    toggle.syncState();
    toggle.setDrawerSlideAnimationEnabled(false);

    mListView.measure(0, 0);

    // Posted so the adapter is built after the list has been laid out and its real height can be
    // handed to DrawerItemAdapter.
    mListView.post(new Runnable() {
      @Override
      public void run() {
        String[] menuItems = getResources().getStringArray(R.array.drawer_menu_items);

        DrawerItemAdapter mAdapter = new DrawerItemAdapter(activity, R.layout.drawer_list_item, menuItems, mListView.getHeight());

        mListView.setAdapter(mAdapter);
      }
    });
    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions follow the order of the drawer_menu_items array. Each case claims isNavigating
        // first, so taps that arrive before the drawer closes or the activity finishes are
        // ignored. Case 0 just finishes, case 2 only closes the drawer, and the other cases start
        // their screen and finish this one.
        switch (position)
        {
          case 0:
            if (!isNavigating) {
              isNavigating = true;
              finish();
            }
            break;
          case 1:
            if (!isNavigating) {
              isNavigating = true;
              Intent personalInfoIntent = new Intent(getApplicationContext(), PersonalInfoActivity.class);
              startActivity(personalInfoIntent);
              finish();
            }
            break;
          case 2:
            if (!isNavigating){
            isNavigating = true;
            mDrawer.closeDrawers();}
            break;
          case 3:
            if (!isNavigating) {
              isNavigating = true;
              Intent passwordSettings = new Intent(getApplicationContext(), PasswordSettingsActivity.class);
              startActivity(passwordSettings);
              finish();
            }
            break;
          case 4:
            if (!isNavigating) {
              isNavigating = true;
              Intent notificationSettings = new Intent(getApplicationContext(), NotificationSettingsActivity.class);
              startActivity(notificationSettings);
              finish();
            }
            break;
          case 5:
            if (!isNavigating) {
              isNavigating = true;
              Intent contactUsIntent = new Intent(getApplicationContext(), ContactUsActivity.class);
              startActivity(contactUsIntent);
              finish();
            }
            break;
          case 6:
            if (!isNavigating) {
              isNavigating = true;
              Intent liveChatIntent = new Intent(getApplicationContext(), LiveChatActivity.class);
              startActivity(liveChatIntent);
              finish();
            }
            break;
          default:
            break;
        }
      }
    });
    // The profile image toggles the drawer, because the toggle's own indicator is disabled.
    mProfileImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mDrawer.isDrawerOpen(Gravity.START)) {
          mDrawer.closeDrawer(Gravity.START);
        } else {
          mDrawer.openDrawer(Gravity.START);
        }
      }
    });
  }

  private void setupProfileImage()
  {
    // The avatar cached in AppState goes on both the toolbar image and the drawer image; when none
    // is cached, both show the placeholder.
    Bitmap profileImage = AppState.getInstance().getAvatar();
    if (profileImage != null) {
      mLeftMenuProfileImage.setImageBitmap(profileImage);
      mProfileImage.setImageBitmap(profileImage);
    } else {
      mLeftMenuProfileImage.setImageResource(R.drawable.avatar_placeholder);
      mProfileImage.setImageResource(R.drawable.avatar_placeholder);
    }
  }

  @Override
  public void navigateToFirstLogin()
  {
    // The stored UUID is dropped, and finish() keeps back navigation from returning to this
    // screen.
    PreferenceHelper.getInstance(this).remove("KEY_UUID");
    startActivity(new Intent(this, FirstLoginActivity.class));
    finish();
  }

  @Override
  public void showSocialMediaAccounts(List<SocialMediaAccountModel> socialMediaAccountList) {
    // Each call installs a new layout manager and adapter for the given list. It also reveals the
    // submit button and hint that were hidden in onCreate, and registers this activity to hear
    // about edits and deletions.
    final FundNamesLinearLayoutManager mLinearLayoutManager2 = new FundNamesLinearLayoutManager(this);
    socialMediaRecyclerView.setLayoutManager(mLinearLayoutManager2);
    socialMediaRecyclerView.setItemAnimator(new DefaultItemAnimator());
    setContentVisible(true);
    socialMediaAdapter = new SocialMediaAdapter(socialMediaAccountList, getApplicationContext());
    socialMediaAdapter.setListener(this);
    socialMediaRecyclerView.setAdapter(socialMediaAdapter);
    socialMediaAdapter.notifyDataSetChanged();
  }


  @OnClick(R.id.logout_holder)
  public void onLogOutClicked(View view) {
    presenter.onLogoutClicked();
    // The dialog-shown flag in AppState is reset only after the presenter has handled the logout.
    AppState.getInstance().setDialogShown(false);
  }

  //listener method for editing social media account
  @Override
  public void onAccountDeleted(View v, final int position, final int success) {
    // Only the success value reaches the presenter, passed as the index argument of a DELETE
    // action.
    presenter.onItemAction(EditAction.DELETE, success);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter has to be injected before attachView below. setModule could be left out,
    // because build() creates the same default module.
    DaggerSocialMediaComponent.Builder builder = DaggerSocialMediaComponent.builder();
    builder.setDependency(((CyviniaApplication) getApplication()).getSdkManager());
    builder.setModule(new SocialMediaModule());
    builder.build().inject(this);

    setContentView(R.layout.activity_social_media);
    ButterKnife.bind(this);

    presenter.attachView(this);
    trackEvent("Sosyal_Medya", "a1sx5u", "szlr8o", null);
    LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(getBaseContext());

    // Submit and the hint stay invisible, and submit stays disabled, until accounts arrive and an
    // edit is made.
    setContentVisible(false);
    setupToolbar();setupDrawer();setupProfileImage();
    setupAgreementText();
    setSubmitButtonEnabled(false);

    socialMediaHintTextView.setText(R.string.social_media_hint);
    presenter.onViewLoaded();

    // The UUID is handed to the presenter only after onViewLoaded has run.
    String uuid = PreferenceHelper.getInstance(this).getStringValue("KEY_UUID");
    presenter.setUuid(uuid);
  }

  @Override
  protected void onDestroy() {
    // The presenter is notified before the activity is torn down by super.onDestroy().
    presenter.onViewDestroyed();
    super.onDestroy();
  }

  @OnClick(R.id.button_social_media_submit)
  void submitTapped(){
    // Submit always sends EDIT with index 0, unlike a deletion, which passes the adapter's value.
    presenter.onItemAction(EditAction.EDIT, 0);
    }

  @Override
  public void navigateToLogin(String firstName, String lastName) {
    // Passes the given names and the stored UUID as extras, then finishes so this screen leaves
    // the back stack.
    String uuid = PreferenceHelper.getInstance(this).getStringValue("KEY_UUID");
    Intent intent = new Intent(this, LoginActivity.class);
    intent.putExtra("firstName", firstName); intent.putExtra("lastName", lastName); intent.putExtra("uuid", uuid);
    startActivity(intent); finish();
  }

  /**
   * INVISIBLE keeps the views' space in the layout, so showing them later does not shift the list.
   */
  void setContentVisible(boolean isVisible)
  {
    if(isVisible){
      submitButton.setVisibility(View.VISIBLE);
      socialMediaHintTextView.setVisibility(View.VISIBLE);

    }else{
      submitButton.setVisibility(View.INVISIBLE);
      socialMediaHintTextView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * isEnabled must not be null, because it is unboxed. The disabled state also switches to the
   * inactive text colour and the grey background.
   */
  public void setSubmitButtonEnabled(Boolean isEnabled){
    if(isEnabled){
      submitButton.setEnabled(true);
      submitButton.setTextColor(ContextCompat.getColor(this,R.color.white));
      submitButton.setBackgroundResource(R.drawable.button_bg);
    }else{
      submitButton.setEnabled(false);
      submitButton.setTextColor(ContextCompat.getColor(this,R.color.inactive_button_text_color));
      submitButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
    }
  }

}
