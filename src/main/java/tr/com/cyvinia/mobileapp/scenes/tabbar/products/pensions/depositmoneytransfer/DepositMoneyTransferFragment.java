/*
 * Screen where the user enters a deposit amount for one pension contract; it then either starts a
 * transfer, opens unpaid terms, or shows optimistic and pessimistic projections for a chosen age.
 * The contract and its detail arrive as fragment arguments and are handed to the presenter, and
 * the calculation and unpaid-terms paths read them back from it. Each button calls
 * presenter.checkPensionContracts with a process type. The view callbacks
 * requestDepositCalculation, openChoosePaymentMethod, showUnpaidTerms and showContributionResult
 * then navigate or render. The projection age is picked once in a slider popup, later changed on a
 * seek bar, and kept in currentAge.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import app.base.BaseFragment;
import app.chat.listener.OnFinishListener;
import app.state.AppUtils;
import app.enums.ProcessType;
import app.text.format.StringExtensionsKt;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.CalculationResponseListener;
import tr.com.cyvinia.mobileapp.adapters.ContributionCalculationAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.dialog.CyviniaSliderPopUp;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod.ChoosePaymentMethodActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution.GovernmentContributionActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms.UnpaidTermsFragment;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.CalculationResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

/**
 * Also acts as the amount field's TextWatcher and as the listener for the result adapters it
 * creates.
 */
public class DepositMoneyTransferFragment extends BaseFragment implements DepositMoneyTransferView, TextWatcher, CalculationResponseListener {

    @Inject
    DepositMoneyTransferPresenter presenter;

    @BindView(R.id.button_deposit_money_transfer_calculate)
    ADSButton calculateButton;
    @BindView(R.id.toolbar_title)
    ADSTextView toolbarTitleTextView;
    @BindView(R.id.scroll_view_deposit_money_transfer)
    NestedScrollView depositMoneyScrollView;
    @BindView(R.id.button_deposit_money_transfer_transfer)
    ADSButton transferButton;
    @BindView(R.id.edit_text_deposit_money_transfer_amount)
    ADSEditText amountEditText;
    @BindView(R.id.recycler_view_contribution_calculation_result)
    RecyclerView mCalcularionResultRecyclerView;
    @BindView(R.id.layout_government_contribution_max_banner)
    ConstraintLayout governmentContributionBannerLayout;
    @BindView(R.id.layout_calculation_result_dream_retirement)
    ConstraintLayout calculationResultLayout;
    @BindView(R.id.text_view_deposit_money_transfer_description)
    ADSTextView transferDescriptionTextView;
    @BindView(R.id.text_view_government_contribution_max_title)
    ADSTextView bannerTitle;
    @BindView(R.id.image_view_government_contribution_max_banner)
    ADSImageView banner;
    @BindView(R.id.text_view_optimistic_title)
    AppCompatTextView optimisticScenarioTextView;
    @BindView(R.id.text_view_pessimistic_title)
    AppCompatTextView pessimisticScenarioTextView;
    @BindView(R.id.range_seek_bar_change_contribution)
    RangeSeekBar ageSeekBar;
    @BindView(R.id.seekbar_layout)
    LinearLayout seekbarLayout;
    @BindView(R.id.tofocus)
    ADSEditText toFocus;
    @BindView(R.id.image_view_bottom_footer)
    AppCompatTextView bottomFooter;
    @BindView(R.id.unpaidTermsButton)

    ADSButton unpaidTermsButton;
    /**
     * Last text the watcher wrote into the amount field; onTextChanged compares against it to tell
     * its own setText apart from user edits.
     */
    private String formattedAmount = "";
    /**
     * Stays true until the slider popup is confirmed; while true, requestDepositCalculation asks
     * for an age instead of calculating.
     */
    Boolean ageSelectionPending = true;
    AmountModel contributionAmount;
    int selectedAge;
    /**
     * Default age used before the user picks one; setupAgeSeekBar compares against 56 when
     * deciding which age to show.
     */
    int currentAge = 56;
    private PensionContractDetailModel contractDetail;
    private PensionContractModel contract;
    private ChangeContributionResponseModel changeResponse;
    private ChangeContributionResponseModel scenarioResponse;
    SpannableStringBuilder optimisticTitle;
    SpannableStringBuilder pessimisticTitle;
    Boolean optimisticSelected = true;

    public DepositMoneyTransferFragment() {
        // Required empty public constructor
    }

    private void scrollToResult() {
        animateScrollToFocus();
    }

