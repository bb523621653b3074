/*
 * Screen where a user types an identity number and searches for their applications and leads.
 * onCreate builds the component, which fills the presenter field, then binds the views and
 * attaches this activity to the presenter. searchTapped passes the raw text to presenter.search,
 * and the presenter later calls showApplications, which opens the list screen with both lists. The
 * presenter holds this activity from attachView until onDestroy calls detachView, and its result
 * callback skips the view while it is null.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.enums.CustomerType;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist.ApplicationListActivity;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ApplicationStatusByTcknActivity extends BaseActivity implements ApplicationStatusByTcknView {

    @BindView(R.id.toolbar_title) ADSTextView toolbarTitle;
    ApplicationStatusByTcknPresenter presenter;
    @BindView(R.id.application_status_identitiy_number) ADSEditText identityNumberText;
    @BindView(R.id.search_applications) ADSButton searchApplicationButton;
    /**
     * Time of the last accepted search tap, in elapsedRealtime milliseconds; starting at 0 lets
     * the first tap through.
     */
    private long lastClickTime = 0;

    @Override
    public void showApplications(List<ApplicationModel> applications, List<LeadModel> leads) {
        Intent intent = new Intent(this, ApplicationListActivity.class);
        intent.putExtra("source", CustomerType.FREMIUM);
        // Either list may be null: the interactor passes null applications when the first request
        // fails and null leads when the second fails. A non-null list must be an ArrayList, or the
        // cast throws ClassCastException.
        intent.putExtra("applicationList", (ArrayList<ApplicationModel>) applications);
        intent.putExtra("leadList", (ArrayList<LeadModel>) leads);
        startActivity(intent);
    }

    @OnClick(R.id.white_back_button) public void backTapped() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView below, because it is what sets the presenter field.
        DaggerApplicationStatusByTcknComponent.builder()
                .setAppComponent(((CyviniaApplication) getApplication()).getSdkManager())
                .setModule(new ApplicationStatusByTcknModule())
                .build().inject(this);
        setContentView(R.layout.activity_application_status_by_tckn);
        // Binding follows setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter.attachView(this);
        trackEvent("Freemium_Başvuru_Takibi","EVENT_TOKEN_A","EVENT_TOKEN_B", null);
        toolbarTitle.setText(R.string.application_status_by_tckn_title);
        searchApplicationButton.setText(R.string.application_status_by_tckn_button);
        identityNumberText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An identity number has 11 digits; hide the keyboard once it is complete
                if(start + count == 11) {
                    // start + count is where the changed range ends: typing the eleventh digit
                    // gives 10 + 1, and pasting all eleven gives 0 + 11, both 11.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(identityNumberText.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.search_applications) public void searchTapped() {
        // Taps within 1000 ms of the last accepted one are dropped. With a tap accepted at 5000, a
        // tap at 5600 is ignored and one at 6100 passes; ignored taps do not move lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        presenter.search(identityNumberText.getText().toString());
    }
}
