/*
 * Connects LiveChatActivity's annotated fields and click methods to views in a source view. The
 * constructor finds each view by id, stores it in the activity's package-private field, and gives
 * three views listeners that call connectLiveChat, onLogOutClicked and closeTapped. The three
 * clickable views are also kept here so unbind can clear their listeners after nulling every bound
 * field. Unbind may run once; the cleared target marks it as done.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LiveChatActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private LiveChatActivity target;

  private View connectButtonView;

  private View logoutHolderView;

  private View closeButtonView;

  /**
   * Every lookup is required: a missing id or a view of another type throws, and the quoted text
   * names the field or method in that error.
   */
  public LiveChatActivity_ViewBinding(final LiveChatActivity target, View source) {
    this.target = target;

    View view;
    target.liveChatBanner = Utils.findRequiredViewAsType(source, R.id.livechat_banner_view, "field 'liveChatBanner'", ADSImageView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'pageTitle'", ADSTextView.class);
    // Looked up once and used both as the connectButton field and as the click source for
    // connectLiveChat.
    view = Utils.findRequiredView(source, R.id.connect_live_chat_button, "field 'connectButton' and method 'connectLiveChat'");
    target.connectButton = Utils.castView(view, R.id.connect_live_chat_button, "field 'connectButton'", ADSButton.class);
    connectButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // on top of the isConnecting check in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.connectLiveChat();
      }
    });
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mActivityContent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mActivityContent'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.drawer_menu_list, "field 'mListView'", ListView.class);
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.custom_drawer_icon, "field 'mProfileImage'", CircleImageView.class);
    target.mLeftMenuProfileImage = Utils.findRequiredViewAsType(source, R.id.left_menu_profile_image, "field 'mLeftMenuProfileImage'", CircleImageView.class);
    target.userFullNameTextView = Utils.findRequiredViewAsType(source, R.id.user_full_name_text_view, "field 'userFullNameTextView'", ADSTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'mToolbar'", Toolbar.class);
    target.mTextViewAgreement = Utils.findRequiredViewAsType(source, R.id.text_view_main_activity_agreement, "field 'mTextViewAgreement'", ADSTextView.class);
    target.mAgreementHolder = Utils.findRequiredViewAsType(source, R.id.main_activity_agreement_holder, "field 'mAgreementHolder'", LinearLayout.class);
    // logout_holder and white_close_button only receive listeners; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.logout_holder, "method 'onLogOutClicked'");
    logoutHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogOutClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeTapped'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeTapped();
      }
    });
  }

  @Override
  public void unbind() {
    LiveChatActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveChatBanner = null;
    target.pageTitle = null;
    target.connectButton = null;
    target.mDrawer = null;
    target.mActivityContent = null;
    target.mListView = null;
    target.mProfileImage = null;
    target.mLeftMenuProfileImage = null;
    target.userFullNameTextView = null;
    target.mToolbar = null;
    target.mTextViewAgreement = null;
    target.mAgreementHolder = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes that capture target.
    connectButtonView.setOnClickListener(null);
    connectButtonView = null;
    logoutHolderView.setOnClickListener(null);
    logoutHolderView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
