/*
 * Runs a contact form where the user types name, surname, identity number, email and phone, picks
 * a city, county and subject from list dialogs, and sends the form. The activity is the navigator
 * of an injected presenter. Typing and picks go to that same presenter through ContactFormRouter,
 * while the ContactFormNavigator methods here show or hide field errors, toggle the send button
 * and report results. Picked values are written straight into the presenter's submit parameter
 * object, which onCreate also prefills from intent extras and the stored user. onCreate must keep
 * its order: injection, layout, view binding and router wiring come before any view or router use,
 * and prefilling comes before the watchers and focus listeners are attached.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.enums.FormField;
import app.enums.SupportAction;
import app.state.AppState;
import app.state.AppUtils;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.CityArrayAdapter;
import tr.com.cyvinia.mobileapp.adapters.TownArrayAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.focus.ClearAndNotifyFocusListener;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.focus.ClearOnBlurFocusListener;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.focus.HintFocusListener;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.focus.RequiredHintFocusListener;
import tr.com.cyvinia.mobileapp.scenes.common.contactform.focus.ValidatingHintFocusListener;
import tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation.GetInformationActivity;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.helpers.PhoneMaskedTextWatcher;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CityModelContactForm;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.TownModelContactForm;
import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Implements View.OnClickListener so that one onClick switch serves the city, county and subject
 * holders and the send button.
 */
public class ContactFormActivity extends BaseActivity implements ContactFormNavigator, View.OnClickListener {

  /**
   * Every bound view stays null until ButterKnife.bind runs in onCreate, so no setup helper may be
   * called before that.
   */
  @BindView(R.id.edit_text_contact_form_name)
  ADSEditText mEditTextName;

  @BindView(R.id.edit_text_contact_form_surname)
  ADSEditText mEditTextSurname;

  @BindView(R.id.edit_text_contact_form_id_number)
  ADSEditText mEditTextIdNumber;

  @BindView(R.id.edit_text_contact_form_email)
  ADSEditText mEditTextEmail;

  @BindView(R.id.edit_text_contact_form_phone_number)
  ADSEditText mEditTextPhoneNumber;

  /**
   * The city and county value views stay hidden until a pick is made. After a pick, the matching
   * title view shrinks to hint size so that it reads as a label above the value.
   */
  @BindView(R.id.text_view_contact_form_city_value)
  ADSTextView mTextViewCityValue;

  @BindView(R.id.text_view_contact_form_city_title)
  ADSTextView mTextViewCityTitle;

  @BindView(R.id.text_view_contact_form_county_value)
  ADSTextView mTextViewCountyValue;

  @BindView(R.id.text_view_contact_form_county_title)
  ADSTextView mTextViewCountyTitle;

  @BindView(R.id.text_view_contact_form_detail_info)
  ADSTextView mTextViewDetailInfo;

  @BindView(R.id.text_view_contact_form_detail_info_title)
  ADSTextView mTextViewDetailInfoTitle;

  /**
   * These layouts carry the floating hints. The focus handlers turn a hint on while its field is
   * focused and off again when the field is left empty.
   */
  @BindView(R.id.text_input_layout_contact_form_name)
  TextInputLayout mTextInputLayoutName;

  @BindView(R.id.text_input_layout_contact_form_surname)
  TextInputLayout mTextInputLayoutSurname;

  @BindView(R.id.text_input_layout_contact_form_id_number)
  TextInputLayout mTextInputLayoutIdNumber;

  @BindView(R.id.text_input_layout_contact_form_email)
  TextInputLayout mTextInputLayoutEmail;

  @BindView(R.id.text_input_layout_contact_phone_number)
  TextInputLayout mTextInputLayoutPhoneNumber;

  @BindView(R.id.toolbar_contact_form)
  Toolbar mToolbar;

  @BindView(R.id.toolbar_title_contact_form)
  ADSTextView mToolbarTitle;

  /**
   * This close image is shown only below Lollipop. On newer systems the toolbar's home-as-up
   * arrow, handled in onOptionsItemSelected, takes its place.
   */
  @BindView(R.id.white_close_button)
  ADSImageView mBackButton;

  @BindView(R.id.button_contact_form_send)
  ADSButton mButtonSend;

  @BindView(R.id.text_view_contact_form_top)
  ADSTextView mTextViewTop;

  @BindView(R.id.text_view_contact_form_bottom_text)
  ADSTextView mTextViewBottom;

