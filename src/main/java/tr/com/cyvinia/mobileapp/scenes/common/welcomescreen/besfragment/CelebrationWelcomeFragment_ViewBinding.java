/*
 * Wires CelebrationWelcomeFragment's view fields and click handlers to views in its inflated
 * layout, and undoes that on unbind. The constructor looks up each id in source and casts the view
 * to the field's type. It attaches debouncing listeners to the footer, discover and close views,
 * keeping those three views in fields so unbind can remove the listeners again. unbind nulls
 * target first, so a second call throws instead of repeating the cleanup.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CelebrationWelcomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what marks the bindings as cleared.
   */
  private CelebrationWelcomeFragment target;

  private View continueButtonView;

  private View discoverButtonView;

  private View closeButtonView;

  public CelebrationWelcomeFragment_ViewBinding(final CelebrationWelcomeFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or has another type, with the
    // quoted text naming the field in the message.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.fragment_birthday_header_text, "field 'mTitleText'", ADSTextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.fragment_birthday_description_text, "field 'mDescriptionText'", ADSTextView.class);
    // The footer is a text view, but it receives a click listener like the real buttons.
    view = Utils.findRequiredView(source, R.id.fragment_birthday_footer_button, "field 'mButtonContinue' and method 'onClickedContinueButton'");
    target.mButtonContinue = Utils.castView(view, R.id.fragment_birthday_footer_button, "field 'mButtonContinue'", ADSTextView.class);
    continueButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedContinueButton();
      }
    });
    target.mBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.fragment_birthday_background_image_view, "field 'mBackgroundImageView'", ADSImageView.class);
    // The GIF target is bound as a plain ImageView, which is the type Glide loads into in bindGif.
    target.mGifWebView = Utils.findRequiredViewAsType(source, R.id.fragment_birthday_background_gif_web_view, "field 'mGifWebView'", ImageView.class);
    // The discover button gets its listener here even though bindButtons sets it to GONE on every
    // setup.
    view = Utils.findRequiredView(source, R.id.fragment_welcome_birthday_discover_button, "field 'mDiscoverButton' and method 'onDiscoverButton'");
    target.mDiscoverButton = Utils.castView(view, R.id.fragment_welcome_birthday_discover_button, "field 'mDiscoverButton'", ADSButton.class);
    discoverButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDiscoverButton();
      }
    });
    // The close button has only a handler, so it needs no cast and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_birthday_close_button, "method 'onClickCloseButton'");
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
    CelebrationWelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are reset, so the guard above catches any later call.
    this.target = null;

    target.mTitleText = null;
    target.mDescriptionText = null;
    target.mButtonContinue = null;
    target.mBackgroundImageView = null;
    target.mGifWebView = null;
    target.mDiscoverButton = null;

    // Removing the listeners drops each anonymous class's reference to the fragment.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    discoverButtonView.setOnClickListener(null);
    discoverButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
