/*
 * Binds WelcomeScreenActivity's frame layout by id and clears it on unbind, failing at once if the
 * view is missing or is not a FrameLayout.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class WelcomeScreenActivity_ViewBinding implements Unbinder {
    private WelcomeScreenActivity target;

    public WelcomeScreenActivity_ViewBinding(WelcomeScreenActivity target, View source) {
        this.target = target;

        target.mActivityLayout = Utils.findRequiredViewAsType(source, R.id.welcome_activity_frame_layout, "field 'mActivityLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        WelcomeScreenActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActivityLayout = null;
    }
}
