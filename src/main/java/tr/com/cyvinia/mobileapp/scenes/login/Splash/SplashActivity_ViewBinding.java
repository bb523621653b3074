/*
 * Copies the two splash views, found by id under a source view, into the activity's fields.
 * findRequiredViewAsType fails when a view is absent or has the wrong type. unbind nulls both
 * fields and may run only once per binding.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Splash;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.mGreetingText = Utils.findRequiredViewAsType(source, R.id.splah_text_view, "field 'mGreetingText'", ADSTextView.class);
        target.splashMainHolder = Utils.findRequiredViewAsType(source, R.id.splash_main_holder, "field 'splashMainHolder'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGreetingText = null;
        target.splashMainHolder = null;
    }
}
