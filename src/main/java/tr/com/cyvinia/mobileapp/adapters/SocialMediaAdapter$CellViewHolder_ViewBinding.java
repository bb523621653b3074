/*
 * Fills a CellViewHolder with the icon, title, username field and SwipeLayout of one social media
 * row. Clicks on the row's delete area go to deleteSocialMediaAccount along with the clicked view.
 * The delete area has no field on the holder, so only this object keeps it, which lets unbind
 * detach its listener. unbind nulls the holder's fields and works only once, throwing on a second
 * call.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class SocialMediaAdapter$CellViewHolder_ViewBinding implements Unbinder {
  private SocialMediaAdapter.CellViewHolder target;

  /**
   * The only reference to the delete area, needed so unbind can clear its click listener.
   */
  private View deleteView;

  public SocialMediaAdapter$CellViewHolder_ViewBinding(
      final SocialMediaAdapter.CellViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a
    // mismatched row layout fails when the holder is built.
    target.socialMediaIconImageView = Utils.findRequiredViewAsType(source, R.id.image_view_social_media_icon, "field 'socialMediaIconImageView'", ADSImageView.class);
    target.socialMediaTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_social_media_title, "field 'socialMediaTitleTextView'", ADSTextView.class);
    // The username view is an editable ADSEditText. That is what lets the holder attach a
    // TextWatcher and place the cursor in it.
    target.socialMediaUsernameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_social_media_username, "field 'socialMediaUsernameTextView'", ADSEditText.class);
    target.itemSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout_social_media_item, "field 'itemSwipeLayout'", SwipeLayout.class);
    // The delete view is found only to receive the click listener. No holder field is filled from
    // it.
    view = Utils.findRequiredView(source, R.id.linear_layout_social_media_delete, "method 'deleteSocialMediaAccount'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the holder can hand it on to onAccountDeleted.
        target.deleteSocialMediaAccount(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SocialMediaAdapter.CellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialMediaIconImageView = null;
    target.socialMediaTitleTextView = null;
    target.socialMediaUsernameTextView = null;
    target.itemSwipeLayout = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
