/*
 * Connects SocialMediaActivity's annotated fields and click handlers to views found under a source
 * view, and undoes this in unbind(). The constructor looks up each id, fails at once if a view is
 * missing or has the wrong type, and assigns it to the target's field. It attaches debouncing
 * listeners that call submitTapped and onLogOutClicked. It keeps the two clickable views so
 * unbind() can detach their listeners after clearing every field.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class SocialMediaActivity_ViewBinding implements Unbinder {
  private SocialMediaActivity target;

  private View submitButtonView;

  private View logoutHolderView;

  public SocialMediaActivity_ViewBinding(final SocialMediaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has a different type. A layout mismatch therefore fails at bind time rather than
    // as a later null.
    target.socialMediaHintTextView = Utils.findRequiredViewAsType(source, R.id.text_view_social_media_hint, "field 'socialMediaHintTextView'", ADSTextView.class);
    target.socialMediaRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_social_media, "field 'socialMediaRecyclerView'", RecyclerView.class);
    // The submit button is both a field and a click target, so it is looked up once and cast
    // separately. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.button_social_media_submit, "field 'submitButton' and method 'submitTapped'");
    target.submitButton = Utils.castView(view, R.id.button_social_media_submit, "field 'submitButton'", ADSButton.class);
    submitButtonView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on a handled one, so a quick
    // double tap triggers submitTapped once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitTapped();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mActivityContent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mActivityContent'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.drawer_menu_list, "field 'mListView'", ListView.class);
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.custom_drawer_icon, "field 'mProfileImage'", CircleImageView.class);
    target.mLeftMenuProfileImage = Utils.findRequiredViewAsType(source, R.id.left_menu_profile_image, "field 'mLeftMenuProfileImage'", CircleImageView.class);
    target.userFullNameTextView = Utils.findRequiredViewAsType(source, R.id.user_full_name_text_view, "field 'userFullNameTextView'", ADSTextView.class);
    target.mTextViewAgreement = Utils.findRequiredViewAsType(source, R.id.text_view_main_activity_agreement, "field 'mTextViewAgreement'", ADSTextView.class);
    target.mAgreementHolder = Utils.findRequiredViewAsType(source, R.id.main_activity_agreement_holder, "field 'mAgreementHolder'", LinearLayout.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.white_close_button, "field 'mCloseButton'", AppCompatImageButton.class);
    // The logout row gets only a click handler and no field. The handler passes the clicked view
    // to onLogOutClicked.
    view = Utils.findRequiredView(source, R.id.logout_holder, "method 'onLogOutClicked'");
    logoutHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOutClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SocialMediaActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialMediaHintTextView = null;
    target.socialMediaRecyclerView = null;
    target.submitButton = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mDrawer = null;
    target.mActivityContent = null;
    target.mListView = null;
    target.mProfileImage = null;
    target.mLeftMenuProfileImage = null;
    target.userFullNameTextView = null;
    target.mTextViewAgreement = null;
    target.mAgreementHolder = null;
    target.mCloseButton = null;

    // Removing the listeners keeps the views from holding references back to the activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    logoutHolderView.setOnClickListener(null);
    logoutHolderView = null;
  }
}
