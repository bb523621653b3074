/*
 * Binds FreemiumCalculationActivity's three view fields and its two click handlers to views inside
 * the given source, and undoes both. The constructor finds each required view and assigns the
 * fields. It then sets debouncing click listeners on the back button and the contact button, which
 * call closeScreen and goToContactForm on the target. The two button views are kept in fields so
 * that unbind can remove their listeners.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class FreemiumCalculationActivity_ViewBinding implements Unbinder {
  private FreemiumCalculationActivity target;

  private View contactMeButtonView;

  private View backButtonView;

  /**
   * target is final so the anonymous listeners can capture it; they keep calling it until unbind
   * removes them.
   */
  public FreemiumCalculationActivity_ViewBinding(final FreemiumCalculationActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTabBar = Utils.findRequiredViewAsType(source, R.id.tab_layout_freemium_calculation_top_bar, "field 'topTabBar'", TabLayout.class);
    target.calculationsViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_freemium_calculation_calculations, "field 'calculationsViewPager'", ADSViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_freemium_calculation_contact_me, "method 'goToContactForm'");
    contactMeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToContactForm();
      }
    });
  }

  @Override
  public void unbind() {
    FreemiumCalculationActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here before touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTabBar = null;
    target.calculationsViewPager = null;
    target.toolbarTitle = null;

    // Listeners are cleared before the view references are dropped, so the buttons no longer call
    // into the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    contactMeButtonView.setOnClickListener(null);
    contactMeButtonView = null;
  }
}
