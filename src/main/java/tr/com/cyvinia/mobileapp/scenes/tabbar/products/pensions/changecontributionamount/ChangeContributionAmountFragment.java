/*
 * Lets a user change the contribution amount of a pension contract and preview its effect before
 * applying it. The contract arrives in the fragment arguments, and the injected presenter loads
 * contribution info, which fills in the suggested amount and sets the minimum that the text
 * watcher enforces. Calculate asks for an age in a popup the first time and then uses the age
 * slider, and the result is shown as two scenario lists. The apply button and taps on scenario
 * rows submit with CHECK, the confirmation in showAmountValidation submits with PROCESS, and
 * showNextPaymentDate ends with a success alert and a back navigation. The handlers coordinate
 * through shared fields: age, selectedAge, firstTime, showAgePopUp, result and optimisticSelected.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import app.chat.listener.OnFinishListener;
import app.base.BaseFragment;
import app.state.AppUtils;
import app.state.AppState;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.ContributionCalculationAdapter;
import tr.com.cyvinia.mobileapp.adapters.CalculationResponseListener;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaSliderPopUp;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CalculationResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContributionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.AmountParameter;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Acts as the presenter's view and as the amount field's TextWatcher, and receives row taps from
 * the scenario adapters through CalculationResponseListener.
 */
public class ChangeContributionAmountFragment extends BaseFragment implements ContributionResultView, TextWatcher, CalculationResponseListener {
	@BindView(R.id.edit_text_amount)
	ADSEditText amountEditText;
	@BindView(R.id.text_view_change_contribution_description)
	AppCompatTextView changeContributionDescription;
	@BindView(R.id.text_view_change_contribution_warning)
	AppCompatTextView changeContributionWarning;
	@BindView(R.id.tofocus)
	ADSEditText toFocus;
	@BindView(R.id.btn_apply)
	ADSButton applyButton;
	@BindView(R.id.btn_calculate)
	ADSButton calculateButton;
	@BindView(R.id.nested_scroll_view_change)
	NestedScrollView changeContributionScrollView;
	@BindView(R.id.toolbar_title)
	ADSTextView toolbarTitleTextView;
	@BindView(R.id.layout_calculation_result)
	ConstraintLayout calculationResultLayout;
	@BindView(R.id.text_view_optimistic_title)
	AppCompatTextView optimisticScenarioTextView;
	@BindView(R.id.text_view_pessimistic_title)
	AppCompatTextView pessimisticScenarioTextView;
	@BindView(R.id.image_view_bottom_footer)
	AppCompatTextView bottomFooter;
	@BindView(R.id.range_seek_bar_change_contribution)
	RangeSeekBar ageSeekBar;
	@BindView(R.id.calculation_result_decription)
	AppCompatTextView calculationResultDescriptionText;
	@BindView(R.id.recycler_view_contribution_amount_calculation_result)
	RecyclerView optimisticScenarioRecyclerView;
	@BindView(R.id.txt_contribution_description)
	ADSTextView contributionDescriptionTextView;
	@BindView(R.id.banner_layour_change_contribution)
	ConstraintLayout changeContributionBannerLayout;
	@BindView(R.id.banner_text)
	AppCompatTextView changeContributionBannerText;
	@BindView(R.id.banner_change_contribution)
	ADSImageView changeContributionBanner;

	@BindView(R.id.seekbar_layout)
	LinearLayout seekbarLayout;

	@Inject
	ChangeContributionView presenter;
	/**
	 * Stays null until contribution info includes a monthly suggestion; while it is null,
	 * calculations are sent without a full amount.
	 */
	Integer fullAmount;
	private OnFinishListener finishListener;

