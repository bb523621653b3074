/*
 * ButterKnife binding that fills the activity's three view fields from the inflated layout and
 * routes the search and back buttons' clicks to searchTapped and backTapped. The constructor keeps
 * the activity and both clicked views so unbind can null the fields and remove the listeners,
 * which releases the activity.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationStatusByTcknActivity_ViewBinding implements Unbinder {
  private ApplicationStatusByTcknActivity activity;

  private View searchButtonView;

  private View backButtonView;

  public ApplicationStatusByTcknActivity_ViewBinding(ApplicationStatusByTcknActivity target,
      View source) {
    this.activity = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ADSTextView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error.
    View view = Utils.findRequiredView(source, R.id.search_applications, "field 'searchApplicationButton' and method 'searchTapped'");
    target.searchApplicationButton = Utils.castView(view, R.id.search_applications, "field 'searchApplicationButton'", ADSButton.class);
    searchButtonView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its queued
    // re-enable, so it only filters near-simultaneous taps; searchTapped adds its 1000 ms window
    // on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchTapped();
      }
    });
    target.identityNumberText = Utils.findRequiredViewAsType(source, R.id.application_status_identitiy_number, "field 'identityNumberText'", ADSEditText.class);
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'backTapped'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backTapped();
      }
    });
  }

  @Override
  public void unbind() {
    ApplicationStatusByTcknActivity target = this.activity;
    // A second unbind finds activity already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbarTitle = null;
    target.searchApplicationButton = null;
    target.identityNumberText = null;

    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