  @BindView(R.id.relative_layout_contact_form_city_holder)
  RelativeLayout mRelativeLayoutCity;

  @BindView(R.id.relative_layout_contact_form_county_holder)
  RelativeLayout mRelativeLayoutCounty;

  @BindView(R.id.relative_layout_contact_form_detail_info_holder)
  RelativeLayout mRelativeLayoutDetailInfo;

  /**
   * These error labels are only toggled by the show and hide navigator methods further down.
   */
  @BindView(R.id.text_view_contact_form_error_name)
  ADSTextView mTextViewNameError;

  @BindView(R.id.text_view_contact_form_error_surname)
  ADSTextView mTextViewSurnameError;

  @BindView(R.id.text_view_contact_form_error_id_number)
  ADSTextView mTextViewIdError;

  @BindView(R.id.text_view_contact_form_error_phone_number)
  ADSTextView mTextViewPhoneNumberError;

  @BindView(R.id.text_view_contact_form_error_email)
  ADSTextView mTextViewEmailError;

  /**
   * Read from the "contactFormIsFreemium" extra, false if absent. It decides whether confirming
   * the success alert opens GetInformationActivity.
   */
  private boolean freemium = false;
  /**
   * The same object as presenter, cast to ContactFormRouter in onCreate. Watchers and dialog
   * callbacks call it, so they must not fire before that assignment.
   */
  private ContactFormRouter router;

  /**
   * Filled by the Dagger component in bindActivity during onCreate. It holds the submit parameter,
   * the city and town lists and the selected city.
   */
  @Inject
  ContactFormView presenter;

