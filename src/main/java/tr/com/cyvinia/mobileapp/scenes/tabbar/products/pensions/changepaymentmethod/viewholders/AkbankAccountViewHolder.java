/*
 * Drives one selectable row in a RecyclerView list of payment methods, where the user picks how a
 * payment is made and enters the account details. bindPaymentMethod shows the row as selected or
 * not. When selected, bindAccountFields sets which fields can be edited and fills them from the
 * item's stored bank account, or from the user's last IBAN/account choice. It then reveals the
 * child view. Taps, dialog picks and text edits all go to an AccountChangeListener, which must be
 * set before any bind or click because it is never null-checked. The flags isCompact,
 * notifyEnabled, selectedInfoType and watchersAdded live on the holder and persist across rebinds.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import app.enums.PaymentMethod;
import app.enums.BankAccountType;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PaymentMethodItem;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.BankAccountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.PaymentTypeModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Handles clicks itself only for the four detail rows it registers in bindAccountFields. The
 * whole-row click is wired separately through setItemClickListener.
 */
public class AkbankAccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	@BindView(R.id.relative_layout_change_payment_method_account_info_holder)
	RelativeLayout mAccountInfoHolder;
	@BindView(R.id.relative_layout_change_payment_method_account_payment_day_holder)
	RelativeLayout mAccountPaymentHolder;
	@BindView(R.id.relative_layout_change_payment_method_payment_day_holder)
	RelativeLayout mPaymentDayHolder;
	@BindView(R.id.relative_layout_change_payment_method_branch_name_holder)
	RelativeLayout mBranchNameHolder;
	@BindView(R.id.relative_layout_change_payment_method_iban_holder)
	RelativeLayout mRelativeLayoutIbanNoHolder;
	@BindView(R.id.relative_layout_akbank_account_child_holder)
	RelativeLayout mChildView;
	@BindView(R.id.edit_text_change_payment_method_bank_name)
	ADSEditText mEditTextBankName;
	@BindView(R.id.edit_text_change_payment_method_account_number)
	ADSEditText mEditTextAccountNumber;
	@BindView(R.id.text_input_layout_change_payment_method_bank_name)
	TextInputLayout mTextInputLayoutBankName;
	@BindView(R.id.text_input_layout_account_number_holder)
	TextInputLayout mTextInputLayoutAccountNumberHolder;
	@BindView(R.id.edit_text_change_payment_method_iban_number)
	MaskedEditText mEditTextIbanNo;
	@BindView(R.id.text_view_change_payment_method_account_info_title)
	ADSTextView mTextViewAccountInfoTitle;
	@BindView(R.id.text_view_change_payment_method_account_info_value)
	ADSTextView mTextViewAccountInfoValue;
	@BindView(R.id.text_view_change_payment_method_branch_name_title)
	ADSTextView mTextViewBranchNameTitle;
	@BindView(R.id.text_view_change_payment_method_branch_name_value)
	ADSTextView mTextViewBranchNameValue;
	@BindView(R.id.text_view_change_payment_method_payment_day_title)
	ADSTextView mTextViewPaymentDayTitle;
	@BindView(R.id.text_view_change_payment_method_payment_day_value)
	ADSTextView mTextViewPaymentDayValue;
	@BindView(R.id.text_view_change_payment_method_account_payment_day_value)
	ADSTextView mTextViewAccountPaymentDayValue;
	@BindView(R.id.text_view_payment_method_title)
	ADSTextView mTextViewPaymentTitle;
	@BindView(R.id.view_change_payment_method_list_divider)
	View mDividerView;
	@BindView(R.id.image_view_change_payment_method_info)
	ADSImageView mInfoImage;
	@BindView(R.id.image_view_change_payment_method_select_button)
	ADSImageView mImageViewSelect;
	@BindView(R.id.akbank_account_parent_item)
	RelativeLayout mParentView;
	/**
	 * Taken from the item view in the constructor and used for resources, dialogs and the input
	 * method service.
	 */
	private Context context;
	private TextView.OnEditorActionListener editorActionListener;
	/**
	 * Receives every user change. It is dereferenced directly in the watchers, the dialogs and
	 * bindAccountFields, so setListener has to run before those paths can fire.
	 */
	private AccountChangeListener listener;
	/**
	 * Set on each bindPaymentMethod call; when true, both payment-day rows stay GONE in every
	 * layout this class builds.
	 */
	private boolean isCompact;
	// Cleared once the user taps the item; afterwards the child view is shown without delay or refresh
	private boolean notifyEnabled=true;
	/**
	 * Last choice from the account-info dialog, null until the user picks. bindAccountFields uses
	 * it only when the model has no bank account, so a rebind keeps the layout the user chose.
	 */
	private BankAccountType selectedInfoType;
	/**
	 * Guards against adding the two TextWatchers again when a recycled holder is rebound. Without
	 * it, each bind would add another watcher and the listener would get one more callback per
	 * keystroke.
	 */
	private boolean watchersAdded;

	public AkbankAccountViewHolder(View view, TextView.OnEditorActionListener editorActionListener) {
		super(view);
		// Views must be bound before setupIbanInput touches mEditTextIbanNo, or that field would
		// still be null.
		ButterKnife.bind(this, view);
		context = view.getContext();
		this.editorActionListener = editorActionListener;
		setupIbanInput();
	}

	/**
	 * Gives the IBAN field a Done action and routes its editor actions to the listener passed into
	 * the constructor.
	 */
	private void setupIbanInput() {
		mEditTextIbanNo.setImeOptions(EditorInfo.IME_ACTION_DONE);
		mEditTextIbanNo.setOnEditorActionListener(editorActionListener);
	}

	/**
	 * Offers the choice between IBAN and account number. The dialog's list comes from a string
	 * array whose position 0 maps to IBAN and position 1 to ACCOUNT; any other position falls
	 * through the switch and changes nothing.
	 */
	private void showAccountInfoDialog() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getResources().getString(R.string.change_payment_method_account_info_title));

		final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
				context, android.R.layout.simple_list_item_1);
		arrayAdapter.addAll(context.getResources().getStringArray(R.array.change_payment_method_account_info_dialog_items));
		builder.setAdapter(arrayAdapter, (dialog, which) -> {
			switch (which) {
				// IBAN layout: the IBAN field and its payment-day row are shown, and every
				// account-number row is hidden.
				case 0:
					mTextViewAccountInfoValue.setVisibility(View.VISIBLE);
					mTextViewAccountInfoValue.setText(context.getResources().getString(R.string.change_payment_method_account_info_iban_number));
					mTextViewAccountInfoValue.setVisibility(View.VISIBLE);
					mRelativeLayoutIbanNoHolder.setVisibility(View.VISIBLE);
					mPaymentDayHolder.setVisibility(isCompact ? View.GONE : View.VISIBLE);
					mTextInputLayoutBankName.setVisibility(View.GONE);
					mBranchNameHolder.setVisibility(View.GONE);
					mTextInputLayoutAccountNumberHolder.setVisibility(View.GONE);
					mAccountPaymentHolder.setVisibility(View.GONE);
					// The listener is told the type before selectedInfoType is stored, so a bind
					// triggered from that callback would still see the previous choice.
					listener.setListener(BankAccountType.IBAN);
					selectedInfoType = BankAccountType.IBAN;
					break;
				// Account layout: the bank name, branch, account number and account payment-day
				// rows are shown, and the IBAN rows are hidden.
				case 1:
					mTextViewAccountInfoValue.setText(context.getResources().getString(R.string.change_payment_method_account_info_account_number));
					mTextViewAccountInfoValue.setVisibility(View.VISIBLE);
					mRelativeLayoutIbanNoHolder.setVisibility(View.GONE);
					mPaymentDayHolder.setVisibility(View.GONE);
					mTextInputLayoutBankName.setVisibility(View.VISIBLE);
					mBranchNameHolder.setVisibility(View.VISIBLE);
					mTextInputLayoutAccountNumberHolder.setVisibility(View.VISIBLE);
					mAccountPaymentHolder.setVisibility(isCompact ? View.GONE : View.VISIBLE);
					listener.setListener(BankAccountType.ACCOUNT);
					selectedInfoType = BankAccountType.ACCOUNT;
					break;
			}
		});

		final AlertDialog dialog = builder.create();
		dialog.show();
		// The global layout listener is never removed, so resizeDialog runs on every layout pass
		// of the dialog window, not just once.
		dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Caps the dialog at the full screen width and three quarters of the screen
				// height.
				resizeDialog(dialog, 1D, 0.75D);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.relative_layout_change_payment_method_account_info_holder:
				showAccountInfoDialog();
				break;
			// Disabled before notifying the listener, so further taps on the branch row don't call
			// onBranchClicked again until a branch is set or the row is bound again.
			case R.id.relative_layout_change_payment_method_branch_name_holder:
				// Disabled before notifying the listener so that further taps on the branch row
				// don't call onBranchClicked again until a branch is set or the row is bound again.
				mBranchNameHolder.setEnabled(false);
				listener.onBranchClicked();
				break;
			case R.id.relative_layout_change_payment_method_payment_day_holder:
				// false selects the IBAN payment-day path, true the account payment-day path; the
				// row is passed so the soft keyboard can be hidden through its window token.
				showPaymentDayDialog(false, mPaymentDayHolder);
				break;
			case R.id.relative_layout_change_payment_method_account_payment_day_holder:
				showPaymentDayDialog(true, mAccountPaymentHolder);
				break;
		}
	}

	public void setListener(AccountChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * isCompact is stored first because bindAccountFields and both dialogs read it. A collapsed
	 * item never reaches bindAccountFields, so its child fields keep whatever state they had
	 * before.
	 */
	public void bindPaymentMethod(PaymentMethodItem paymentTypeModel, boolean isCompact) {
		this.isCompact = isCompact;
		final PaymentTypeModel method = paymentTypeModel.getPaymentTypeModel();
		mTextViewPaymentTitle.setText(paymentTypeModel.getName());
		mInfoImage.setVisibility(View.GONE);
		if(paymentTypeModel.isExpanded()) {
			mParentView.setVisibility(View.VISIBLE);
			mPaymentDayHolder.setVisibility(View.GONE);
			mImageViewSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_selected));
			// This tag is read by the delayed Runnable in bindAccountFields, so the child view is
			// revealed only if the row is still marked selected when the delay ends.
			mImageViewSelect.setTag(true);
			mDividerView.setVisibility(View.GONE);
			bindAccountFields(method, paymentTypeModel);
		}else{
			mDividerView.setVisibility(View.VISIBLE);
			// Only the collapsed path hides the child here; on the expanded path it is shown at
			// the end of bindAccountFields.
			mChildView.setVisibility(View.GONE);
			mImageViewSelect.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_unselected));
			mImageViewSelect.setTag(false);
		}
	}

	// Limits the dialog to the given fractions of the screen width and height
	private void resizeDialog(AlertDialog dialog, double width, double height) {
		Window window = dialog.getWindow();
		// Called on every layout pass: attributes change only when they differ, else each change
		// lays the window out again without end.
		if (window.getAttributes().gravity != Gravity.CENTER) {
			window.setGravity(Gravity.CENTER);
		}
		// Before the first layout the decor view measures 0 x 0, so no limit is exceeded and
		// nothing is applied until real sizes exist.
		int dialogWidth = window.getDecorView().getWidth();
		int dialogHeight = window.getDecorView().getHeight();

		WindowManager.LayoutParams windowParams = window.getAttributes();
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int screenWidth = (int) (metrics.widthPixels * width);
		int screenHeight = (int) (metrics.heightPixels * height);
		if (dialogWidth > screenWidth) {
			windowParams.width = screenWidth;
		}
		if (dialogHeight > screenHeight) {
			windowParams.height = screenHeight;
		}
		// setAttributes is skipped when both sizes fit, since calling it would trigger another
		// layout pass and another call here.
		if (dialogWidth > screenWidth || dialogHeight > screenHeight) {
			window.setAttributes(windowParams);
		}
	}

	/**
	 * Shows the payment-day list and hides the soft keyboard, which could otherwise cover the
	 * dialog.
	 */
	private void showPaymentDayDialog(boolean isAccount, View view) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getResources().getString(R.string.change_payment_method_payment_day_title));

		final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
				context, android.R.layout.simple_list_item_1);
		arrayAdapter.addAll(context.getResources().getStringArray(R.array.change_payment_method_payment_day_items));
		builder.setAdapter(arrayAdapter, (dialog, which) -> {
			// List positions are zero-based and days start at 1; for example, tapping the third
			// entry gives day 3.
			final int day = which + 1;
			if (isAccount) {
				// The account path gets the day as an int, while the IBAN path gets the same
				// number as a String.
				listener.setPaymentDay(day);
				mTextViewAccountPaymentDayValue.setText(String.valueOf(day));
				mTextViewAccountPaymentDayValue.setVisibility(View.VISIBLE);
			} else {
				listener.setIbanPaymentDay(String.valueOf(day));
				mTextViewPaymentDayValue.setText(String.valueOf(day));
				mTextViewPaymentDayValue.setVisibility(View.VISIBLE);
			}
		});
		final AlertDialog dialog = builder.create();
		dialog.show();

		// Any failure while hiding the keyboard is printed and ignored; the dialog has already
		// been shown by then.
		try {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		dialog.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				resizeDialog(dialog, 1D, 0.75D);
			}
		});
	}

	/**
	 * Handles a tap on the whole row. notifyEnabled is cleared first, so every later
	 * bindAccountFields call on this holder skips refilling from the model and calling
	 * refreshView, and shows the child view at once. The payment-type callback runs before the
	 * caller's click listener.
	 */
	public void setItemClickListener(View.OnClickListener clickListener, PaymentMethod paymentMethod) {
		mParentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				notifyEnabled = false;
				listener.onPaymentTypeClicked(paymentMethod);
				clickListener.onClick(view);
			}
		});
	}

	/**
	 * Called once a branch has been chosen; it re-enables the branch row that onClick disabled.
	 */
	public void setBranchName(String branchName) {
		mTextViewBranchNameValue.setText(branchName);
		mTextViewBranchNameValue.setVisibility(View.VISIBLE);
		mBranchNameHolder.setEnabled(true);
	}

	/**
	 * Runs in three stages. It first sets editability by payment method; any method other than the
	 * two checked leaves editability as it was. It then shows fields from the stored bank account,
	 * or from selectedInfoType when there is none. Finally it reveals the child view, after a
	 * delay or at once.
	 */
	private void bindAccountFields(PaymentTypeModel paymentType, PaymentMethodItem paymentMethodItem){
		PaymentMethod paymentMethod=paymentMethodItem.getPaymentMethod();
		// Read-only mode: the fields are disabled and the account-info and branch rows lose their
		// click listeners. The payment-day rows are not touched here.
		if (paymentMethod == PaymentMethod.OTHER_BANK_ACCOUNT) {
			mEditTextBankName.setEnabled(false);
			mTextInputLayoutBankName.setEnabled(false);
			mEditTextIbanNo.setEnabled(false);
			mEditTextIbanNo.setEnabled(false);
			mTextInputLayoutBankName.setEnabled(false);
			mEditTextBankName.setEnabled(false);
			mTextInputLayoutAccountNumberHolder.setEnabled(false);
			mEditTextAccountNumber.setEnabled(false);
			mAccountInfoHolder.setOnClickListener(null);
			mBranchNameHolder.setOnClickListener(null);
		} else if (paymentMethod == PaymentMethod.AKBANK_ACCOUNT) {
			// The bank name is fixed text from resources and cannot take focus. The four detail
			// rows route their taps to onClick.
			mTextInputLayoutBankName.setClickable(false);
			mTextInputLayoutBankName.setFocusable(false);
			mEditTextBankName.setClickable(false);
			mEditTextBankName.setFocusable(false);
			mEditTextBankName.setText(context.getResources().getString(R.string.change_payment_method_bank_name));
			mAccountInfoHolder.setOnClickListener(this);
			mBranchNameHolder.setOnClickListener(this);
			// Re-enabled on every bind in case a previous tap on the branch row left it disabled.
			mBranchNameHolder.setEnabled(true);
			mPaymentDayHolder.setOnClickListener(this);
			mAccountPaymentHolder.setOnClickListener(this);
			if (!watchersAdded) {
			watchersAdded = true;
			mEditTextAccountNumber.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					// This also fires for the setText calls further down in this method, so the
					// listener also hears values loaded from the model, not only what the user
					// types.
					listener.onAccountNumberChanged(charSequence);
				}

				@Override
				public void afterTextChanged(Editable editable) {
				}
			});
			mEditTextIbanNo.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					// The CharSequence is converted to a String before reaching the listener.
					listener.onIbanChanged(charSequence.toString());
				}

				@Override
				public void afterTextChanged(Editable editable) {
				}
			});
			}
		}
		BankAccountModel bankAccount= paymentType.getBankAccount();
		if(bankAccount!=null){
			BankAccountType type=paymentType.getBankAccount().getBankInfoType();
			// Stored values are applied only when the item's payment method equals the stored
			// account's payment type; otherwise every detail row is hidden.
			if(paymentMethodItem.getPaymentMethod()==paymentType.getPaymentType()) {
				// Once the user has tapped the row, model values are no longer written over what
				// is on screen, and refreshView is not called.
				if(notifyEnabled) {
					// Only IBAN gets the IBAN layout; any other type, null included, falls into
					// the account layout below.
					if (type == BankAccountType.IBAN) {
						mRelativeLayoutIbanNoHolder.setVisibility(View.VISIBLE);
						String value = paymentType.getBankAccount().getIbanNumber();

						if (value != null) {
							// The masked field shows the IBAN without its country prefix
							if (value.contains("TR") || value.contains("tr")) {
								value = value.replaceAll("TR", "").replaceAll("tr", "");
							}
							mEditTextIbanNo.setText(value);
						} else {
							// Cleared explicitly so a recycled holder doesn't keep the IBAN from a
							// previous item.
							mEditTextIbanNo.setText("");
						}

						mPaymentDayHolder.setVisibility(isCompact ? View.GONE : View.VISIBLE);
						value = paymentType.getBankAccount().getIbanPaymentDay();
						if (value != null) {
							mTextViewPaymentDayValue.setText(value);
							mTextViewPaymentDayValue.setVisibility(View.VISIBLE);
						} else {
							mTextViewPaymentDayValue.setVisibility(View.GONE);
						}
						mTextInputLayoutBankName.setVisibility(View.GONE);
						mBranchNameHolder.setVisibility(View.GONE);
						mTextInputLayoutAccountNumberHolder.setVisibility(View.GONE);
						mAccountPaymentHolder.setVisibility(View.GONE);
						mTextViewAccountInfoValue.setVisibility(View.VISIBLE);
						mTextViewAccountInfoValue.setText(context.getResources().getString(R.string.change_payment_method_account_info_iban_number));
					} else {
						mRelativeLayoutIbanNoHolder.setVisibility(View.GONE);
						mPaymentDayHolder.setVisibility(View.GONE);
						mTextInputLayoutBankName.setVisibility(View.VISIBLE);
						// getBank() is dereferenced without a check here and below, so a stored
						// account that isn't IBAN must carry a bank.
						String value = paymentType.getBankAccount().getBank().getName();
						if (value != null) {
							mEditTextBankName.setText(value);
							mEditTextBankName.setVisibility(View.VISIBLE);
						} else {
							mEditTextBankName.setVisibility(View.GONE);
						}
						mTextInputLayoutAccountNumberHolder.setVisibility(View.VISIBLE);
						value = paymentType.getBankAccount().getBank().getAccountNumber();
						if (value != null) {
							mEditTextAccountNumber.setText(value);
							mEditTextAccountNumber.setVisibility(View.VISIBLE);
						} else {
							// Cleared rather than hidden, so the field stays visible but doesn't
							// keep a previous item's number.
							mEditTextAccountNumber.setText("");
						}
						mAccountPaymentHolder.setVisibility(isCompact ? View.GONE : View.VISIBLE);
						value = paymentType.getBankAccount().getBank().getPaymentDay();
						if (value != null) {
							mTextViewAccountPaymentDayValue.setText(value);
							mTextViewAccountPaymentDayValue.setVisibility(View.VISIBLE);
						} else {
							mTextViewAccountPaymentDayValue.setVisibility(View.GONE);
						}

						mBranchNameHolder.setVisibility(View.VISIBLE);
						mTextInputLayoutBankName.setVisibility(View.VISIBLE);
						if (paymentType.getBankAccount().getBank().getBranchName() != null) {
							mTextViewBranchNameValue.setText(paymentType.getBankAccount().getBank().getBranchName());
							mTextViewBranchNameValue.setVisibility(View.VISIBLE);
						} else {
							mTextViewBranchNameValue.setVisibility(View.GONE);
						}
						mTextViewAccountInfoValue.setVisibility(View.VISIBLE);
						mTextViewAccountInfoValue.setText(context.getResources().getString(R.string.change_payment_method_account_info_account_number));
					}
					// The caller is asked to refresh only after the layout has been rebuilt from
					// the model.
					listener.refreshView();
				}
			}else{
				mTextViewAccountInfoValue.setVisibility(View.GONE);
				mTextViewPaymentDayValue.setVisibility(View.GONE);
				mTextViewBranchNameValue.setVisibility(View.GONE);
				mTextViewAccountPaymentDayValue.setVisibility(View.GONE);
				mRelativeLayoutIbanNoHolder.setVisibility(View.GONE);
				mPaymentDayHolder.setVisibility(View.GONE);
				mAccountPaymentHolder.setVisibility(View.GONE);
				mTextInputLayoutBankName.setVisibility(View.GONE);
				mBranchNameHolder.setVisibility(View.GONE);
				mTextInputLayoutAccountNumberHolder.setVisibility(View.GONE);
			}
		}else{
			if(selectedInfoType== BankAccountType.ACCOUNT){
				mTextViewPaymentDayValue.setVisibility(View.GONE);
				mRelativeLayoutIbanNoHolder.setVisibility(View.GONE);
				mPaymentDayHolder.setVisibility(View.GONE);
				if(mTextViewBranchNameValue.getText() != null && !mTextViewBranchNameValue.getText().equals("")){
					mTextViewAccountInfoValue.setVisibility(View.VISIBLE);
				}
				if(mTextViewBranchNameValue.getText() != null && !mTextViewBranchNameValue.getText().equals("")){
					mTextViewBranchNameValue.setVisibility(View.VISIBLE);
				}

				if(mTextViewAccountPaymentDayValue.getText() != null && !mTextViewAccountPaymentDayValue.getText().equals("")){
					mTextViewAccountPaymentDayValue.setVisibility(View.VISIBLE);
				}
				mAccountPaymentHolder.setVisibility(isCompact ? View.GONE : View.VISIBLE);
				mTextInputLayoutBankName.setVisibility(View.VISIBLE);
				mBranchNameHolder.setVisibility(View.VISIBLE);
				mTextInputLayoutAccountNumberHolder.setVisibility(View.VISIBLE);

			}else if(selectedInfoType==BankAccountType.IBAN){
				mTextViewAccountInfoValue.setVisibility(View.VISIBLE);
				mTextViewBranchNameValue.setVisibility(View.GONE);
				mTextViewAccountPaymentDayValue.setVisibility(View.GONE);
				mAccountPaymentHolder.setVisibility(View.GONE);
				mTextInputLayoutBankName.setVisibility(View.GONE);
				mBranchNameHolder.setVisibility(View.GONE);
				mTextInputLayoutAccountNumberHolder.setVisibility(View.GONE);
				if(mTextViewPaymentDayValue.getText() != null && !mTextViewPaymentDayValue.getText().equals("")){
					mTextViewPaymentDayValue.setVisibility(View.VISIBLE);
				}
				mRelativeLayoutIbanNoHolder.setVisibility(View.VISIBLE);
				mPaymentDayHolder.setVisibility(isCompact ? View.GONE : View.VISIBLE);
			}else{
				mTextViewAccountInfoValue.setVisibility(View.GONE);
				mTextViewPaymentDayValue.setVisibility(View.GONE);
				mTextViewBranchNameValue.setVisibility(View.GONE);
				mTextViewAccountPaymentDayValue.setVisibility(View.GONE);
				mRelativeLayoutIbanNoHolder.setVisibility(View.GONE);
				mPaymentDayHolder.setVisibility(View.GONE);
				mAccountPaymentHolder.setVisibility(View.GONE);
				mTextInputLayoutBankName.setVisibility(View.GONE);
				mBranchNameHolder.setVisibility(View.GONE);
				mTextInputLayoutAccountNumberHolder.setVisibility(View.GONE);
			}

			// Refresh is requested only until the user's first tap on the row.
			if(notifyEnabled) listener.refreshView();
		}
		if(notifyEnabled) {
			if (paymentMethodItem.isExpanded()) {
				// Before any tap, the child appears 300 ms after binding, and only if the radio
				// tag is still true by then. A rebind as collapsed within that time sets the tag
				// false, so the child stays hidden.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (Boolean.TRUE.equals(mImageViewSelect.getTag())) mChildView.setVisibility(View.VISIBLE);
					}
				}, 300);
			}
		}else{
			// After a tap, the child is shown immediately without a delay.
			mChildView.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Callbacks through which the row reports the user's choices and input.
	 */
	public interface AccountChangeListener {
		/**
		 * Called with IBAN or ACCOUNT after the user picks an entry in the account-info dialog.
		 */
		void setListener(BankAccountType accountType);
		void onAccountNumberChanged(CharSequence accountNumber);

		void onIbanChanged(CharSequence iban);

		/**
		 * Expected to lead to setBranchName, which re-enables the branch row that was disabled
		 * when it was tapped.
		 */
		void onBranchClicked();

		/**
		 * Receives the 1-based day picked for the account payment-day row.
		 */
		void setPaymentDay(int pos);

		/**
		 * Receives the 1-based day for the IBAN payment-day row, as a String.
		 */
		void setIbanPaymentDay(String pos);

		void onPaymentTypeClicked(PaymentMethod type);
		/**
		 * Requested after bindAccountFields rebuilds the layout, but only while notifyEnabled is
		 * still set.
		 */
		void refreshView();
	}
}