	/**
	 * Hides the keyboard before navigating back, using the amount field's window token.
	 */
	@OnClick(R.id.white_close_button)
	public void closeScreen() {
		if (getActivity() != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(amountEditText.getWindowToken(), 0);
			}
			getActivity().onBackPressed();
		}
	}

	/**
	 * age stays 0 until the popup or the slider sets it; minAmount stays 0 until contribution info
	 * carries a minimum, so until then any non-empty amount enables the buttons.
	 */
	int age, minAmount, suggestedAmount, termMonths;
	/**
	 * Holds the last text the watcher wrote, so that text already in its formatted form is not
	 * processed again.
	 */
	private String lastText = "";
	private Toast toast;
	/**
	 * firstTime becomes false only when the age popup is confirmed. showAgePopUp becomes false
	 * after the first calculation result is shown, and from then on calculate uses the slider age.
	 */
	Boolean firstTime = true, showAgePopUp = true;
	/**
	 * Follows the slider value, and only a value above 56 replaces age when the slider is rebuilt.
	 */
	int selectedAge = 56;
	SpannableStringBuilder optimisticTitle, pessimisticTitle;
	String suggestedAmountText = "";
	ChangeContributionResponseModel result;
	ContributionInfoModel contributionInfo;
	/**
	 * Remembers which scenario tab was last chosen, so a recalculation reopens the same tab.
	 */
	Boolean optimisticSelected = true;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Injection has to finish here, before onCreateView uses the presenter. It relies on the
		// activity's application being a CyviniaApplication.
		DaggerChangeContributionAmountComponent.Builder daggerComponent = DaggerChangeContributionAmountComponent.builder();
		daggerComponent.setComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager());
		daggerComponent.setModule(new ChangeContributionModule());
		daggerComponent.build().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_change_contribution_amount, container, false);
		ButterKnife.bind(this, view);
		// The presenter is given this view before it is called below, on every new view (it is
		// detached again in onDestroyView).
		presenter.attachView(this);
		// The argument keys must match the ones written by newInstance; without arguments the
		// presenter receives no contract.
		Bundle args = getArguments();
		if (args != null) {
			PensionContractModel pensionContractModel = (PensionContractModel) args.getSerializable("pensionContract");
			presenter.setContractDetail((PensionContractDetailModel) args.getSerializable("pensionContractDetail"));
			presenter.setContract(pensionContractModel);
		}
		Glide.with(this)
				.load(CommonValidators.transformPrimary("MBL5141"))
				.placeholder(R.drawable.placeholder_360x216)
				.into(changeContributionBanner);
		changeContributionBannerText.setText(CommonValidators.transformSecondary("MBL5136"));
		presenter.loadContributionInfo();
		optimisticTitle = new SpannableStringBuilder(getString(R.string.good_scenario));
		pessimisticTitle = new SpannableStringBuilder(getString(R.string.bad_scenario));
		changeContributionDescription.setText(CommonValidators.transformSecondary("MBL5144"));
		optimisticScenarioTextView.setText(optimisticTitle);
		toolbarTitleTextView.setText(R.string.change_contribution_amount_toolbar_title);
		// The watcher is registered only after the initial views are set up; from here on, every
		// text change passes through onTextChanged.
		amountEditText.addTextChangedListener(this);
		amountEditText.setCursorVisible(false);
		FirebaseAnalytics.getInstance(getActivity());
		// firstTime is still true on a new view, so this shows the plain calculate label.
		calculateButton.setText(getString(firstTime ? R.string.change_contribution_amount_calculate : R.string.change_contribution_amount_calculate_again));
		onHiddenChanged(false);
		return view;
	}

	@Override
	public void onDestroyView() {
		// Detaches the presenter that onCreateView attached and cancels any pending warning toast
		// so it does not outlive the view.
		presenter.detachView();
		if (toast != null) {
			toast.cancel();
		}
		super.onDestroyView();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			if (getActivity() != null) {
				// Each time the screen becomes visible with an activity, it logs an analytics
				// event and resets the status bar color.
				trackEvent("Katk\u0131_Pay\u0131_De\u011fi\u015ftirme", "EVENT_TOKEN_PLACEHOLDER", "SECONDARY_TOKEN_PLACEHOLDER", null);
			} else {
				hideKeyboard();
			}
			setStatusBarColor(getActivity(), R.color.colorPrimaryDark);
		}
	}

	@OnClick(R.id.txt_contribution_description)
	public void onInfoClicked() {
		String title = getResources().getString(R.string.information);
		String key = CommonValidators.transformSecondary("MBL5085");
		showAlert(CyviniaAlertView.AlertType.INFO_EXCLAMATION, title, key, null);
	}

	@OnClick(R.id.text_view_optimistic_title)
	public void onOptimisticScenarioClicked() {
		// Puts the emphasised style and title on the optimistic tab and the plain style and title
		// on the other, then shows result's optimistic list. result must already hold a
		// calculation, because it is dereferenced here.
		optimisticSelected = true;
		pessimisticScenarioTextView.setTextAppearance(getContext(),R.style.PessimisticTextTitle);
		optimisticScenarioTextView.setTextAppearance(getContext(),R.style.OptimisticTextTitle);
		pessimisticScenarioTextView.setText(getString(R.string.bad_scenario));
		optimisticScenarioTextView.setText(optimisticTitle);
		bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5139")));
		ContributionCalculationAdapter calculationAdapter = new ContributionCalculationAdapter(getContext());
		calculationAdapter.setCalculations(result.getOptimistic());
		optimisticScenarioRecyclerView.setAdapter(calculationAdapter);
		optimisticScenarioRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// Row taps in the new adapter come back to onCalculationResponseReceived on this fragment.
		calculationAdapter.setCalculationsListener(this);
		calculationAdapter.notifyDataSetChanged();
	}

	@OnClick(R.id.text_view_pessimistic_title)
	public void onPessimisticScenarioClicked() {
		// Mirror of the optimistic handler, using the pessimistic list and footer text.
		optimisticSelected = false;
		pessimisticScenarioTextView.setTextAppearance(getContext(),R.style.OptimisticTextTitle);
		optimisticScenarioTextView.setTextAppearance(getContext(),R.style.PessimisticTextTitle);
		pessimisticScenarioTextView.setText(pessimisticTitle);
		optimisticScenarioTextView.setText(getString(R.string.good_scenario));
		bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5266")));
		ContributionCalculationAdapter calculationAdapter = new ContributionCalculationAdapter(getContext());
		calculationAdapter.setCalculations(result.getPessimistic());
		optimisticScenarioRecyclerView.setAdapter(calculationAdapter);
		optimisticScenarioRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		calculationAdapter.setCalculationsListener(this);
		calculationAdapter.notifyDataSetChanged();
	}

	@Override
	public void onStop() {
		super.onStop();
		AppState.getInstance().setLoggedIn(false);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// When the text already equals what the watcher last wrote, the handler skips both
		// reformatting and the button-state update.
		if (!s.toString().equals(lastText)) {
			// The listener is removed so that the setText below does not call this method again;
			// it is added back at the end.
			amountEditText.removeTextChangedListener(this);

			// Strips $, commas, dots, the " TL" suffix, any T or L and spaces, leaving the digits.
			// For example, "12.345 TL" becomes "12345".
			String cleanString = s.toString().replaceAll("[$,.]", "").replaceAll(" TL", "")
					.replace("T", "")
					.replace("L", "")
					.replace(" ", "");
			// Accepts 1 to 7 digits, groups them in the German style and adds " TL"; "12345"
			// becomes "12.345 TL", with the cursor placed at 6. An empty input or more than 7
			// digits produces "", which clears the field.
			String formattedString = cleanString.length() > 0 && cleanString.length() <= 7 ? NumberFormat.getIntegerInstance(Locale.GERMAN).
					format(Integer.valueOf(cleanString)) + " TL" : "";
			lastText = formattedString;
			amountEditText.setText(formattedString);
			// Keep the cursor before the " TL" suffix
			int finalPosition = formattedString.length() > 3 ? formattedString.length() - 3 : formattedString.length();
			amountEditText.setSelection(finalPosition);

			// The buttons are enabled only for a non-empty amount that differs from the hint and
			// is at least minAmount. An empty result short-circuits before parseInt, so "" is
			// never parsed.
			if (!lastText.equals("") && !lastText.equals(amountEditText.getHint().toString()) && Integer.parseInt(cleanString) >= minAmount) {
				changeContributionWarning.setVisibility(View.GONE);
				applyButton.setEnabled(true);
				calculateButton.setEnabled(true);
				applyButton.setBackgroundResource(R.drawable.button_bg);
				calculateButton.setBackgroundResource(R.drawable.button_white_bg);
				if (getContext() != null) {
					applyButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
					calculateButton.setTextColor(ContextCompat.getColor(getContext(), R.color.peacock_blue));
				}
			} else {
				changeContributionWarning.setVisibility(View.GONE);
				// The minimum warning appears only for a real amount below minAmount. With
				// minAmount 100, "50 TL" shows the warning and disables both buttons, while an
				// empty field disables them with the warning hidden.
				if (!lastText.equals("") && !lastText.equals(amountEditText.getHint().toString()) && Integer.parseInt(cleanString) < minAmount) {
					changeContributionWarning.setVisibility(View.VISIBLE);
				}
				applyButton.setEnabled(false);
				calculateButton.setEnabled(false);
				applyButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
				calculateButton.setBackgroundResource(R.drawable.button_inactive_white_bg);
				if (getContext() != null) {
					applyButton.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_button_text_color));
					calculateButton.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_button_text_color));
				}
			}
			amountEditText.addTextChangedListener(this);
		}
	}

	@OnClick(R.id.btn_apply)
	public void submitContributionAmount() {
		hideKeyboard();
		if (amountEditText.getText() != null && amountEditText.getText().length() != 0) {
			// The field holds the formatted text (for example "3.000 TL"), which
			// AppUtils.parseAmount turns into an AmountModel before the CHECK submit.
			AmountModel amountModel = AppUtils.parseAmount(amountEditText.getText().toString());
			presenter.submitContributionAmount(amountModel, OperationType.CHECK);
		}
	}

	@OnClick(R.id.btn_calculate)
	public void calculateAmount() {
		hideKeyboard();
		// Until the first calculation result arrives, calculate goes through the age popup. After
		// that it calculates straight away with the current slider age.
		if (showAgePopUp) {
			openAgePopUp();
		} else {
			calculateWithAmount();
		}
	}

	@Override
	public void showError(ErrorModel error) {
		String title = CommonValidators.transformSecondary("general_warning");
		showAlert(CyviniaAlertView.AlertType.ERROR, title, error.getMessage(), new CyviniaAlertView.SingleButtonListener() {
			@Override
			public void onConfirm(View view) {
				// Confirming any error leaves the screen through the host's back handling.
				host.handleBackPressed();
			}
		});
	}

	@Override
	public void showNextPaymentDate(String paymentDate) {
		presenter.trackScreenView();
		String title = CommonValidators.transformSecondary("general_congrulations");
		String amount = amountEditText.getText() != null ? amountEditText.getText().toString() : "";
		// The message combines the contract detail's current contribution amount and next payment
		// date with the amount text as it is shown in the field.
		String message = getString(R.string.change_contribution_next_date_update, AppUtils.formatAmountNoTl(presenter.getContractDetail().getContributionAmount()), presenter.getContractDetail().getNextPaymentDate(), amount);
		showAlert(CyviniaAlertView.AlertType.SUCCESS, title, message, new CyviniaAlertView.SingleButtonListener() {
			@Override
			public void onConfirm(View view) {
				// Notifies the optional finish listener before navigating back.
				if (finishListener != null) {
					finishListener.onFinish();
				}
				if (getActivity() != null) {
					getActivity().onBackPressed();
				}
			}
		});
	}

	/**
	 * Stores both models as Serializable under the keys that onCreateView reads.
	 */
	public static ChangeContributionAmountFragment newInstance(PensionContractDetailModel contractDetail, PensionContractModel contract) {
		Bundle args = new Bundle();
		args.putSerializable("pensionContractDetail", contractDetail);
		args.putSerializable("pensionContract", contract);
		ChangeContributionAmountFragment fragment = new ChangeContributionAmountFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void showAmountValidation(AmountParameter amountParameter) {
		String warningTitle = CommonValidators.transformSecondary("general_warning");
		String applyText = getString(R.string.apply);
		String closeButtonText = CommonValidators.transformSecondary("general_close");
		// The amount is shown without the TL suffix, and the same value and currency are reused
		// when the user confirms.
		String amountText = AppUtils.formatAmountNoTl(new AmountModel(amountParameter.getValue(), amountParameter.getCurrency()));
		String messageText = getString(R.string.change_contribution_amount_success_message, amountText);
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		spannableStringBuilder.append(messageText);
		// The bold span runs from just after the 9-character "tutarınız" marker up to "olarak".
		// The formatted message must contain both markers, in that order, for the span range to be
		// valid.
		int start = messageText.indexOf("tutarınız") + 9;
		int end = messageText.indexOf("olarak");
		spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		showSpannableAlert(CyviniaAlertView.AlertType.PAYMENT, warningTitle, spannableStringBuilder, applyText, closeButtonText, new CyviniaAlertView.DualButtonListener() {
			@Override
			public void onPositiveClick(View view) {
				// Confirming resubmits the same value with OperationType.PROCESS, whereas the
				// apply button and scenario rows use CHECK. Declining does nothing.
				AmountModel amountModel = new AmountModel(amountParameter.getValue(), amountParameter.getCurrency());
				presenter.submitContributionAmount(amountModel, OperationType.PROCESS);
			}

			@Override
			public void onNegativeClick(View view) {

			}
		});
	}

	@Override
	public void showContributionInfo(ContributionInfoModel contributionInfo) {
		changeContributionScrollView.setVisibility(View.VISIBLE);
		// Without a monthly suggestion, the banner and the description are hidden.
		if (contributionInfo.getMonthlySuggestedAmount() == null) {
			changeContributionBannerLayout.setVisibility(View.GONE);
			changeContributionDescription.setVisibility(View.GONE);
		}
		this.contributionInfo = contributionInfo;
		// Maps the term code to months: 1→1, 2→3, 3→6, 4→12, and any other code to 1.
		switch (contributionInfo.getContributionTerm()) {
			case 1:
				termMonths = 1;
				break;
			case 2:
				termMonths = 3;
				break;
			case 3:
				termMonths = 6;
				break;
			case 4:
				termMonths = 12;
				break;
			default:
				termMonths = 1;
		}
		if (this.contributionInfo.getMonthlySuggestedAmount() != null) {
			// The suggestion covers one term. For example, 500 per month with term code 3 gives
			// 500 × 6 = 3000, and the cast truncates any fraction.
			suggestedAmount = (int) (this.contributionInfo.getMonthlySuggestedAmount().getValue() * termMonths);

			fullAmount = (int) (this.contributionInfo.getMonthlySuggestedAmount().getValue() * termMonths);
			// Because the watcher is attached, this setText reformats the value to "3.000 TL" and
			// checks it against the minAmount in effect before this call, since minAmount is
			// assigned further down. suggestedAmountText keeps the raw "3000" for the comparison
			// in calculateWithAmount.
			amountEditText.setText(String.valueOf(suggestedAmount));
			suggestedAmountText =String.valueOf(suggestedAmount);
		}else {
			suggestedAmount=1;
		}
		String minWarning = CommonValidators.transformSecondary("MBL5140");
		// With no minimum, minAmount keeps its previous value and the warning text is cleared.
		// Otherwise "{amount}" in the template is replaced by the formatted minimum.
		if(contributionInfo != null && contributionInfo.getMinContributionAmount() != null){
			minAmount = (int) (contributionInfo.getMinContributionAmount().getValue());
			minWarning = minWarning.replace("{amount}", AppUtils.formatAmountNoTl(contributionInfo.getMinContributionAmount()));
		} else {
			minWarning = "";
		}
		changeContributionWarning.setText(minWarning);
	}

	@Override
	public void showCalculationResult(ChangeContributionResponseModel calculation) {
		// Resets both tab titles to the optimistic look, but the handler called below restyles
		// them to match the remembered tab.
		calculationResultLayout.setVisibility(View.VISIBLE);
		pessimisticScenarioTextView.setTextAppearance(getContext(),R.style.PessimisticTextTitle);
		optimisticScenarioTextView.setTextAppearance(getContext(),R.style.OptimisticTextTitle);
		pessimisticScenarioTextView.setText(getString(R.string.bad_scenario));
		optimisticScenarioTextView.setText(optimisticTitle);
		bottomFooter.setText(Html.fromHtml(CommonValidators.transformSecondary("MBL5139")));
		calculationResultDescriptionText.setText(CommonValidators.transformSecondary("MBL5138"));
		seekbarLayout.setVisibility(View.VISIBLE);
		setupAgeSlider();
		// result has to be assigned before the scenario handler below runs, because that handler
		// reads it.
		result = calculation;
		if (optimisticSelected)
			onOptimisticScenarioClicked();
		else
			onPessimisticScenarioClicked();
		clearFocusAndScroll();
		// The warning toast appears only with the first result, and after that calculate stops
		// opening the age popup.
		if(showAgePopUp){
			showWarningToast();
			showAgePopUp = false;
		}
	}

	public void setListener(OnFinishListener finishListener) {
		this.finishListener = finishListener;
	}

	@Override
	public void onCalculationResponseReceived(CalculationResponseModel calculationResponseModel) {
		// A tapped row with a null or zero contribution amount is ignored; any other row submits
		// its amount with CHECK.
		if (calculationResponseModel.getContributionAmount() != null && calculationResponseModel.getContributionAmount().getValue() != 0) {
			presenter.submitContributionAmount(calculationResponseModel.getContributionAmount(), OperationType.CHECK);
		}
	}

	private void calculateWithAmount(){
		// Once the popup has been confirmed, firstTime is false and the label switches to the
		// calculate-again text.
		calculateButton.setText(getString(firstTime ? R.string.change_contribution_amount_calculate : R.string.change_contribution_amount_calculate_again));
		if (amountEditText.getText() != null && amountEditText.getText().length() != 0) {
			AmountModel amountModel = AppUtils.parseAmount(amountEditText.getText().toString());
			AmountModel fullAmountModel = null;
			if (fullAmount != null) {
				fullAmountModel = new AmountModel(fullAmount, "TL");
			}
			// If the field, with its dots and " TL" removed, still equals the suggestion (for
			// example "3.000 TL" → "3000"), the amount is sent as null and the presenter gets only
			// the full suggested amount. Otherwise the parsed field amount is sent as well.
			if(amountEditText.getText().toString().replace(".","").replace(" TL","").equals(suggestedAmountText)){
				presenter.calculatePensionScenario(age, null, fullAmountModel);
			} else {
				presenter.calculatePensionScenario(age, amountModel, fullAmountModel);
			}
		}
	}

	private void hideKeyboard(){
		// Does nothing when the fragment has no activity.
		if (getActivity() != null && getActivity().getApplicationContext() != null ) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(amountEditText.getWindowToken(), 0);
			}
		}
	}

	private void setupAgeSlider() {
		// Shows the current age on the slider. After the popup has been used, a slider age above
		// 56 takes precedence over the popup age.
		ageSeekBar.setIndicatorTextDecimalFormat("0");
		ageSeekBar.setIndicatorText(getAgeIndicatorText(age));
		ageSeekBar.setProgress(age);
		if(!firstTime){
			if(selectedAge>56){
				age = selectedAge;
				ageSeekBar.setIndicatorText(getAgeIndicatorText(selectedAge));
			}
		}

		// Each slider move truncates the left value to an int and stores it in both age and
		// selectedAge, so the next calculate uses it.
		ageSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
			@Override
			public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
				age = (int) leftValue;
				ageSeekBar.setIndicatorText(getAgeIndicatorText((int) leftValue));
				selectedAge = age;
			}

			@Override
			public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

			}

			@Override
			public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

			}
		});
	}

	/**
	 * Fills the indicator string resource with the given age.
	 */
	private String getAgeIndicatorText(int age) {
		return getString(R.string.change_contribution_slider_indicator_text, age);
	}

	/**
	 * Only onTextChanged does any work; the other two TextWatcher callbacks are left empty.
	 */
	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public void clearFocusAndScroll(){
		// Clears focus from the amount field and the anchor field so the keyboard focus does not
		// pull the scroll position back.
		amountEditText.clearFocus();
		toFocus.clearFocus();
		scrollToFocus();
	}

	public void scrollToFocus(){
		// getX and getY are relative to the anchor's parent, so the scroll view animates both axes
		// to that position over 1500 ms. The listener attached below does nothing.
		int x = (int) toFocus.getX();
		int y = (int) toFocus.getY();
		ObjectAnimator scrollXAnimator = ObjectAnimator.ofInt(changeContributionScrollView, "scrollX", x);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setDuration(1500);
		ObjectAnimator scrollYAnimator = ObjectAnimator.ofInt(changeContributionScrollView, "scrollY", y);
		animatorSet.playTogether(scrollXAnimator, scrollYAnimator);
		animatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {

			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		animatorSet.start();
	}

	public void openAgePopUp(){
		if(getContext() != null){
			CyviniaSliderPopUp ageSliderPopUp = new CyviniaSliderPopUp(getContext());

			Resources resource = getActivity().getResources();

			if(resource != null){
				// The minimum age and the step are read from integer resources, and the minimum is
				// passed both as a bound and as the starting value.
				int min = resource.getInteger(R.integer.change_contribution_amount_min_age);
				int interval = resource.getInteger(R.integer.change_contribution_amount_age_interval);

				ageSliderPopUp.setupSlider(interval, min, min, new CyviniaSliderPopUp.SliderPopUpListener() {
					@Override
					public void onPositiveButtonClick(View view, int selectedAge) {
						// Only a confirmed popup sets firstTime, age and the calculation in
						// motion; cancelling it leaves everything unchanged.
						firstTime=false;
						age = selectedAge;
						calculateWithAmount();
					}

					@Override
					public void onNegativeButtonClick(View view) {

					}
				});

				ageSliderPopUp.show();
			}
		}
	}

	public void showWarningToast(){
		String warning = CommonValidators.transformSecondary("MBL5137");
		// The toast is kept in a field so onDestroyView can cancel it. It is shown near the top,
		// offset 140 pixels down.
		toast = Toast.makeText(getContext(), warning, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, 140);
		toast.show();
	}
}
