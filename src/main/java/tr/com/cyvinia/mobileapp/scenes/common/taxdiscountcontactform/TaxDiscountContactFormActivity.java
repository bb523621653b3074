/*
 * Screen where the user confirms an e-mail address and asks for a tax-discount receipt to be sent.
 * onCreate builds the component, injects the presenter, binds the views and attaches the activity
 * as the presenter's view. The send button passes the typed e-mail to the presenter, and
 * showSuccess, called back by the presenter, shows an alert whose confirm button closes the
 * screen. The e-mail field shows a clear icon only while it has text, and tapping the icon empties
 * the field.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import android.annotation.SuppressLint;
import me.grantland.widget.AutofitHelper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.base.BaseActivity;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform.type.ContactFormType;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class TaxDiscountContactFormActivity extends BaseActivity implements TaxDiscountContactView, TextWatcher {

    @BindView(R.id.image_view_tax)
    ImageView imageView;

    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitle;

    @BindView(R.id.scroll_view_tax_discount_contact_form_container)
    ScrollView containerScrollView;

    @BindView(R.id.layout_tax_discount_contact_form_email)
    LinearLayout emailLayout;

    @BindView(R.id.toolbar_blue_close)
    Toolbar blueToolBar;

    @BindView(R.id.edit_text_tax_discount_form_email)
    ADSEditText emailEditText;

    TaxDiscountContactPresenter presenter;

    Drawable closeIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each onCreate builds a new component, so a recreated activity gets a new presenter and
        // interactor rather than the earlier ones.
        TaxDiscountContactComponent component = TaxDiscountContactComponentImpl.builder()
                .setNetworkDependency(((CyviniaApplication) getApplication()).getSdkManager())
                .setModule(new TaxDiscountContactModule())
                .build();

        // inject must run before presenter is used below, and ButterKnife.bind must follow
        // setContentView so that the bound views exist.
        component.inject(this);
        setContentView(R.layout.activity_tax_discount_contact_form);
        ButterKnife.bind(this);
        presenter.attachView(this);

        Intent extra = getIntent();

        // For TAX_DISCOUNT_RESULT the e-mail block is hidden and no codes are passed on, so the
        // presenter's three codes stay null. Any other source, including a missing extra (null),
        // copies the three string extras, and each of those is null when absent.
        ContactFormType contactType = (ContactFormType) extra.getSerializableExtra("contactFormSource");
        if (contactType == ContactFormType.TAX_DISCOUNT_RESULT) {
            emailLayout.setVisibility(View.GONE);
        } else {
            presenter.setPackageCode(extra.getStringExtra("packageCode"));
            presenter.setPolicyCode(extra.getStringExtra("policyCode"));
            presenter.setRenewalCode(extra.getStringExtra("renewalCode"));
        }

        closeIcon = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_close_gray);
        setupEmailClearButton();

        // setText runs before addTextChangedListener, so the prefilled address does not reach
        // onTextChanged and the clear icon stays hidden until the first edit.
        emailEditText.setText(AppState.getInstance().getUser().getEmail());
        emailEditText.setSelected(false);
        emailEditText.addTextChangedListener(this);

        AutofitHelper.create(toolbarTitle);
        toolbarTitle.setText(R.string.tax_discount_contact_form_toolbar_title);

        setupToolbar(blueToolBar);

        trackEvent("Vergi_İndiriminden_Yararlanma", "s4cfdo", "4crtoh", null);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so a send result that arrives later finds no view and
        // skips the progress and success calls.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posted so it runs after layout, when containerScrollView has a measured height, and the
        // banner is then stretched to that height. Example: a scroll view measured at 1800 px
        // makes the image 1800 px tall. This repeats on every resume.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = containerScrollView.getHeight();
                imageView.invalidate();

                loadBannerImage();

                imageView.requestLayout();
            }
        });
    }

    private void loadBannerImage() {
        // The image address comes from CommonValidators.transformPrimary for a fixed key, and
        // Glide shows the placeholder drawable until the image loads.
        String imageUrl = CommonValidators.transformPrimary("android_banner-tax_discount-412x654");

        ((RequestBuilder) Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_360x491))
                .into(imageView);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupEmailClearButton() {
        emailEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event is checked; returning false leaves every other touch to
                // the EditText's normal handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right-hand drawable, which onTextChanged sets to closeIcon or
                    // null. With a 600 px field and a 48 px icon, a tap at x 552 or more clears
                    // the text.
                    Drawable clearDrawable = emailEditText.getCompoundDrawables()[2];
                    if (clearDrawable == null) {
                        return false;
                    }

                    // a tap on the right-hand icon clears the field
                    if (event.getX() >= (emailEditText.getWidth() - clearDrawable.getBounds().width())) {
                        emailEditText.setText("");
                        return true;
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The watcher is removed while the drawable is swapped and added back afterwards. Example:
        // typing the first character shows closeIcon; deleting the last character sets null, and
        // the touch listener then ignores taps.
        emailEditText.removeTextChangedListener(this);
        Drawable drawable = emailEditText.getText().toString().length() > 0 ? closeIcon : null;

        emailEditText.setCompoundDrawablesWithIntrinsicBounds(null,
                null, drawable, null);
        emailEditText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @OnClick(R.id.button_tax_discount_contact_form_send_form)
    public void sendForm() {
        // Sends whatever the field holds, even when the block is hidden for TAX_DISCOUNT_RESULT,
        // in which case it is the prefilled address. Validation happens in the presenter.
        presenter.submitEmail(emailEditText.getText().toString());
    }

    @OnClick(R.id.white_close_button)
    public void closeScren() {
        finish();
    }

    @Override
    public void showSuccess() {
        // The title comes from transformSecondary for a key and the message from a string
        // resource; confirming the alert finishes the activity through closeScren.
        String title = CommonValidators.transformSecondary("general_congrulations");
        String message = getString(R.string.tax_discount_contact_form_success_message);

        showAlert(CyviniaAlertView.AlertType.SUCCESS, title, message, new CyviniaAlertView.SingleButtonListener() {
            @Override
            public void onConfirm(View view) {
                closeScren();
            }
        });
    }
}
