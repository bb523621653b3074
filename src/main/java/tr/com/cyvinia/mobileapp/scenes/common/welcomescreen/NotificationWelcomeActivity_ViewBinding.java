/*
 * Binds NotificationWelcomeActivity's views and click handlers to a given view tree, and clears
 * them again on unbind. The constructor looks up each field by id and fails if a view is missing
 * or has the wrong type. It wires both buttons to the activity's handlers through debouncing
 * listeners, and keeps the two button views so unbind can detach those listeners.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NotificationWelcomeActivity_ViewBinding implements Unbinder {
    private NotificationWelcomeActivity target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View viewAllow;
    private View viewPass;

    public NotificationWelcomeActivity_ViewBinding(final NotificationWelcomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has
        // another type.
        target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.fragment_notification_background_image_view, "field 'mImageBackground'", ADSImageView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.fragment_welcome_icon_image_view, "field 'mImage'", ADSImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.fragment_notification_welcome_header_text, "field 'mText'", ADSTextView.class);
        view = Utils.findRequiredView(source, R.id.button_notification_welcome_allow, "field 'mButtonAllow' and method 'allowNotifications'");
        target.mButtonAllow = Utils.castView(view, R.id.button_notification_welcome_allow, "field 'mButtonAllow'", ADSButton.class);
        viewAllow = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the
        // handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allowNotifications();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_notification_welcome_pass, "field 'mButtonPass' and method 'passAllowNotifications'");
        target.mButtonPass = Utils.castView(view, R.id.button_notification_welcome_pass, "field 'mButtonPass'", ADSButton.class);
        viewPass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.passAllowNotifications();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationWelcomeActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageBackground = null;
        target.mImage = null;
        target.mText = null;
        target.mButtonAllow = null;
        target.mButtonPass = null;

        // The listeners capture the activity, so removing them stops the views from holding it
        // after unbinding.
        viewAllow.setOnClickListener(null);
        viewAllow = null;
        viewPass.setOnClickListener(null);
        viewPass = null;
    }
}
