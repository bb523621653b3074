package tr.com.cyvinia.mobileapp.scenes.login.TermsAndConditions;

import android.os.Bundle;
import android.widget.TextView;

import app.base.BaseActivity;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;

/**
 * Shows the user agreement text from generic content and closes with its back button. Opening it
 * marks the contract text as read, which the login and create-password requests send as
 * contractTextRead.
 */
public class AgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.login_agreement_screen_title);
        ((TextView) findViewById(R.id.agreement_text)).setText(CommonValidators.transformSecondary("user_agreement_text"));
        findViewById(R.id.white_back_button).setOnClickListener(v -> finish());
        AppState.getInstance().setDataChanged(true);
    }
}
