/*
 * Wires BESWelcomeFragment's view fields and click handlers to views in its inflated layout, and
 * undoes that on unbind. The constructor looks up each id in source and casts the view to the
 * field's type. For the three clickable views it installs a debouncing listener that calls the
 * fragment's handler, and it keeps those views in fields so unbind can remove their listeners.
 * unbind works once: it clears target first, so a second call throws.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class BESWelcomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the repeated-unbind guard tests.
   */
  private BESWelcomeFragment target;

  private View videoPlayButtonView;

  private View footerButtonView;

  private View closeButtonView;

  public BESWelcomeFragment_ViewBinding(final BESWelcomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or has another type, with the
    // quoted text naming the field in the message.
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.fragment_bes_description_text, "field 'mDescriptionText'", ADSTextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.fragment_bes_header_text, "field 'mTitleText'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_bes_video_play_button, "field 'mVideoPlayButton' and method 'openVideoFromUrl'");
    target.mVideoPlayButton = Utils.castView(view, R.id.fragment_bes_video_play_button, "field 'mVideoPlayButton'", ADSImageButton.class);
    videoPlayButtonView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the next
    // main-thread pass, so a burst of taps reaches openVideoFromUrl once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openVideoFromUrl();
      }
    });
    target.mBannerImageView = Utils.findRequiredViewAsType(source, R.id.fragment_bes_banner_image_view, "field 'mBannerImageView'", ADSImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_bes_footer_button, "field 'mButton' and method 'goToRedirectingPage'");
    target.mButton = Utils.castView(view, R.id.fragment_bes_footer_button, "field 'mButton'", ADSButton.class);
    footerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToRedirectingPage();
      }
    });
    // The close button has only a handler and no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.fragment_bes_close_button, "method 'onClickCloseButton'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    BESWelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above fires on any later call.
    this.target = null;

    target.mDescriptionText = null;
    target.mTitleText = null;
    target.mVideoPlayButton = null;
    target.mBannerImageView = null;
    target.mButton = null;

    // Removing each listener also drops the anonymous class's reference to the fragment through
    // target.
    videoPlayButtonView.setOnClickListener(null);
    videoPlayButtonView = null;
    footerButtonView.setOnClickListener(null);
    footerButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
