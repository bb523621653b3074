/*
 * Connects the onboarding layout to the activity. The constructor finds the pager, the dot
 * container and the skip label in the source view, fails when any is missing or has the wrong
 * type, and routes debounced clicks on the skip label to skipToFirstLogin. unbind reverses this
 * once, clearing the fields and the click listener.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  private View skipView;

  public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_onboarding, "field 'mViewPager'", ViewPager.class);
    target.mPageControl = Utils.findRequiredViewAsType(source, R.id.page_control_onboarding, "field 'mPageControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_onboarding_skip, "field 'mSkipTextView' and method 'skipToFirstLogin'");
    target.mSkipTextView = Utils.castView(view, R.id.text_view_onboarding_skip, "field 'mSkipTextView'", ADSTextView.class);
    // Kept so that unbind can detach the click listener.
    skipView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps does not start
    // skipToFirstLogin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipToFirstLogin();
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPageControl = null;
    target.mSkipTextView = null;

    skipView.setOnClickListener(null);
    skipView = null;
  }
}
