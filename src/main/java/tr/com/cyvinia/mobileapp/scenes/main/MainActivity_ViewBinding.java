/*
 * Binds a MainActivity's view fields to views found by id in a source view, and attaches click
 * handlers that call back into the activity. The constructor does all lookups at once and keeps
 * the two clicked views. unbind later uses them to detach their listeners, and it clears every
 * bound field. unbind may run only once per binding, and a null target marks that it already ran.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings were already cleared.
     */
    private MainActivity target;

    /**
     * Held only so unbind can remove the click listener; the activity's own field is cleared
     * separately.
     */
    private View notificationButtonView;

    /**
     * The logout holder has no activity field, so this reference is the only way to detach its
     * listener.
     */
    private View logoutHolderView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException if the id is absent from source or
        // the view is not of the requested class, and the quoted text names the field in the
        // message. A layout change that drops one of these ids therefore breaks construction.
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_main_container, "field 'containerLayout'", ADSFrameLayout.class);
        target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'mBottomNavigationView'", BottomNavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mActivityContent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mActivityContent'", CoordinatorLayout.class);
        target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.drawer_menu_list, "field 'mListView'", ListView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", ADSTextView.class);
        target.mLogOutTextView = Utils.findRequiredViewAsType(source, R.id.main_logout_text_view, "field 'mLogOutTextView'", ADSTextView.class);
        target.userFullNameTextView = Utils.findRequiredViewAsType(source, R.id.user_full_name_text_view, "field 'userFullNameTextView'", ADSTextView.class);
        target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.custom_drawer_icon, "field 'mProfileImage'", CircleImageView.class);
        target.mLeftMenuProfileImage = Utils.findRequiredViewAsType(source, R.id.left_menu_profile_image, "field 'mLeftMenuProfileImage'", CircleImageView.class);
        target.mTextViewAgreement = Utils.findRequiredViewAsType(source, R.id.text_view_main_activity_agreement, "field 'mTextViewAgreement'", ADSTextView.class);
        target.mAgreementHolder = Utils.findRequiredViewAsType(source, R.id.main_activity_agreement_holder, "field 'mAgreementHolder'", LinearLayout.class);
        // Found once as a plain View because it serves both the notificationButton field and the
        // click method; castView then narrows it to FrameLayout.
        view = Utils.findRequiredView(source, R.id.notification_button, "field 'notificationButton' and method 'notificationButtonClicked'");
        target.notificationButton = Utils.castView(view, R.id.notification_button, "field 'notificationButton'", FrameLayout.class);
        notificationButtonView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.notificationButtonClicked();
            }
        });
        target.notificationBadgeTextView = Utils.findRequiredViewAsType(source, R.id.notification_button_badge, "field 'notificationBadgeTextView'", ADSTextView.class);
        // Only the click method is bound here; the view is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.logout_holder, "method 'onLogOutClicked'");
        logoutHolderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through to onLogOutClicked.
                target.onLogOutClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes a second unbind fail with an
        // IllegalStateException instead of touching the fields again.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same fields the constructor set, which releases the activity's references to
        // the layout's views.
        target.containerLayout = null;
        target.mBottomNavigationView = null;
        target.toolbar = null;
        target.mActivityContent = null;
        target.mDrawer = null;
        target.mListView = null;
        target.toolbarTitle = null;
        target.mLogOutTextView = null;
        target.userFullNameTextView = null;
        target.mProfileImage = null;
        target.mLeftMenuProfileImage = null;
        target.mTextViewAgreement = null;
        target.mAgreementHolder = null;
        target.notificationButton = null;
        target.notificationBadgeTextView = null;

        // Listeners are detached from the kept views so they no longer call into the unbound
        // activity.
        notificationButtonView.setOnClickListener(null);
        notificationButtonView = null;
        logoutHolderView.setOnClickListener(null);
        logoutHolderView = null;
    }
}