  /**
   * Pressing the keyboard's done key on the phone field hides the keyboard and clears focus. The
   * focus loss then runs the phone blur check in setupPhoneFocus. Returning true consumes only
   * that action, and any other action id gets the default handling.
   */
  private void setupPhoneEditorAction() {
    mEditTextPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          hideKeyboard();
          mEditTextPhoneNumber.clearFocus();
          return true;
        }
        return false;
      }
    });

  }

  private void setupTextWatchers() {

    // A null transformation method shows the characters exactly as typed, with no masking.
    mEditTextPhoneNumber.setTransformationMethod(null);
    mEditTextIdNumber.setTransformationMethod(null);

    mEditTextName.addTextChangedListener(new ContactFormTextWatcher(FormField.NAME, mEditTextName));
    mEditTextSurname.addTextChangedListener(new ContactFormTextWatcher(FormField.SURNAME, mEditTextSurname));
    // The identity watcher forwards each change to router.onIdentityChanged, as the name, surname
    // and email watchers do for their own fields.
    mEditTextIdNumber.addTextChangedListener(new ContactFormTextWatcher(FormField.IDENTITY, null));
    mEditTextEmail.addTextChangedListener(new ContactFormTextWatcher(FormField.EMAIL, mEditTextEmail));
    // The phone field gets the masking watcher instead of a ContactFormTextWatcher, so its changes
    // reach the presenter only through the listener set on the next line.
    PhoneMaskedTextWatcher textWatcher = new PhoneMaskedTextWatcher("(###) ### ## ##", mEditTextPhoneNumber);
    // The cast requires the injected presenter to implement ContactFormRouter. Otherwise a
    // ClassCastException is thrown here.
    textWatcher.setListener((ContactFormRouter)presenter);
    mEditTextPhoneNumber.addTextChangedListener(textWatcher);

  }

  /**
   * Sets the title, then picks one back control by API level. Below Lollipop the close image
   * finishes the activity. From Lollipop on, the up arrow is enabled instead. getSupportActionBar
   * is checked for null before each use.
   */
  private void setupToolbar() {
    mToolbarTitle.setText(getResources().getString(R.string.contact_form_action_bar_title));
    setSupportActionBar(mToolbar);
    int currentAPIVersion = android.os.Build.VERSION.SDK_INT;
    if(currentAPIVersion < android.os.Build.VERSION_CODES.LOLLIPOP){
      mBackButton.setVisibility(View.VISIBLE);
      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      }
      mBackButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          finish();
        }
      });
    }else{
      mBackButton.setVisibility(View.GONE);
      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
    }
  }

  /**
   * When the city holder gains focus, the city dialog opens. A tap on the holder opens the same
   * dialog through onClick.
   */
  private void setupCityFocus() {

    mRelativeLayoutCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {

        if (hasFocus) {
          showCityDialog();
        }

      }
    });

  }

  /**
   * Email validation runs on focus loss. An empty field just drops its hint. Non-empty text that
   * fails AppUtils.isValidEmail gets the error hint style and presenter.showEmailError. Valid text
   * gets the small hint and presenter.hideEmailError. In both non-empty cases the cursor is hidden
   * and focus moves to the layout.
   */
  private void setupEmailFocus() {
    mEditTextEmail.setFocusableInTouchMode(true);
    mEditTextEmail.setFocusable(true);
    mTextInputLayoutEmail.setFocusable(true);
    mTextInputLayoutEmail.setFocusableInTouchMode(true);
    mEditTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
          // The listener is removed while the hint and cursor change, then put back, so focus
          // changes made inside the handler cannot re-enter it.
          mEditTextEmail.setOnFocusChangeListener(null);
          mTextInputLayoutEmail.setHintEnabled(true);
          mEditTextEmail.setCursorVisible(true);
          mEditTextEmail.setOnFocusChangeListener(this);
          mTextInputLayoutEmail.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
          presenter.hideEmailError();
        } else {
           if(mEditTextEmail.getText().toString().length() > 0) {
             if(!AppUtils.isValidEmail(mEditTextEmail.getText().toString())) {
               mEditTextEmail.setOnFocusChangeListener(null);
               mTextInputLayoutEmail.setHintTextAppearance(R.style.ContactFormTextInputLayoutErrorHint);
               mEditTextEmail.setCursorVisible(false);
               // Moving focus to the surrounding layout takes it off the edit text. That is why
               // the listener is detached around this call.
               mTextInputLayoutEmail.requestFocus();
               presenter.showEmailError();
               mEditTextEmail.setOnFocusChangeListener(this);
             } else {
               mEditTextEmail.setOnFocusChangeListener(null);
               mTextInputLayoutEmail.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
               mEditTextEmail.setCursorVisible(false);
               mTextInputLayoutEmail.requestFocus();
               presenter.hideEmailError();
               mEditTextEmail.setOnFocusChangeListener(this);
             }
           } else {
             mTextInputLayoutEmail.setHintEnabled(false);
           }

        }
      }
    });
  }

  /**
   * A listener set here is kept only if nothing later replaces it. setupEmailFocus,
   * setupIdNumberFocus and setupPhoneFocus put their own listeners on the email, identity and
   * phone fields, so those three fields keep the later ones.
   */
  private void setupFocusListeners() {
    mEditTextEmail.setOnFocusChangeListener(new ValidatingHintFocusListener(mTextInputLayoutEmail, mEditTextEmail, presenter));
    mEditTextPhoneNumber.setOnFocusChangeListener(new HintFocusListener(mTextInputLayoutPhoneNumber, mEditTextPhoneNumber));
    mEditTextIdNumber.setOnFocusChangeListener(new RequiredHintFocusListener(mTextInputLayoutIdNumber, mEditTextIdNumber, presenter));
    mEditTextName.setOnFocusChangeListener(new ClearOnBlurFocusListener(mTextInputLayoutName, mEditTextName, presenter));
    mEditTextSurname.setOnFocusChangeListener(new ClearAndNotifyFocusListener(mTextInputLayoutSurname, mEditTextSurname, presenter));
    setupEmailFocus();
    setupIdNumberFocus();
    setupCityFocus();
    setupCountyFocus();
    setupDetailInfoFocus();
    setupPhoneFocus();
  }

  /**
   * Copies the stored user into both the fields and the submit parameter. If no user is stored,
   * the fields stay empty. This runs before the watchers are attached, so the setText calls send
   * nothing to the router.
   */
  private void fillUserData() {
    UserModel user = AppState.getInstance().getUser();
    if (user != null) {
      {
        mTextInputLayoutName.setHintEnabled(true);
        mEditTextName.setText(user.getName());
        presenter.getSubmitParameter().setName(user.getName());
      }
      {
        mTextInputLayoutSurname.setHintEnabled(true);
        mEditTextSurname.setText(user.getSurname());
        presenter.getSubmitParameter().setSurname(user.getSurname());
      }
      {
        mTextInputLayoutEmail.setHintEnabled(true);
        mEditTextEmail.setText(user.getEmail());
        presenter.getSubmitParameter().setEmail(user.getEmail());
      }
      {
        mTextInputLayoutPhoneNumber.setHintEnabled(true);
        // Example: a phone of 5321234567 becomes "5321234567", 10 digits. trimPhone keeps it
        // whole. The field shows AppUtils.formatPhone of it, while the submit parameter gets the
        // bare digits.
        String phoneDigits = Long.toString(user.getPhone());
        mEditTextPhoneNumber.setText(AppUtils.formatPhone(trimPhone(phoneDigits)));
        presenter.getSubmitParameter().setPhoneNumber(trimPhone(phoneDigits));
      }
    }
  }

  /**
   * Fills the bottom view with HTML from the "info-get_support_contact_form-regulations" key and
   * the top view with plain text from "info-get_support_contact_form". LinkMovementMethod makes
   * the links in the bottom text tappable.
   */
  private void loadInfoTexts() {

    String privacyText = CommonValidators.transformSecondary("info-get_support_contact_form-regulations");

    // Html.fromHtml with a flags argument exists from API 24 (N). Older systems use the
    // one-argument form.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

      mTextViewBottom.setText(Html.fromHtml(privacyText,Html.FROM_HTML_MODE_COMPACT));
      mTextViewBottom.setMovementMethod(LinkMovementMethod.getInstance());

    } else {

      mTextViewBottom.setText(Html.fromHtml(privacyText));
      mTextViewBottom.setMovementMethod(LinkMovementMethod.getInstance());

    }


    String getInformationText = CommonValidators.transformSecondary("info-get_support_contact_form");
    mTextViewTop.setText(getInformationText);

  }

  /**
   * Same blur scheme as the email field, but checked with CommonValidators.isValidIdentityNumber
   * and reported through presenter.showIdentityError or presenter.hideIdentityError.
   */
  private void setupIdNumberFocus() {
    mEditTextIdNumber.setFocusableInTouchMode(true);
    mEditTextIdNumber.setFocusable(true);
    mTextInputLayoutIdNumber.setFocusableInTouchMode(true);
    mTextInputLayoutIdNumber.setFocusable(true);
    mEditTextIdNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
          mEditTextIdNumber.setOnFocusChangeListener(null);
          mTextInputLayoutIdNumber.setHintEnabled(true);
          mEditTextIdNumber.setCursorVisible(true);
          presenter.hideIdentityError();
          mEditTextIdNumber.setOnFocusChangeListener(this);
          mTextInputLayoutIdNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
        } else {
          if(mEditTextIdNumber.getText().toString().length() > 0) {
            if(!CommonValidators.isValidIdentityNumber(mEditTextIdNumber.getText().toString())) {
              mEditTextIdNumber.setOnFocusChangeListener(null);
              mTextInputLayoutIdNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutErrorHint);
              mEditTextIdNumber.setCursorVisible(false);
              mTextInputLayoutIdNumber.requestFocus();
              presenter.showIdentityError();
              mEditTextIdNumber.setOnFocusChangeListener(this);

            } else {

              mEditTextIdNumber.setOnFocusChangeListener(null);
              mTextInputLayoutIdNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
              mEditTextIdNumber.setCursorVisible(false);
              mTextInputLayoutIdNumber.requestFocus();
              presenter.hideIdentityError();
              mEditTextIdNumber.setOnFocusChangeListener(this);

            }
          } else {
            mTextInputLayoutIdNumber.setHintEnabled(false);
          }
        }
      }
    });
    // A click while the field is focused moves focus to the layout. The field then loses focus,
    // and the blur check above runs.
    mEditTextIdNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mTextInputLayoutIdNumber.requestFocus();
      }
    });
  }

  /**
   * All four views share this activity's onClick, which tells them apart by view id.
   */
  private void setupClickListeners() {
    mRelativeLayoutCity.setOnClickListener(this);
    mRelativeLayoutCounty.setOnClickListener(this);
    mRelativeLayoutDetailInfo.setOnClickListener(this);
    mButtonSend.setOnClickListener(this);
  }

  /**
   * Same blur scheme again. Here the only check is that the masked text has the full mask length,
   * so a partly typed number counts as an error.
   */
  private void setupPhoneFocus() {
    mEditTextPhoneNumber.setFocusableInTouchMode(true);
    mEditTextPhoneNumber.setFocusable(true);
    mTextInputLayoutPhoneNumber.setFocusableInTouchMode(true);
    mTextInputLayoutPhoneNumber.setFocusable(true);
    mEditTextPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if(hasFocus) {
          mEditTextPhoneNumber.setOnFocusChangeListener(null);
          mTextInputLayoutPhoneNumber.setHintEnabled(true);
          mEditTextPhoneNumber.setCursorVisible(true);
          presenter.hidePhoneError();
          mEditTextPhoneNumber.setOnFocusChangeListener(this);
          mTextInputLayoutPhoneNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
        } else {
          if(mEditTextPhoneNumber.getText().toString().length() > 0) {
            // a fully masked number "(###) ### ## ##" is 15 characters long
            if(mEditTextPhoneNumber.getText().toString().length() != 15) {
              mEditTextPhoneNumber.setOnFocusChangeListener(null);
              mTextInputLayoutPhoneNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutErrorHint);
              mEditTextPhoneNumber.setCursorVisible(false);
              mTextInputLayoutPhoneNumber.requestFocus();
              presenter.showPhoneError();
              mEditTextPhoneNumber.setOnFocusChangeListener(this);

            } else {
              mEditTextPhoneNumber.setOnFocusChangeListener(null);
              mTextInputLayoutPhoneNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
              mEditTextPhoneNumber.setCursorVisible(false);
              mTextInputLayoutPhoneNumber.requestFocus();
              presenter.hidePhoneError();
              mEditTextPhoneNumber.setOnFocusChangeListener(this);

            }
          } else {
            mTextInputLayoutPhoneNumber.setHintEnabled(false);
          }
        }
      }
    });
    // As with the identity field, a click hands focus to the layout and so starts the blur check.
    mEditTextPhoneNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mTextInputLayoutPhoneNumber.requestFocus();
      }
    });
  }

  /**
   * Gaining focus on the detail text opens the subject dialog, the same dialog that a tap on its
   * holder opens.
   */
  private void setupDetailInfoFocus() {

    mTextViewDetailInfo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          showProductDialog();
        }
      }
    });

  }


  /**
   * Gaining focus on the county holder opens the county dialog, or starts loading towns if none
   * have loaded yet.
   */
  private void setupCountyFocus() {

    mRelativeLayoutCounty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean hasFocus) {

        if (hasFocus) {
          showCountyDialog();
        }

      }
    });

  }

  /**
   * Opens a list dialog of the presenter's cities. It returns without any dialog while getCities
   * is still null.
   */
  private void showCityDialog() {

    if (presenter.getCities() == null) {
      return;
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.contact_form_city_dialog_title));
    List<CityModelContactForm> list = presenter.getCities();
    // The list is copied into an array because CityArrayAdapter takes an array of items.
    CityModelContactForm[] items = list.toArray(new CityModelContactForm[list.size()]);
    final CityArrayAdapter adapter = new CityArrayAdapter(this, android.R.layout.simple_list_item_1, items);
    builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int which) {

        CityModelContactForm cityModelContactForm = adapter.getItem(which);

        // A pick writes the city id to the submit parameter and to the presenter's selected city,
        // then notifies the router. It shows the city name, hides any county value and resets the
        // county title to 14sp, so an earlier county no longer shows.
        if(cityModelContactForm != null) {
          presenter.getSubmitParameter().setCityId(cityModelContactForm.getId());
          presenter.setSelectedCity(cityModelContactForm.getId());
          router.onCitySelected(cityModelContactForm.getId());
          mTextViewCityValue.setText(cityModelContactForm.getName());
          mTextViewCityValue.setVisibility(View.VISIBLE);
          mTextViewCountyValue.setVisibility(View.GONE);
          mTextViewCountyTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
          // TextView.setTextAppearance(int) needs API 23 (M). Older systems only get the 10sp size
          // that the small hint style would apply.
          if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mTextViewCityTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
          } else {
            mTextViewCityTitle.setTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
          }
        }


      }
    });
    final AlertDialog dialog = builder.create();
    hideKeyboard();
    dialog.show();
    // Dialog sizing waits for a layout pass so the decor view has real dimensions. The listener
    // stays registered, so sizeDialog runs again after each later layout of the dialog.
    dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              public void onGlobalLayout() {
                sizeDialog(dialog,1,0.75);
              }
            }
    );

  }

  /**
   * Lists the subject names from the contact_form_subject_names array.
   */
  private void showProductDialog() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.contact_form_product_dialog_title));
    String[] choices = getResources().getStringArray(R.array.contact_form_subject_names);
    final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, choices);
    builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int which) {
        // A list position becomes a one-based id, for example position 0 becomes 1. The same id is
        // stored as both subject and type. That numbering matches selectSubject, where id 1 reads
        // subjects[0].
        presenter.getSubmitParameter().setSubjectId(which + 1);
        presenter.getSubmitParameter().setType(which + 1);
        String value = adapter.getItem(which);
        mTextViewDetailInfo.setText(value);
        mTextViewDetailInfo.setVisibility(View.VISIBLE);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
          mTextViewDetailInfoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
        } else {
          mTextViewDetailInfoTitle.setTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
        }
        router.onSubjectSelected();
      }
    });
    hideKeyboard();
    AlertDialog dialog = builder.create();
    dialog.show();

  }

  /**
   * Opens the county dialog from the presenter's towns. The keyboard is hidden first, even when
   * the town list is missing and no dialog opens.
   */
  private void showCountyDialog() {

    hideKeyboard();

    // Without a town list, no dialog opens. The towns are requested again only when no town
    // request is running and a city has been chosen.
    if (presenter.getTowns() == null) {

      if(!presenter.isLoadingTowns()) {
        if(presenter.getSelectedCity() != null) {
          presenter.loadTowns(presenter.getSelectedCity());
        }
      }

      return;
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.contact_form_county_dialog_title));
    List<TownModelContactForm> list = presenter.getTowns();
    TownModelContactForm[] items = list.toArray(new TownModelContactForm[list.size()]);
    final TownArrayAdapter adapter = new TownArrayAdapter(this, android.R.layout.simple_list_item_1, items);
    builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int which) {

        TownModelContactForm townModelContactForm = adapter.getItem(which);
        if(townModelContactForm != null) {
          // Only the town id goes into the submit parameter. The shown name comes from the same
          // model.
          presenter.getSubmitParameter().setTownId(townModelContactForm.getId());
          mTextViewCountyValue.setText(townModelContactForm.getName());
          mTextViewCountyValue.setVisibility(View.VISIBLE);
          if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mTextViewCountyTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
          } else {
            mTextViewCountyTitle.setTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
          }
          router.onTownSelected();
        }
      }
    });
    final AlertDialog dialog = builder.create();
    dialog.show();
    dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
              public void onGlobalLayout() {
                sizeDialog(dialog,1,0.75);
              }
            }
    );

  }

  /**
   * Shows a subject chosen from the intent as if it had been picked in the dialog: it sets the
   * text, shrinks the title and stores the id as both subject and type.
   */
  private void showDetailInfo(String detailInfoText, int id) {
    mTextViewDetailInfo.setText(detailInfoText);
    mTextViewDetailInfo.setVisibility(View.VISIBLE);
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      mTextViewDetailInfoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
    } else {
      mTextViewDetailInfoTitle.setTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);
    }
    presenter.getSubmitParameter().setSubjectId(id);
    presenter.getSubmitParameter().setType(id);
  }

  /**
   * Maps a one-based subject id to its name, for example 3 to subjects[2]. Ids other than 1 to 4,
   * such as the default 0 when no extra was passed, leave the subject unset.
   */
  private void selectSubject(int id) {
    String[] subjects = getResources().getStringArray(R.array.contact_form_subject_names);
    switch (id) {
      case 1: {
        showDetailInfo(subjects[0], id);
        break;
      }
      case 2: {
        showDetailInfo(subjects[1], id);
        break;
      }
      case 3: {
        showDetailInfo(subjects[2], id);
        break;
      }
      case 4: {
        showDetailInfo(subjects[3], id);
        break;
      }
      default: {
        break;
      }
    }
  }

  /**
   * Example: "905321234567", 12 characters, gives its last 10, "5321234567". A 10-character string
   * comes back whole, 9 characters come back unchanged, and anything shorter gives "".
   */
  private String trimPhone(String phone) {
    if (phone.length() == 9) return phone;
    if (phone.length() > 9) return phone.substring(phone.length() - 10);
    return "";
  }

  /**
   * Input and selection callbacks from this activity. The injected presenter is cast to this type,
   * so it must implement it.
   */
  public interface ContactFormRouter {

    void onSubjectSelected();
    void onCitySelected(String cityId);
    void onTownSelected();
    void onSurnameChanged(CharSequence surname);
    void onIdentityChanged(CharSequence identityNumber);
    void onNameChanged(CharSequence name);
    void onEmailChanged(CharSequence email);
    void onPhoneChanged(CharSequence phoneNumber);

  }

  @Override
  public void showSurnameError() {

    mTextViewSurnameError.setVisibility(View.VISIBLE);

  }

  @Override
  public void hideEmailError() {

    mTextViewEmailError.setVisibility(View.GONE);

  }

  @Override
  public void hidePhoneError() {

    mTextViewPhoneNumberError.setVisibility(View.GONE);

    mTextInputLayoutPhoneNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);

  }

  @Override
  public void showPhoneError() {

    mTextViewPhoneNumberError.setVisibility(View.VISIBLE);

    mTextInputLayoutPhoneNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutErrorHint);

  }

  /**
   * Shows the error model's message under a "general_warning" title. Confirming the alert
   * re-enables the send button, which the send tap had disabled.
   */
  @Override
  public void showServiceError(ErrorModel errorModel) {
    String warning = CommonValidators.transformSecondary("general_warning");
    showAlert(CyviniaAlertView.AlertType.ERROR, warning, errorModel.getMessage(), new CyviniaAlertView.SingleButtonListener() {
      @Override
      public void onConfirm(View view) {
        mButtonSend.setEnabled(true);
      }
    });
  }

  @Override
  public void hideIdentityError() {

    mTextViewIdError.setVisibility(View.GONE);

    mTextInputLayoutIdNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutSmallHint);

  }

  @Override
  public void hideSurnameError() {

    mTextViewSurnameError.setVisibility(View.GONE);

  }

  @Override
  public void hideCountyValue() {

    mTextViewCountyValue.setVisibility(View.GONE);

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // DI
    DaggerContactFormComponent.Builder builder = DaggerContactFormComponent.builder();
    // The component is built from the application's SDK manager, so getApplication must be a
    // CyviniaApplication. Injection runs before setContentView, and the presenter is needed right
    // after binding.
    builder.setComponent(((CyviniaApplication) getApplication()).getSdkManager());
    builder.setModule(new ContactFormModule());
    builder.build().bindActivity(this);
    setContentView(R.layout.activity_contact_form);
    // bind
    ButterKnife.bind(this);
    // The navigator is attached before any presenter call below that could call back into the
    // views.
    presenter.setNavigator(this);

    trackEvent("\u0130leti\u015fim_Formu", "zdjupg", "1jrdou", null);

    setupToolbar();

    loadInfoTexts();

    // Assigned before the intent handling and the watchers, because both of those lead to router
    // calls.
    router = (ContactFormRouter) presenter;

    Intent intent = getIntent();

    if (intent != null) {

      // A missing product id is stored as 0, and a missing source type is stored as null.
      int productId = intent.getIntExtra("contactFormProductId", 0);
      presenter.getSubmitParameter().setProductId(productId);

      SupportAction source = (SupportAction) intent.getSerializableExtra("contactFormSourceType");
      presenter.getSubmitParameter().setFrom(source);

      // The category index is also passed to selectSubject, so a valid index from 1 to 4
      // preselects the subject shown in the form.
      int index = intent.getIntExtra("productCategoryExtra", 0);
      presenter.setSelectedIndex(index);

      selectSubject(index);

      freemium = intent.getBooleanExtra("contactFormIsFreemium", false);

    }

    // Prefilling comes before setupTextWatchers and setupFocusListeners, so the prefilled text
    // starts no router callbacks and no blur checks.
    fillUserData();

    setupTextWatchers();

    setupClickListeners();

    setupFocusListeners();

    setupPhoneEditorAction();

    presenter.loadCities();

    // Sending starts disabled. enableSendButton enables it and disableSendButton disables it again,
    // each with the matching styling.
    mButtonSend.setEnabled(false);

  }

  @Override
  protected void onDestroy() {
    // The presenter drops this navigator before the activity is torn down.
    presenter.detachNavigator();
    super.onDestroy();
  }

  /**
   * Only the home item closes the screen through onBackPressed. The method still returns true for
   * every item, so no item is passed on for default handling.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // toolbar back button just closes the activity
    if (item.getItemId() == android.R.id.home) {
        super.onBackPressed();
    }
    return true;
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  public void showEmailError() {

    mTextViewEmailError.setVisibility(View.VISIBLE);

  }

  /**
   * Disabling also swaps in the inactive background and text color, so the look of the button
   * follows its state.
   */
  @Override
  public void disableSendButton() {

    mButtonSend.setEnabled(false);
    mButtonSend.setBackgroundResource(R.drawable.button_contact_form_inactive_background);
    mButtonSend.setTextColor(ContextCompat.getColor(this, R.color.inactive_button_text_color));

  }

  /**
   * Besides the label and the error hint style, the identity field's hint text color is set to the
   * error red.
   */
  @Override
  public void showIdentityError() {

    mTextViewIdError.setVisibility(View.VISIBLE);

    mTextInputLayoutIdNumber.setHintTextAppearance(R.style.ContactFormTextInputLayoutErrorHint);
    mEditTextIdNumber.setHintTextColor(ContextCompat.getColor(this, R.color.input_error_red));

  }

  @Override
  public void hideNameError() {

    mTextViewNameError.setVisibility(View.GONE);

  }

  /**
   * Enabling restores the active background and white text that disableSendButton replaced.
   */
  @Override
  public void enableSendButton() {

    mButtonSend.setEnabled(true);
    mButtonSend.setBackgroundResource(R.drawable.button_contact_form_active_background);
    mButtonSend.setTextColor(ContextCompat.getColor(this, R.color.white));

  }

  @Override
  public void showNameError() {

    mTextViewNameError.setVisibility(View.VISIBLE);

  }

  /**
   * Title and message arrive as string resource ids and are resolved here.
   */
  @Override
  public void showSubmitSuccess(int title, int message) {

    String formTitle = getString(title);
    String formMessage = getString(message);
    showAlert(CyviniaAlertView.AlertType.SUCCESS, formTitle, formMessage, new CyviniaAlertView.SingleButtonListener() {
      @Override
      public void onConfirm(View view) {
        // Only freemium flows leave the screen after success. FLAG_ACTIVITY_CLEAR_TOP removes the
        // activities above an existing GetInformationActivity in the task. For other flows the
        // form stays open.
        if (freemium) {
          Intent intent = new Intent(ContactFormActivity.this, GetInformationActivity.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
        }
      }
    });
  }

  @Override
  public void onClick(View view) {

    // View ids pick the action, so any other view given this listener falls through to default and
    // does nothing.
    switch (view.getId()) {

      case R.id.relative_layout_contact_form_city_holder: {
        showCityDialog();
        break;
      }

      case R.id.relative_layout_contact_form_county_holder: {
        showCountyDialog();
        break;
      }

      case R.id.relative_layout_contact_form_detail_info_holder: {
        showProductDialog();
        break;
      }

      case R.id.button_contact_form_send: {
        // The button stays disabled after a tap. It is turned back on only by enableSendButton or
        // by confirming the service-error alert.
        mButtonSend.setEnabled(false);
        hideKeyboard();
        presenter.submitForm();
        break;
      }

      default:
        break;

    }

  }

  /**
   * Forwards each text change of one field to the router method for its FormField kind.
   */
  private class ContactFormTextWatcher implements TextWatcher {

    private FormField kind;

    public ContactFormTextWatcher(FormField fieldType, ADSEditText editText) {
      kind = fieldType;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

      // Only onTextChanged reports changes, passing the full current text s rather than the
      // changed range.
      switch (kind) {
        case IDENTITY: {
          router.onIdentityChanged(s);
          break;
        }
        case SURNAME: {
          router.onSurnameChanged(s);
          break;
        }
        case NAME: {
          router.onNameChanged(s);
          break;
        }
        case EMAIL: {
          router.onEmailChanged(s);
          break;
        }
        case PHONE: {
          router.onPhoneChanged(s);
          break;
        }
        default:
          break;
      }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

  }

  /**
   * Caps the dialog window at the given fractions of the display, but only when it is larger.
   * Example: on a 1080x1920 display with width 1 and height 0.75, the caps are 1080 and 1440. A
   * 1600-pixel-tall dialog is set to 1440, and an 800-pixel-tall one keeps its size.
   */
  private void sizeDialog(AlertDialog dialog, double width, double height) {
    Window window = dialog.getWindow();
    window.setGravity(Gravity.CENTER);
    int currentWidth = window.getDecorView().getWidth();
    int currentHeight = window.getDecorView().getHeight();
    WindowManager.LayoutParams params = window.getAttributes();
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    // The casts to int drop the fraction, so a cap of 1439.9 becomes 1439.
    int maxWidth = (int)(metrics.widthPixels * width);
    int maxHeight = (int)(metrics.heightPixels * height);
    // A dimension that already fits stays as set in the window attributes, so a small dialog is
    // never stretched.
    if(currentWidth > maxWidth) {
      params.width = maxWidth;
    }
    if(currentHeight > maxHeight) {
      params.height = maxHeight;
    }
    window.setAttributes(params);
  }

  }
