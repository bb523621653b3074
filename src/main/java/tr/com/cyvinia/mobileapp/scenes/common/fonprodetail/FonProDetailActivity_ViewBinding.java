/*
 * Binds FonProDetailActivity's views and click handlers by resource id and removes them on unbind.
 * The constructor looks up the toolbar title, recycler view and footer button, and fails if any is
 * missing or of the wrong type. Footer and back-button clicks go through DebouncingOnClickListener
 * to onConfirmationButtonClicked and closeScreen. The two clicked views are kept so that unbind
 * can remove their listeners.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FonProDetailActivity_ViewBinding implements Unbinder {
  private FonProDetailActivity target;

  private View confirmationButtonView;

  private View closeButtonView;

  public FonProDetailActivity_ViewBinding(final FonProDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ADSTextView.class);
    target.pensionPoliciesRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_fon_pro_detail_pension_recycler_view, "field 'pensionPoliciesRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.activity_fon_pro_detail_footer_button, "field 'confirmationButton' and method 'onConfirmationButtonClicked'");
    target.confirmationButton = Utils.castView(view, R.id.activity_fon_pro_detail_footer_button, "field 'confirmationButton'", ADSButton.class);
    confirmationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmationButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    FonProDetailActivity target = this.target;
    // unbind can run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.pensionPoliciesRecyclerView = null;
    target.confirmationButton = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    confirmationButtonView.setOnClickListener(null);
    confirmationButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
