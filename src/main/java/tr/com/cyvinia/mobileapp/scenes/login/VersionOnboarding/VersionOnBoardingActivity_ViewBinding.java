/*
 * Connects the activity's three view fields to views in a source view by id, and wires the skip
 * label's click to skipToFirstLogin through a debouncing listener. unbind reverses this by
 * clearing the fields, detaching the listener and dropping its own references. A second call to
 * unbind throws IllegalStateException.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class VersionOnBoardingActivity_ViewBinding implements Unbinder {
    private VersionOnBoardingActivity target;

    private View skipView;

    public VersionOnBoardingActivity_ViewBinding(final VersionOnBoardingActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_onboarding, "field 'mViewPager'", ViewPager.class);
        target.mPageControl = Utils.findRequiredViewAsType(source, R.id.page_control_onboarding, "field 'mPageControl'", LinearLayout.class);
        // One lookup serves both the field and the click method, and it is kept in skipView so
        // unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.text_view_onboarding_skip, "field 'mSkipTextView' and method 'skipToFirstLogin'");
        target.mSkipTextView = Utils.castView(view, R.id.text_view_onboarding_skip, "field 'mSkipTextView'", ADSTextView.class);
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skipToFirstLogin();
            }
        });
    }

    @Override
    public void unbind() {
        VersionOnBoardingActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mPageControl = null;
        target.mSkipTextView = null;

        skipView.setOnClickListener(null);
        skipView = null;
    }
}
