/*
 * Connects PermissionSettingsActivity's view fields and click handlers to the views in a laid-out
 * hierarchy, and undoes that on unbind. The constructor looks up each view by id and casts it into
 * the activity's field. For five of them it also installs a click listener that calls the matching
 * activity method. It keeps its own references to those five clickable views so that unbind can
 * detach their listeners after clearing the activity's fields. The object can be unbound once; a
 * second unbind throws.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public final class PermissionSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings are already cleared.
   */
  private PermissionSettingsActivity target;

  /**
   * These five view references are held apart from the activity's fields because unbind nulls
   * those fields first and still needs the views to remove their listeners.
   */
  private View backButtonView;

  private View callSwitchView;

  private View smsSwitchView;

  private View emailSwitchView;

  private View updateButtonView;

  public PermissionSettingsActivity_ViewBinding(final PermissionSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the id is absent from the layout, so the title, banner,
    // description and switch-layout fields may be null on layouts without them.
    target.toolbarTitleText = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleText'", ADSTextView.class);
    // Required lookups throw if the id is missing and name the field or method in the message; the
    // same view is then cast into the typed field and given its listener.
    view = Utils.findRequiredView(source, R.id.white_close_button, "method 'onBackButtonPressed'");
    target.toolbarBackButton = Utils.castView(view, R.id.white_close_button, "field 'toolbarBackButton'", AppCompatImageButton.class);
    backButtonView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // re-enables clicks after the current one, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_communication_permission_call, "method 'onCallClicked'");
    target.callSwitch = Utils.castView(view, R.id.switch_communication_permission_call, "field 'callSwitch'", AppCompatImageView.class);
    callSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_communication_permission_sms, "method 'onSmsClicked'");
    target.smsSwitch = Utils.castView(view, R.id.switch_communication_permission_sms, "field 'smsSwitch'", AppCompatImageView.class);
    smsSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSmsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_communication_permission_email, "method 'onEmailClicked'");
    target.emailSwitch = Utils.castView(view, R.id.switch_communication_permission_email, "field 'emailSwitch'", AppCompatImageView.class);
    emailSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_permission_settings_update, "method 'onUpdateButtonClicked'");
    target.updateButton = Utils.castView(view, R.id.button_permission_settings_update, "field 'updateButton'", ADSButton.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateButtonClicked();
      }
    });
    target.bannerImageView = Utils.findOptionalViewAsType(source, R.id.banner_permission_settings, "field 'bannerImageView'", ADSImageView.class);
    target.bannerText = Utils.findOptionalViewAsType(source, R.id.text_view_permission_settings_title, "field 'bannerText'", AppCompatTextView.class);
    target.descriptionText = Utils.findOptionalViewAsType(source, R.id.text_view_communication_permission_description, "field 'descriptionText'", AppCompatTextView.class);
    target.emailSwitchLayout = Utils.findOptionalViewAsType(source, R.id.layout_communication_permission_email, "field 'emailSwitchLayout'", RelativeLayout.class);
    target.smsSwitchLayout = Utils.findOptionalViewAsType(source, R.id.layout_communication_permission_sms, "field 'smsSwitchLayout'", RelativeLayout.class);
    target.callSwitchLayout = Utils.findOptionalViewAsType(source, R.id.layout_communication_permission_call, "field 'callSwitchLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PermissionSettingsActivity target = this.target;
    // Checked before anything is cleared, so a second call throws without touching the references
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleText = null;
    target.toolbarBackButton = null;
    target.callSwitch = null;
    target.smsSwitch = null;
    target.emailSwitch = null;
    target.updateButton = null;
    target.bannerImageView = null;
    target.bannerText = null;
    target.descriptionText = null;
    target.emailSwitchLayout = null;
    target.smsSwitchLayout = null;
    target.callSwitchLayout = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity, so
    // the views no longer call into it after unbinding.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    callSwitchView.setOnClickListener(null);
    callSwitchView = null;
    smsSwitchView.setOnClickListener(null);
    smsSwitchView = null;
    emailSwitchView.setOnClickListener(null);
    emailSwitchView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