    /**
     * Needs the amount field's window token, so it only works once views are bound.
     */
    private void hideKeyboard() {
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(amountEditText.getWindowToken(), 0);
            }
        }
    }

    /**
     * Stops the progress indicator, builds the unpaid-terms screen from the presenter's contract
     * copies and passes it to the host to show.
     */
    private void openUnpaidTerms() {
        dismissProgress();
        UnpaidTermsFragment fragment = UnpaidTermsFragment.FACTORY.newInstance(presenter.getContract(), presenter.getContractDetail());
        host.onFragmentAttached(fragment);
    }

    /**
     * Scrolls the scroll view to the toFocus view, whose getX/getY are its offsets inside its
     * parent.
     */
    private void animateScrollToFocus() {

        int x = (int) toFocus.getX();
        int y = (int) toFocus.getY();

        ObjectAnimator scrollXAnimator = ObjectAnimator.ofInt(depositMoneyScrollView, "scrollX", x);
        ObjectAnimator scrollYAnimator = ObjectAnimator.ofInt(depositMoneyScrollView, "scrollY", y);

        AnimatorSet scrollAnimator = new AnimatorSet();
        // Both axis animators share this 2000 ms duration and run together. The attached listener
        // has empty callbacks, so nothing follows the scroll.
        scrollAnimator.setDuration(2000);
        scrollAnimator.playTogether(scrollXAnimator, scrollYAnimator);

        scrollAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        scrollAnimator.start();
    }

    /**
     * Called on every result, so the seek bar first shows selectedAge and then takes over with the
     * drag listener.
     */
    private void setupAgeSeekBar() {

        // Pattern "0" keeps the indicator value to whole years.
        ageSeekBar.setIndicatorTextDecimalFormat("0");
        ageSeekBar.setIndicatorText(formatAgeIndicator(selectedAge));
        ageSeekBar.setProgress(selectedAge);

        // Once an age has been confirmed and currentAge is above 56, the indicator and selectedAge
        // switch to currentAge.
        if (!ageSelectionPending) {
            if (currentAge > 56) {
                selectedAge = currentAge;
                ageSeekBar.setIndicatorText(formatAgeIndicator(currentAge));
            }

        }


        // Dragging keeps selectedAge and currentAge equal. currentAge is the value
        // requestDepositCalculation passes on.
        ageSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                selectedAge = (int) leftValue;
                ageSeekBar.setIndicatorText(formatAgeIndicator((int) leftValue));
                currentAge = (int) leftValue;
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
     * The popup's bounds and step come from integer resources; confirming starts a calculation
     * directly, and cancelling leaves the flag pending.
     */
    private void showAgeSliderPopUp() {
        CyviniaSliderPopUp cyviniaSliderPopUp = new CyviniaSliderPopUp(getContext());
        Resources resources = (getActivity()).getResources();

        int minAge = resources.getInteger(R.integer.change_contribution_amount_min_age);

        cyviniaSliderPopUp.setupSlider(resources.getInteger(R.integer.change_contribution_amount_age_interval), minAge, minAge, new CyviniaSliderPopUp.SliderPopUpListener() {
            @Override
            public void onPositiveButtonClick(View view, int age) {
                // Clearing the flag here makes later requestDepositCalculation calls skip the
                // popup and reuse currentAge.
                ageSelectionPending = false;
                selectedAge = age;
                currentAge = age;
                requestCalculation(age);
            }

            @Override
            public void onNegativeButtonClick(View view) {
            }
        });

        cyviniaSliderPopUp.show();
    }

    private String formatAgeIndicator(int age) {
        return getString(R.string.change_contribution_slider_indicator_text, age);
    }

    /**
     * The amount is parsed again from the field's current text, so it reflects any edit made after
     * the calculate click.
     */
    private void requestCalculation(int runtimeAge) {

        AmountModel initialAmount = AppUtils.parseAmount(amountEditText.getText().toString());

        PensionContractDetailModel contractDetailModel = presenter.getContractDetail();
        PensionContractModel contractModel = presenter.getContract();
        CalculationSourceScreen sourceScreen = CalculationSourceScreen.CHANGE_DEPOSIT_SCREEN;
        // Bundles the contract and its detail, the age, the source screen, the entered amount and
        // the contract's existing contribution amount; the third argument is left null.
        CalculationResultDetail calculationResultDetail = new CalculationResultDetail(contractDetailModel,
                contractModel, null, runtimeAge, sourceScreen, initialAmount,
                contractDetailModel.getContributionAmount());

        presenter.calculatePension(calculationResultDetail);

    }

    /**
     * Shows a single-button info alert whose text is looked up by key through CommonValidators,
     * with no callback.
     */
    public void showErrorAlert() {
        String infoFooterText = CommonValidators.transformSecondary("MBL5157");

        showAlertWithCallback(CyviniaAlertView.AlertType.INFO_EXCLAMATION, infoFooterText, "Tamam", null);

    }


    /**
     * Example: on the first calculate the popup opens and the progress indicator is dismissed;
     * after the user confirms 60, every later call recalculates with currentAge 60 or the last
     * dragged value.
     */
    @Override
    public void requestDepositCalculation() {

        if (ageSelectionPending) {
            dismissProgress();
            showAgeSliderPopUp();
        } else {
            requestCalculation(currentAge);
        }


    }


    /**
     * Any calculation row event reported by the result adapters leads to the same info alert.
     */
    @Override
    public void onCalculationResponseReceived(CalculationResponseModel calculationResponseModel) {
        showErrorAlert();
    }

    @OnClick(R.id.button_deposit_money_transfer_calculate)
    public void calculateAmount() {
        hideKeyboard();
        trackEvent("Para_Transferi_Hesapla", null, null, null);
        // Stored so showContributionResult can stamp this amount onto the first entry of each
        // scenario list.
        contributionAmount = AppUtils.parseAmount(amountEditText.getText().toString());

        // Same process type as the transfer button; only the boolean argument, true here, differs.
        presenter.checkPensionContracts(ProcessType.DEPOSIT_MONEY_TRANSFER.getValue(), true);
    }

    @OnClick(R.id.button_deposit_money_transfer_transfer)
    public void checkPensionContracts() {
        hideKeyboard();
        presenter.checkPensionContracts(ProcessType.DEPOSIT_MONEY_TRANSFER.getValue(), false);
    }

    /**
     * Hides the keyboard before going back so it does not stay open over the previous screen.
     */
    @OnClick(R.id.white_close_button)
    public void closeScreen() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(amountEditText.getWindowToken(), 0);
            }
            getActivity().onBackPressed();
        }
    }

    /**
     * Injection must come before attachView, because the presenter field is empty until the
     * component injects it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        DepositMoneyTransferComponentImpl.DepositMoneyTransferComponentBuilder builder = DepositMoneyTransferComponentImpl.builder();
        builder.setNetworkDependencies(((CyviniaApplication) getActivity().getApplication()).getSdkManager());
        builder.setModule(new DepositMoneyTransferModule());
        builder.build().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_deposit_money_transfer, container, false);
        // Binding has to happen before any bound view is touched below.
        ButterKnife.bind(this, root);
        FirebaseAnalytics.getInstance(getActivity());

        // Calling it directly applies the status bar colour and logs the screen view on first
        // display, not only when the fragment is unhidden.
        onHiddenChanged(false);
        // Expects both serializable entries written by newInstance; without arguments the cast and
        // later uses fail.
        Bundle args = getArguments();
        contract = (PensionContractModel) args.getSerializable("pensionContract");
        contractDetail = (PensionContractDetailModel) args.getSerializable("pensionContractDetail");
        toolbarTitleTextView.setText(R.string.deposit_money_transfer_toolbar_title);

        optimisticTitle = StringExtensionsKt.underline(getString(R.string.good_scenario));
        pessimisticTitle = StringExtensionsKt.underline(getString(R.string.bad_scenario));

        optimisticScenarioTextView.setText(optimisticTitle);


        String transformPrimary = CommonValidators.transformPrimary("MBL5124");
        Glide.with(this).load(transformPrimary).placeholder(R.drawable.placeholder_360x180).into(banner);

        String transformSecondary = CommonValidators.transformSecondary("MBL5123");
        bannerTitle.setText(Html.fromHtml(transformSecondary));
        presenter.setContractDetail(contractDetail);
        presenter.setContract(contract);
        // Buttons start disabled; onTextChanged enables them once a non-empty amount that differs
        // from the hint is present.
        amountEditText.addTextChangedListener(this);
        amountEditText.setCursorVisible(false);
        transferButton.setEnabled(false);
        calculateButton.setEnabled(false);
        // Whether the government contribution banner shows is decided by the contract detail.
        governmentContributionBannerLayout.setVisibility(contractDetail.getShowGovernmentContributionBanner() ? View.VISIBLE : View.GONE);
        return root;
    }

    /**
     * Detaches the presenter together with the views so it stops calling into unbound views.
     */
    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.layout_government_contribution_max_banner)
    void onLayoutClicked() {

        hideKeyboard();
        trackEvent("Maksimum_Devlet_Katkısı_Banner", "txwcip", "w6o0bg", null);
        Intent intent = new Intent(getContext(), GovernmentContributionActivity.class);
        startActivity(intent);

    }

    /**
     * Each time the fragment becomes visible again, it re-applies the status bar colour and logs
     * the screen event.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        if (!hidden) {
            setStatusBarColor(getActivity(), R.color.colorPrimaryDark);
            trackEvent("Para_Transferi", "k0cqr5", "pfae21", null);
        }

        super.onHiddenChanged(hidden);
    }

    /**
     * The selected title gets the OptimisticTextTitle style and the underlined text, and the other
     * title gets plain text.
     */
    @OnClick(R.id.text_view_optimistic_title)
    public void onOptimisticScenarioClicked() {

        optimisticSelected = true;

        calculationResultLayout.setVisibility(View.VISIBLE);

        pessimisticScenarioTextView.setTextAppearance(getContext(), R.style.PessimisticTextTitle);
        optimisticScenarioTextView.setTextAppearance(getContext(), R.style.OptimisticTextTitle);

        pessimisticScenarioTextView.setText(getString(R.string.bad_scenario));
        optimisticScenarioTextView.setText(optimisticTitle);

        String text = CommonValidators.transformSecondary("MBL5139");
        bottomFooter.setText(Html.fromHtml(text));

        // Reads scenarioResponse, which showContributionResult assigns. A new adapter is built on
        // each click, so switching tabs always reflects the latest result.
        if (scenarioResponse.getOptimistic() != null && getContext() != null) {
            ContributionCalculationAdapter calculationAdapter = new ContributionCalculationAdapter(getContext());
            calculationAdapter.setCalculations(scenarioResponse.getOptimistic());
            calculationAdapter.setArrowHidden(true);
            calculationAdapter.setTitleIconEnabled(true);
            mCalcularionResultRecyclerView.setAdapter(calculationAdapter);
            mCalcularionResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            calculationAdapter.setCalculationsListener(this);
            calculationAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Mirrors the optimistic handler with styles swapped, the pessimistic list and a different
     * footer text key.
     */
    @OnClick(R.id.text_view_pessimistic_title)
    public void onPessimisticScenarioClicked() {

        optimisticSelected = false;

        calculationResultLayout.setVisibility(View.VISIBLE);

        pessimisticScenarioTextView.setTextAppearance(getContext(), R.style.OptimisticTextTitle);
        optimisticScenarioTextView.setTextAppearance(getContext(), R.style.PessimisticTextTitle);

        pessimisticScenarioTextView.setText(pessimisticTitle);
        optimisticScenarioTextView.setText(getString(R.string.good_scenario));

        String text = CommonValidators.transformSecondary("MBL5266");
        bottomFooter.setText(Html.fromHtml(text));

        if (scenarioResponse.getPessimistic() != null && getContext() != null) {
            ContributionCalculationAdapter calculationAdapter = new ContributionCalculationAdapter(getContext());
            calculationAdapter.setCalculations(scenarioResponse.getPessimistic());
            calculationAdapter.setArrowHidden(true);
            calculationAdapter.setTitleIconEnabled(true);
            mCalcularionResultRecyclerView.setAdapter(calculationAdapter);
            mCalcularionResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            calculationAdapter.setCalculationsListener(this);
            calculationAdapter.notifyDataSetChanged();
        }
    }

    public void setListener(OnFinishListener listener) {
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reformats the field on each user edit, adds grouping dots and the " TL" suffix, and toggles
     * both buttons.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        // Skips the call triggered by its own setText below, since that text equals
        // formattedAmount.
        if (!s.toString().equals(this.formattedAmount)) {
            // Detached while rewriting the text so setText does not call back into this method; it
            // is re-added at the end.
            this.amountEditText.removeTextChangedListener(this);
            // Strips separators, the currency suffix and spaces to leave only digits, e.g. "12.345
            // TL" becomes "12345".
            String input = s.toString().replaceAll("[$,.]", "").replaceAll(" TL", "").replace("T", "").replace("L", "").replace(" ", "");
            // An empty result or more than seven digits clears the field, e.g. typing an eighth
            // digit into "1.234.567 TL" empties it.
            if (input.length() <= 0 || input.length() > 7) {
                this.formattedAmount = "";
            } else {
                // German grouping uses dots, so "1234" becomes "1.234 TL".
                this.formattedAmount = NumberFormat.getIntegerInstance(Locale.GERMAN).format(Integer.valueOf(input)) + " TL";
            }
            this.amountEditText.setText(this.formattedAmount);

            // Places the cursor before " TL"; for "1.234 TL" (length 8) the cursor goes to index
            // 5, right after the digits.
            this.amountEditText.setSelection(formattedAmount.length() > 3 ? formattedAmount.length() - 3 : formattedAmount.length());

            Context context = getContext();

            // An empty amount or one equal to the hint disables both buttons and gives them
            // inactive backgrounds and text colours.
            if (formattedAmount.equals("") || formattedAmount.equals(amountEditText.getHint().toString())) {
                transferButton.setEnabled(false);
                calculateButton.setEnabled(false);
                transferButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
                calculateButton.setBackgroundResource(R.drawable.button_inactive_white_bg);
                transferButton.setTextColor(ContextCompat.getColor(context, R.color.inactive_button_text_color));

                calculateButton.setTextColor(ContextCompat.getColor(context, R.color.inactive_button_text_color));


            } else {
                transferButton.setEnabled(true);
                calculateButton.setEnabled(true);
                transferButton.setBackgroundResource(R.drawable.button_bg);
                calculateButton.setBackgroundResource(R.drawable.button_white_bg);
                transferButton.setTextColor(ContextCompat.getColor(context, R.color.white));

                calculateButton.setTextColor(ContextCompat.getColor(context, R.color.peacock_blue));
            }
            this.amountEditText.addTextChangedListener(this);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Uses the unpaid-terms process type; showUnpaidTerms is the view callback that opens that
     * screen.
     */
    @OnClick(R.id.unpaidTermsButton)
    public void proceedToUnpaidTermsScreen() {
        trackEvent("Para_Transferi_Ödenmemiş_Vade_Görüntüle", null, null, null);

        presenter.checkPensionContracts(ProcessType.UNPAID_TERMS.getValue(), false);

    }


    /**
     * Starts the payment method screen with the contract's package and contract codes and the
     * amount as displayed, e.g. "1.234 TL".
     */
    @Override
    public void openChoosePaymentMethod() {

        dismissProgress();
        trackEvent("Para_Transferi_Aktar", null, null, null);
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            Intent intent = new Intent(getActivity().getApplicationContext(), ChoosePaymentMethodActivity.class);

            intent.putExtra("packageCode", contract.getPackageCode());
            intent.putExtra("contractCode", contract.getContractCode());

            if (amountEditText != null && amountEditText.getText() != null) {
                intent.putExtra("amount", amountEditText.getText().toString());
            }

            // Started on the activity with request code 1330, so the result is delivered to the
            // activity, not to this fragment.
            getActivity().startActivityForResult(intent, 1330);
        }
    }

    /**
     * Hides the keyboard before swapping in the unpaid-terms screen.
     */
    @Override
    public void showUnpaidTerms() {
        hideKeyboard();
        openUnpaidTerms();
    }


    /**
     * The keys must match the ones onCreateView reads.
     */
    public static DepositMoneyTransferFragment newInstance(PensionContractDetailModel detail, PensionContractModel contract) {

        Bundle args = new Bundle();
        args.putSerializable("pensionContractDetail", detail);
        args.putSerializable("pensionContract", contract);
        DepositMoneyTransferFragment fragment = new DepositMoneyTransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Expects both scenario lists to have at least one entry, since the first entry of each gets
     * the amount stored by calculateAmount.
     */
    @Override
    public void showContributionResult(ChangeContributionResponseModel response) {

        changeResponse = response;
        ((CalculationResponseModel) changeResponse.getOptimistic().get(0)).setContributionAmount(contributionAmount);
        ((CalculationResponseModel) changeResponse.getPessimistic().get(0)).setContributionAmount(contributionAmount);

        // Scenario tab handlers read scenarioResponse, so it has to be set before they run below.
        scenarioResponse = changeResponse;

        calculationResultLayout.setVisibility(View.VISIBLE);
        unpaidTermsButton.setVisibility(View.GONE);
        seekbarLayout.setVisibility(View.VISIBLE);
        // Sets up the age seek bar each time a result arrives so it reflects the age used for this
        // result.
        setupAgeSeekBar();

        pessimisticScenarioTextView.setTextAppearance(getContext(), R.style.PessimisticTextTitle);
        optimisticScenarioTextView.setTextAppearance(getContext(), R.style.OptimisticTextTitle);

        pessimisticScenarioTextView.setText(getString(R.string.bad_scenario));
        optimisticScenarioTextView.setText(optimisticTitle);

        String text = CommonValidators.transformSecondary("MBL5139");
        bottomFooter.setText(Html.fromHtml(text));

        // Re-applies whichever scenario tab was last chosen, so a recalculation keeps the user's
        // tab selection.
        if (optimisticSelected) {
            onOptimisticScenarioClicked();
        } else {
            onPessimisticScenarioClicked();
        }

        // Scrolls last, once the result views are visible and filled.
        scrollToResult();
    }

}
