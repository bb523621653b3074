/*
 * Wires CampaignWelcomeFragment's view fields and click handlers to views in its inflated layout,
 * and undoes that on unbind. The constructor looks up each id in source and casts the view to the
 * field's type. It attaches debouncing listeners to the confirm, remind and close views, which
 * call onClickedContinueButton, reminderButtonClicked and onClickCloseButton. Those three views
 * are kept in fields so unbind can clear their listeners. unbind clears target first, so calling
 * it twice throws.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen.besfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CampaignWelcomeFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which the guard in unbind checks.
   */
  private CampaignWelcomeFragment target;

  private View confirmButtonView;

  private View remindButtonView;

  private View closeButtonView;

  public CampaignWelcomeFragment_ViewBinding(final CampaignWelcomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, and the quoted text names the
    // field in the error message.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.fragment_campaign_header_text, "field 'mTitleText'", ADSTextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.fragment_campaign_description_text, "field 'mDescriptionText'", ADSTextView.class);
    target.mBannerImageView = Utils.findRequiredViewAsType(source, R.id.fragment_campaign_banner_image_view, "field 'mBannerImageView'", ADSImageView.class);
    view = Utils.findRequiredView(source, R.id.fragment_campaign_confirm_footer_button, "field 'mCampaignConfirmButton' and method 'onClickedContinueButton'");
    target.mCampaignConfirmButton = Utils.castView(view, R.id.fragment_campaign_confirm_footer_button, "field 'mCampaignConfirmButton'", ADSButton.class);
    confirmButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedContinueButton();
      }
    });
    // The remind control is a text view, not a button, but it is made clickable the same way.
    view = Utils.findRequiredView(source, R.id.fragment_campaign_remind_footer_button, "field 'mCampaignRemindButton' and method 'reminderButtonClicked'");
    target.mCampaignRemindButton = Utils.castView(view, R.id.fragment_campaign_remind_footer_button, "field 'mCampaignRemindButton'", ADSTextView.class);
    remindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reminderButtonClicked();
      }
    });
    // The reminder layout only has its visibility toggled by the fragment, so it gets no listener.
    target.mCampaignRemindLayout = Utils.findRequiredViewAsType(source, R.id.layout_reminder, "field 'mCampaignRemindLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_campaign_close_button, "method 'onClickCloseButton'");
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
    CampaignWelcomeFragment target = this.target;
    // Guards against a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mDescriptionText = null;
    target.mBannerImageView = null;
    target.mCampaignConfirmButton = null;
    target.mCampaignRemindButton = null;
    target.mCampaignRemindLayout = null;

    // Clearing each listener removes the anonymous class's reference back to the fragment.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    remindButtonView.setOnClickListener(null);
    remindButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
