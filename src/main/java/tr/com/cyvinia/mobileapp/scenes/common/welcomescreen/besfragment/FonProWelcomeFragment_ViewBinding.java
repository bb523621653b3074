/*
 * Connects FonProWelcomeFragment to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type and assigns it, then wires click listeners that call the fragment's
 * handlers. Seven clickable views are kept in private fields so that unbind can remove their
 * listeners. unbind also clears the fragment's view fields, and a second call to it throws. The
 * two discover buttons share goToFonproLandingPage, the two remind buttons share
 * reminderButtonClicked, and the two close buttons share closeButtonClicked.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FonProWelcomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already cleared.
   */
  private FonProWelcomeFragment target;

  /**
   * Listener holders kept so that unbind can detach them. The two close buttons have no field on
   * the fragment, so these are their only references.
   */
  private View playButtonView;
  private View discoverButtonView;
  private View remindButtonView;
  private View segmentDiscoverButtonView;
  private View segmentRemindButtonView;
  private View genericCloseButtonView;
  private View segmentCloseButtonView;

  public FonProWelcomeFragment_ViewBinding(final FonProWelcomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw if the id is not in the source layout, using
    // the description string in the message, so every id bound here must exist in that layout.
    target.mVideoImage = Utils.findRequiredViewAsType(source, R.id.fragment_fon_pro_video_image_view, "field 'mVideoImage'", ADSImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_fon_pro_play_button, "field 'mPlayButton' and method 'openVideoFromURL'");
    target.mPlayButton = Utils.castView(view, R.id.fragment_fon_pro_play_button, "field 'mPlayButton'", ADSImageButton.class);
    playButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks on any debounced view until the main
    // thread has processed the click already handled, so a double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVideoFromURL();
      }
    });
    target.mGenericVideoTitle = Utils.findRequiredViewAsType(source, R.id.text_view_generic_welcome_header, "field 'mGenericVideoTitle'", AppCompatTextView.class);
    target.mGenericFonProIcon = Utils.findRequiredViewAsType(source, R.id.image_view_generic_welcome_fonpro, "field 'mGenericFonProIcon'", AppCompatImageView.class);
    target.mGenericVideoDescription = Utils.findRequiredViewAsType(source, R.id.text_view_generic_video_description, "field 'mGenericVideoDescription'", AppCompatTextView.class);
    // This button and the segment discover button both call goToFonproLandingPage.
    view = Utils.findRequiredView(source, R.id.fragment_fon_pro_discover_button, "field 'mGenericVideoDiscoverButton' and method 'goToFonproLandingPage'");
    target.mGenericVideoDiscoverButton = Utils.castView(view, R.id.fragment_fon_pro_discover_button, "field 'mGenericVideoDiscoverButton'", ADSButton.class);
    discoverButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToFonproLandingPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_fon_pro_remind_footer_button, "field 'mGenericVideoRemindButton' and method 'reminderButtonClicked'");
    target.mGenericVideoRemindButton = Utils.castView(view, R.id.fragment_fon_pro_remind_footer_button, "field 'mGenericVideoRemindButton'", ADSTextView.class);
    remindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderButtonClicked();
      }
    });
    // Both root containers are bound, even though bindContent shows at most one of them.
    target.mSegmentLayout = Utils.findRequiredViewAsType(source, R.id.root_layout_segment, "field 'mSegmentLayout'", ConstraintLayout.class);
    target.mGenericVideoLayout = Utils.findRequiredViewAsType(source, R.id.root_layout_generic_video, "field 'mGenericVideoLayout'", ConstraintLayout.class);
    target.mSegmentTitle = Utils.findRequiredViewAsType(source, R.id.text_view_segment_welcome_header, "field 'mSegmentTitle'", AppCompatTextView.class);
    target.mSegmentDescription = Utils.findRequiredViewAsType(source, R.id.text_view_segment_description, "field 'mSegmentDescription'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_segment_discover_button, "field 'mSegmentDiscoverButton' and method 'goToFonproLandingPage'");
    target.mSegmentDiscoverButton = Utils.castView(view, R.id.fragment_segment_discover_button, "field 'mSegmentDiscoverButton'", ADSButton.class);
    segmentDiscoverButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToFonproLandingPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_segment_remind_footer_button, "field 'mSegmentRemindButton' and method 'reminderButtonClicked'");
    target.mSegmentRemindButton = Utils.castView(view, R.id.fragment_segment_remind_footer_button, "field 'mSegmentRemindButton'", ADSTextView.class);
    segmentRemindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reminderButtonClicked();
      }
    });
    target.mSegmentBanner = Utils.findRequiredViewAsType(source, R.id.image_view_segment_banner, "field 'mSegmentBanner'", AppCompatImageView.class);
    // The close buttons are only wired to closeButtonClicked; they are not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_generic_close_button, "method 'closeButtonClicked'");
    genericCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_segment_close_button, "method 'closeButtonClicked'");
    segmentCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FonProWelcomeFragment target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the destroyed views while the fragment
    // object itself lives on.
    target.mVideoImage = null;
    target.mPlayButton = null;
    target.mGenericVideoTitle = null;
    target.mGenericFonProIcon = null;
    target.mGenericVideoDescription = null;
    target.mGenericVideoDiscoverButton = null;
    target.mGenericVideoRemindButton = null;
    target.mSegmentLayout = null;
    target.mGenericVideoLayout = null;
    target.mSegmentTitle = null;
    target.mSegmentDescription = null;
    target.mSegmentDiscoverButton = null;
    target.mSegmentRemindButton = null;
    target.mSegmentBanner = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener classes.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    discoverButtonView.setOnClickListener(null);
    discoverButtonView = null;
    remindButtonView.setOnClickListener(null);
    remindButtonView = null;
    segmentDiscoverButtonView.setOnClickListener(null);
    segmentDiscoverButtonView = null;
    segmentRemindButtonView.setOnClickListener(null);
    segmentRemindButtonView = null;
    genericCloseButtonView.setOnClickListener(null);
    genericCloseButtonView = null;
    segmentCloseButtonView.setOnClickListener(null);
    segmentCloseButtonView = null;
  }
}
