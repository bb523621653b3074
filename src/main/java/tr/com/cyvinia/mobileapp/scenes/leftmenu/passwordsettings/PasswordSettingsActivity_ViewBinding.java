/*
 * Connects PasswordSettingsActivity's annotated fields to the views under a root view and wires
 * three clicks to its handler methods: update, logout and close. The constructor runs during
 * ButterKnife.bind in onCreate and fills every field on the target. unbind reverses that work by
 * clearing the fields and listeners and can only run once.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.passwordsettings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.NoCopyPasteEditText;

public class PasswordSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and also used there to detect a second call.
     */
    private PasswordSettingsActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View changePasswordView;
    private View logOutView;
    private View closeView;

    public PasswordSettingsActivity_ViewBinding(final PasswordSettingsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, and the description
        // string names the field in that error, so a layout change shows up at bind time.
        target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.old_password_edittext, "field 'oldPasswordEditText'", ADSEditText.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.change_password_description_textview, "field 'descriptionTextView'", ADSTextView.class);
        target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.new_password_edittext, "field 'newPasswordEditText'", NoCopyPasteEditText.class);
        target.confirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password_edittext, "field 'confirmPasswordEditText'", NoCopyPasteEditText.class);
        // One view serves as both the button field and the changePassword trigger, so it is found
        // first and then cast, and its error text mentions both.
        view = Utils.findRequiredView(source, R.id.change_password_button, "field 'createPasswordButton' and method 'changePassword'");
        target.createPasswordButton = Utils.castView(view, R.id.change_password_button, "field 'createPasswordButton'", ADSButton.class);
        changePasswordView = view;
        // DebouncingOnClickListener drops further clicks until its re-enable post has run on the
        // main thread, so a fast double tap calls changePassword once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePassword();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
        target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
        target.mActivityContent = Utils.findRequiredViewAsType(source, R.id.contentFrame, "field 'mActivityContent'", LinearLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.drawer_menu_list, "field 'mListView'", ListView.class);
        target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.custom_drawer_icon, "field 'mProfileImage'", CircleImageView.class);
        target.mLeftMenuProfileImage = Utils.findRequiredViewAsType(source, R.id.left_menu_profile_image, "field 'mLeftMenuProfileImage'", CircleImageView.class);
        target.userFullNameTextView = Utils.findRequiredViewAsType(source, R.id.user_full_name_text_view, "field 'userFullNameTextView'", ADSTextView.class);
        target.mTextViewAgreement = Utils.findRequiredViewAsType(source, R.id.text_view_main_activity_agreement, "field 'mTextViewAgreement'", ADSTextView.class);
        target.mAgreementHolder = Utils.findRequiredViewAsType(source, R.id.main_activity_agreement_holder, "field 'mAgreementHolder'", LinearLayout.class);
        target.mTextInputLayoutOldPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_password_settings_old_password, "field 'mTextInputLayoutOldPassword'", TextInputLayout.class);
        target.mTextInputLayoutNewPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_password_settings_new_password, "field 'mTextInputLayoutNewPassword'", TextInputLayout.class);
        target.mTextInputLayoutConfirmPassword = Utils.findRequiredViewAsType(source, R.id.text_input_layout_password_settings_confirm_password, "field 'mTextInputLayoutConfirmPassword'", TextInputLayout.class);
        // The logout holder has no field; it is only looked up to attach the click that passes the
        // tapped view to onLogOutClicked.
        view = Utils.findRequiredView(source, R.id.logout_holder, "method 'onLogOutClicked'");
        logOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogOutClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.white_close_button, "method 'closeScreen'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeScreen();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target before the other work makes any second call hit the check above and
        // throw.
        PasswordSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldPasswordEditText = null;
        target.descriptionTextView = null;
        target.newPasswordEditText = null;
        target.confirmPasswordEditText = null;
        target.createPasswordButton = null;
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mDrawer = null;
        target.mActivityContent = null;
        target.mListView = null;
        target.mProfileImage = null;
        target.mLeftMenuProfileImage = null;
        target.userFullNameTextView = null;
        target.mTextViewAgreement = null;
        target.mAgreementHolder = null;
        target.mTextInputLayoutOldPassword = null;
        target.mTextInputLayoutNewPassword = null;
        target.mTextInputLayoutConfirmPassword = null;

        // Removing the listeners stops clicks from reaching the activity once its fields are null,
        // and dropping the stored views releases them.
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        logOutView.setOnClickListener(null);
        logOutView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
