/*
 * Binds LoginActivity's view fields and click handlers to a view tree and later undoes this. The
 * constructor finds each view by id, casts it to the field's type and stores it on the activity.
 * It then attaches debouncing click listeners that call the matching activity method. unbind
 * clears the fields and listeners and can run once. The six View fields are kept only so unbind
 * can detach the listeners set here.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind sees null and throws IllegalStateException.
     */
    private LoginActivity target;

    private View lastLoginView;
    private View otherAccountView;
    private View newPasswordView;
    private View getInformationView;
    private View applyView;
    private View supportView;



    /**
     * Each findRequired call throws IllegalStateException if the id is absent, and each cast call
     * does so if the view has the wrong type. The quoted description names the field or method in
     * the error.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'mPasswordEditText'", ADSEditText.class);
        // The login button is looked up once and used both for mLoginButton and for the click
        // handler, which is why its description names both.
        View view = Utils.findRequiredView(source, R.id.last_login_button, "field 'mLoginButton' and method 'onLastLoginButtonClicked'");
        target.mLoginButton = Utils.castView(view, R.id.last_login_button, "field 'mLoginButton'", ADSButton.class);
        lastLoginView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has processed the
        // first, so a fast double tap on login calls onLastLoginButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLastLoginButtonClicked(clickedView);
            }
        });
        target.mCreateNewPasswordTextView = Utils.findRequiredViewAsType(source, R.id.login_create_new_password, "field 'mCreateNewPasswordTextView'", ADSTextView.class);
        target.mGreetingsTextView = Utils.findRequiredViewAsType(source, R.id.greetings_text_view, "field 'mGreetingsTextView'", ADSTextView.class);
        target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout_login_password, "field 'mTextInputLayout'", TextInputLayout.class);
        target.mFinancialProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_financial_market, "field 'mFinancialProgressBar'", ProgressBar.class);
        target.financialMarketRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_financial_market, "field 'financialMarketRecyclerView'", RecyclerView.class);
        target.downScrollGifImageView = Utils.findRequiredViewAsType(source, R.id.downScrollGifImageView, "field 'downScrollGifImageView'", AppCompatImageView.class);
        target.financialMarketHeaderTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_market_header, "field 'financialMarketHeaderTextView'", ADSTextView.class);
        target.loginScreenNestedScroll = Utils.findRequiredViewAsType(source, R.id.loginScreenNestedScroll, "field 'loginScreenNestedScroll'", NestedScrollView.class);

        // The next five views are bound only for clicks and have no activity field. view is reused
        // as a temporary for each lookup.
        view = Utils.findRequiredView(source, R.id.other_account_holder, "method 'onOtherAccountTextClicked'");
        otherAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOtherAccountTextClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_password_holder, "method 'onNewPasswordTextClicked'");
        newPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNewPasswordTextClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_login_get_information, "method 'goToGetInformationScreen'");
        getInformationView = view;
        // goToGetInformationScreen, goToApplicationStatus and goToGetSupport take no argument, so
        // the clicked view is dropped for them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.goToGetInformationScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_buttom_apply, "method 'goToApplicationStatus'");
        applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.goToApplicationStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_layout_login_get_support, "method 'goToGetSupport'");
        supportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.goToGetSupport();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity loginActivity = target;
        if (loginActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first means a repeated call fails at the check above instead of
            // nulling fields twice.
            this.target = null;
            loginActivity.mPasswordEditText = null;
            loginActivity.mLoginButton = null;
            loginActivity.mCreateNewPasswordTextView = null;
            loginActivity.mGreetingsTextView = null;
            loginActivity.mTextInputLayout = null;
            loginActivity.mFinancialProgressBar = null;
            loginActivity.financialMarketRecyclerView = null;
            loginActivity.downScrollGifImageView = null;
            loginActivity.financialMarketHeaderTextView = null;
            loginActivity.loginScreenNestedScroll = null;
            // Each anonymous listener holds the activity, so removing the listeners lets the views
            // stop referencing it through this binding.
            this.lastLoginView.setOnClickListener(null);
            this.lastLoginView = null;
            this.otherAccountView.setOnClickListener(null);
            this.otherAccountView = null;
            this.newPasswordView.setOnClickListener(null);
            this.newPasswordView = null;
            this.getInformationView.setOnClickListener(null);
            this.getInformationView = null;
            this.applyView.setOnClickListener(null);
            this.applyView = null;
            this.supportView.setOnClickListener(null);
            this.supportView = null;

        }
    }
}
