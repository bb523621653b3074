/*
 * Shows a pension customer's state contribution status in one of three layouts (none, partial,
 * full) and lets the user type or dial an amount to pay. onCreate binds the views, injects the
 * presenter and interactor with Dagger, attaches this view to both and asks the presenter to load
 * data. showGovernmentContribution stores the resulting model and asks the presenter to display
 * the benefit status. Text typed into the field is reformatted in onTextChanged and mapped onto
 * the circular slider by activateSlider when the keyboard closes. SliderChangeListener maps slider
 * moves back into the field, and both sides share governmentModel, pointCurrent and the
 * hasSliderChanged flag. Pay now asks the presenter for pension contracts, and
 * showPensionContracts opens the pension list with the entered amount and the model.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.dualcores.swagpoints.SwagPoints

import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

import tr.com.cyvinia.mobileapp.R
import app.enums.BenefitLevel
import app.state.AppState
import app.state.AppUtils
import app.text.format.convertStringToAmount
import app.text.format.roundStringAbove
import tr.com.cyvinia.mobileapp.application.CyviniaApplication
import app.base.BaseActivity
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListActivity
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators
import tr.com.cyvinia.mobileapp.utils.helpers.KeyboardEventListener
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractsModel
import tr.com.cyvinia.mobileapp.utils.views.ADSButton
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView

/**
 * Serves as its own TextWatcher for amountInputField. Every view field is nullable and filled by
 * ButterKnife.bind in onCreate, so the safe calls below are skipped for any view that is still
 * null.
 */
class GovernmentContributionActivity : BaseActivity(), GovernmentContributionViewContract,
    TextWatcher {

    @JvmField
    @BindView(R.id.white_close_button)
    var toolBarCloseButton: AppCompatImageButton? = null

    @JvmField
    @BindView(R.id.toolbar_title)
    var toolBarTitleText: ADSTextView? = null

    @JvmField
    @BindView(R.id.layout_government_contribution_non_benefit)
    var layoutNonBenefit: View? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_target_amonut_non)
    var nonBenefitAmount: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_target_amonut_description_non)
    var nonBenefitAmountDescription: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_bottom_description_non)
    var nonBenefitBottomDescription: ADSTextView? = null

    @JvmField
    @BindView(R.id.edit_text_government_contribution_money_transfer)
    var amountInputField: ADSEditText? = null

    @JvmField
    @BindView(R.id.button_pay_now)
    var payNowButton: ADSButton? = null

    @JvmField
    @BindView(R.id.layout_government_contribution_partial_benefit)
    var layoutPartialBenefit: View? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_bes_contract)
    var partialBenefitTopDescription: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_amount_partial)
    var partialBenefitFirstAmount: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_amount_description_partial)
    var partialBenefitFirstDescription: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_earned_amount)
    var partialBenefitSecondAmount: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_earned_amound_description)
    var partialBenefitSecondDescription: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_target_amonut)
    var partialBenefitThirdAmount: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_target_amonut_description)
    var partialBenefitThirdDescription: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_chance_description)
    var partialBenefitBottomDescription: ADSTextView? = null

    @JvmField
    @BindView(R.id.seekbar_point)
    var circularSlider: SwagPoints? = null

    @JvmField
    @BindView(R.id.demonstration_amount_field)
    var sliderAmountField: ADSTextView? = null

    @JvmField
    @BindView(R.id.layout_demonstration)
    var layoutSlider: FrameLayout? = null

    @JvmField
    @BindView(R.id.image_view_government_contribution_banner)
    var governmentContributionBanner: ADSImageView? = null

    @JvmField
    @BindView(R.id.text_view_government_contribution_banner_text)
    var governmentContributionBannerTeext: ADSTextView? = null

    @JvmField
    @BindView(R.id.image_button_government_contribution)
    var infoButton: ADSImageButton? = null

    @JvmField
    @BindView(R.id.layout_government_contribution_full_benefit)
    var layoutFullBenefit: View? = null

    @JvmField
    @BindView(R.id.text_view_full_benefit_first_description)
    var fullBenefitFirstDescription: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_full_benefit_second_description_amount)
    var fullBenefitAmount: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_full_benefit_second_description)
    var fullBenefitSecondDescription: ADSTextView? = null

    @JvmField
    @BindView(R.id.text_view_full_benefit_bottom_description)
    var fullBenefitBottomDescription: ADSTextView? = null

    /**
     * Filled by configureDagger; it is lateinit, so any access before createScreen runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var governmentContributionPresenter: GovernmentContributionPresenterContract

    @Inject
    lateinit var governmentContributionInteractor: GovernmentContributionInteractorContract

    /**
     * Holds the last non-null model passed to showGovernmentContribution. Only this class can
     * replace it, but SliderChangeListener reads it on every progress callback.
     */
    var governmentModel: GovernmentContributionModel? = null
        private set
    /**
     * Last text written by onTextChanged; comparing against it lets the watcher ignore text that
     * is already formatted.
     */
    private var currentText = ""
    /**
     * Digits-only copy of the formatted input, for example "12345" for "12.345 TL", or "0" when
     * the field was cleared. activateSlider parses it with toInt.
     */
    private var currentTextForSlider = ""
    /**
     * Set by activateSlider just before it moves the slider, so that SliderChangeListener leaves
     * the input field untouched. The listener clears it again at the end of each progress
     * callback.
     */
    var hasSliderChanged = false
    /**
     * Set to true by SliderChangeListener on every progress callback.
     */
    var hasInputChanged = false
    /**
     * Written by SliderChangeListener with the input amount derived from the slider position. A
     * value of zero or less makes the listener's b callback show the toast in the partial-benefit
     * case.
     */
    var pointCurrent = 0

    /**
     * Getter for attribute toast
     *
     * @return the toast
     */
    var toast: Toast? = null
        /**
         * Created in onResume with the MBL5114 text and cancelled in onStop. It is shown when the
         * chosen amount comes out as zero.
         */
        private set

    private fun configureDagger() {
        DaggerGovernmentContributionComponent.builder()
            .dependencies((application as CyviniaApplication).sdkManager)
            .build()
            .bind(this)
    }

    /**
     * Create all main UI elements
     */
    private fun createScreen() {
        // Order matters here. Injection must come before attachView, and the text watcher must be
        // registered before loadGovernmentContribution, so that amounts later written by the show
        // methods pass through onTextChanged and get formatted.
        configureDagger()
        setPresenterAndInteractor()
        amountInputField?.addTextChangedListener(this)
        amountInputField?.isCursorVisible = false
        setContent()
        governmentContributionPresenter.loadGovernmentContribution()
    }

    /**
     * Setting toolbar title and input listener
     */
    private fun setContent() {
        toolBarTitleText?.text =
            resources.getString(R.string.government_contribution_max_title)
        amountInputField?.addTextChangedListener(this)
    }

    private fun setPresenterAndInteractor() {
        // Both contracts receive this activity as their view.
        governmentContributionInteractor
            .attachView(this)
        governmentContributionPresenter.attachView(
            this
        )
    }

    /**
     * Showing banners and informations of Pension Contract
     */
    override fun showPartialBenefit() {
        // Partial-benefit layout. It hides the other two layouts and fills the texts from
        // CommonValidators keys as HTML. It then prefills the input with contributeAmount passed
        // through roundStringAbove and configures the slider.
        layoutNonBenefit?.visibility = View.GONE
        layoutFullBenefit?.visibility = View.GONE
        layoutPartialBenefit?.visibility = View.VISIBLE
        infoButton?.visibility = View.VISIBLE
        payNowButton?.text =
            resources.getString(R.string.government_contribution_button_text)
        governmentContributionBanner?.loadImage(
            CommonValidators.transformPrimary("banner-government_contribution_progress")
        )
        governmentContributionBannerTeext?.text = Html.fromHtml(
            CommonValidators.transformSecondary("government_contribution_banner_progress")
        )
        partialBenefitTopDescription?.text = Html.fromHtml(
            CommonValidators.transformSecondary("government_contribution_participant")
        )
        partialBenefitFirstDescription?.text = Html.fromHtml(
            CommonValidators.transformSecondary("government_contribution_current_amount")
        )
        val descriptionSecond = Html.fromHtml(
            CommonValidators.transformSecondary("government_contribution_annual_amount")
        )
        partialBenefitSecondDescription?.text = descriptionSecond
        // The {year} placeholder in the max-contribution template is replaced with the current
        // calendar year; showNoBenefit does the same.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val maxContributionTemplate = CommonValidators.transformSecondary("government_contribution_max_contribution")
        val maxContributionText = maxContributionTemplate.replace("{year}", currentYear.toString(), ignoreCase = false)
        partialBenefitThirdDescription?.text = Html.fromHtml(maxContributionText)
        partialBenefitBottomDescription?.text = Html.fromHtml(
            CommonValidators.transformSecondary("government_contribution_benefit")
        )
        partialBenefitFirstAmount?.text = AppUtils.formatAmount(governmentModel?.totalAmount)
        partialBenefitSecondAmount?.text =
            AppUtils.formatAmount(governmentModel?.annuallyCustomerAmount)
        partialBenefitThirdAmount?.text =
            AppUtils.formatAmount(governmentModel?.annuallyMaxAmount)
        // This setText goes through onTextChanged, which adds the TL suffix, updates
        // currentTextForSlider and enables or disables the pay button.
        governmentModel?.contributeAmount?.let { contributeAmount ->

            // Progress Bar Current = Total Contribution =Contribute Amount
            amountInputField?.setText(
                contributeAmount.value.toString().roundStringAbove(),
                TextView.BufferType.EDITABLE
            )
        }
        setSlider()
    }

    /**
     * Showing banners and informations of Pension Contract
     */
    override fun showFullBenefit() {
        // Full-benefit layout: the info button is hidden, the pay button is disabled and the
        // slider area is removed from view.
        layoutFullBenefit?.visibility = View.VISIBLE
        layoutNonBenefit?.visibility = View.GONE
        layoutPartialBenefit?.visibility = View.GONE
        infoButton?.visibility = View.GONE
        payNowButton?.text =
            resources.getString(R.string.government_contribution_button_text)
        governmentContributionBanner?.loadImage(
            CommonValidators.transformPrimary("banner-government_contribution_max")
        )
        governmentContributionBannerTeext?.text = Html.fromHtml(
            CommonValidators.transformSecondary("banner-government_contribution_banner_max")
        )
        fullBenefitFirstDescription?.text = Html.fromHtml(
            CommonValidators.transformSecondary("government_contribution_max_benefit_desc")
        )
        val descriptionSecond = Html.fromHtml(
            CommonValidators.transformSecondary("government_contribution_max_annual_amount")
        )
        // Two spaces are appended and the ImageSpan covers only the last character. The drawable
        // therefore replaces the second space, while the first space keeps a gap after the text.
        val spannable =
            SpannableStringBuilder(descriptionSecond).append("  ")
        val imageSpan =
            ImageSpan(this@GovernmentContributionActivity, R.drawable.group23x)
        spannable.setSpan(
            imageSpan,
            spannable.length - 1,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        fullBenefitSecondDescription?.text = spannable
        fullBenefitBottomDescription?.text = Html.fromHtml(
            CommonValidators.transformSecondary("government_contribution_benefit_continue")
        )
        fullBenefitAmount?.text =
            AppUtils.formatAmount(governmentModel?.annuallyCustomerAmount)
        // No input text is written in this state, so onTextChanged never runs here to re-enable
        // the button.
        deactivatePayNowButton()
        layoutSlider?.visibility = View.GONE
    }

    /**
     * Enabling Pay Now Button
     */
    fun activatePayNowButton() {
        payNowButton?.run {
            isEnabled = true
            setBackgroundResource(R.drawable.button_bg)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Moves the slider to the amount typed in the input field
     */
    fun activateSlider() {
        // Maps the amount in currentTextForSlider onto the slider. In the partial case the typed
        // amount spreads over the range from annuallyCustomerAmount to annuallyMaxAmount, in
        // proportion to contributeAmount. Example: max 5000, customer 2000, contribute 1000 and
        // 500 typed give contributedMin 3000, sliderAmount 1500, roundedAmount 3500 and percentage
        // 70, and the slider receives a(1500, 5000).
        if (governmentModel?.benefitType == BenefitLevel.PARTIALLY_BENEFIT) {
            // All three amounts (maximum, contribute and customer) are needed; if any of them is
            // null the slider and its label stay unchanged.
            governmentModel?.let { model ->
                model.annuallyMaxAmount?.let { annuallyMaxAmount ->
                    model.contributeAmount?.let { contributedAmount ->
                        model.annuallyCustomerAmount?.let { annuallyCustomerAmount ->
                            val contributedMin =
                                annuallyMaxAmount.value - annuallyCustomerAmount.value

                            val sliderAmount =
                                currentTextForSlider.toInt().toDouble() * contributedMin /
                                        contributedAmount.value.toDouble()

                            val roundedAmount = (sliderAmount + annuallyCustomerAmount.value)
                                .roundToInt()
                            // The label amount is capped at the annual maximum. The percentage and
                            // the a call below use the uncapped roundedAmount instead.
                            val contributedAmount = roundedAmount
                                .run {
                                    if (this >= annuallyMaxAmount.value.roundToInt()) {
                                        annuallyMaxAmount.value.roundToInt()
                                    } else this
                                }

                            // arm is the remaining share in percent, so percentage works out to
                            // 100 * roundedAmount / max. It is clamped to 100 before being
                            // assigned to j when the typed amount overshoots.
                            val arm =
                                100.0 * (annuallyMaxAmount.value - roundedAmount.toDouble()) /
                                        annuallyMaxAmount.value

                            val percentage = (100.0 - arm).roundToInt()
                            circularSlider?.j = if (percentage <= 100F) percentage else 100
                            circularSlider?.r = false
                            sliderAmountField?.text = contributedAmount.toString().convertStringToAmount()
                            // Marks this update as coming from the input field, so
                            // SliderChangeListener does not write a value back into the field.
                            hasSliderChanged = true
                            circularSlider?.a(
                                (annuallyMaxAmount.value - roundedAmount).toInt(),
                                annuallyMaxAmount.value.roundToInt()
                            )
                        }
                    }
                }
            }
            // Runs only in the partial case. The field reads "0 TL" when the user typed 0, because
            // onTextChanged formats it that way.
            if (amountInputField?.text.toString() == "0 TL") toast?.show()
        } else {
            // For any other benefit type the typed amount scales over the whole range from 0 to
            // max. Example: max 5000, contribute 1000 and 500 typed give sliderAmount 2500,
            // percentage 50 and a(2500, 5000).
            governmentModel?.let { model ->
                model.annuallyMaxAmount?.let { annuallyMaxAmount ->
                    model.contributeAmount?.let { contributedAmount ->
                        val sliderAmount =
                            currentTextForSlider.toInt()
                                .toDouble() * annuallyMaxAmount.value / contributedAmount.value
                        val roundedAmount = sliderAmount.roundToInt()
                        val contributedAmount =
                            roundedAmount
                                .run {
                                    if (this >= annuallyMaxAmount.value.roundToInt()) {
                                        annuallyMaxAmount.value.roundToInt()
                                    } else this
                                }
                        val arm =
                            100.0 * (annuallyMaxAmount.value - roundedAmount.toDouble()) /
                                    annuallyMaxAmount.value
                        val percentage = (100.0 - arm).roundToInt()

                        circularSlider?.j = if (percentage <= 100F) percentage else 100
                        circularSlider?.r = false
                        sliderAmountField?.text = contributedAmount.toString().convertStringToAmount()
                        hasSliderChanged = true
                        circularSlider?.a(
                            (annuallyMaxAmount.value - roundedAmount).toInt(),
                            annuallyMaxAmount.value.roundToInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * Deactivating Pay Now Button
     */
    fun deactivatePayNowButton() {
        payNowButton?.run {
            isEnabled = false
            setBackgroundResource(R.drawable.button_inactive_gray_bg)
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.inactive_button_text_color
                )
            )
        }
    }

    /**
     * Sets the slider maximum to the rounded annual maximum and its arc minimum to the customer's
     * annual amount. It also sets that minimum as an angle: 2000 of 5000 gives 360 * 0.4 = 144
     * degrees. The label starts at the whole annual maximum, and a new SliderChangeListener is
     * created on every call.
     */
    fun setSlider() {
        // Slider Maximum = Annual Maximum Amount
        governmentModel?.annuallyMaxAmount?.let {
            circularSlider?.setMax(it.value.roundToInt())
        }

        // The customer amount is truncated with toInt here, while the maximum above is rounded
        // with roundToInt.
        governmentModel?.annuallyCustomerAmount?.let { annuallyCustomerAmount ->
            circularSlider?.setArcMin(annuallyCustomerAmount.value.toInt())
        }

        // Show the annual maximum amount
        sliderAmountField?.text =
            AppUtils.formatAmountWhole(governmentModel?.annuallyMaxAmount)

        // Slider Minimum = Annual Contributed Amount
        governmentModel?.let { model ->
            model.annuallyCustomerAmount?.let { annuallyCustomerAmount ->
                model.annuallyMaxAmount?.let { annuallyMaxAmount ->
                    circularSlider?.setArcMinDegree(
                        (360.0 * annuallyCustomerAmount.value / annuallyMaxAmount.value)
                            .roundToInt()
                    )
                }
            }
        }

        // Slider Border(First Below Line Till Arm) = Annual Contributed Minimum
        governmentModel?.annuallyCustomerAmount?.let { annuallyCustomerAmount ->
            if (circularSlider != null) {
                circularSlider!!.setArcMin(annuallyCustomerAmount.value.toInt())
            }
        }

        // Listening to slider changes to update the amounts
        circularSlider?.let {
            it.setOnSwagPointsChangeListener(
                SliderChangeListener(it, this)
            )
        }
    }

    /**
     * Stores the received contribution data and lets the presenter show the benefit status
     */
    override fun showGovernmentContribution(model: GovernmentContributionModel?) {
        // A null model keeps the previously stored one, and the presenter is asked for the benefit
        // status either way.
        if (model != null) {
            governmentModel = model
        }
        governmentContributionPresenter.displayBenefitStatus()
    }

    /**
     * Slider Loader hiding And show alert
     */
    override fun showMessage(popupTitle: String, message: String) {
        // Hides the slider before showing an error alert whose confirm action closes the screen.
        if (circularSlider != null) {
            circularSlider!!.setVisibility(View.GONE)
        }

        showAlert(
            CyviniaAlertView.AlertType.ERROR,
            popupTitle,
            message,
            object : CyviniaAlertView.SingleButtonListener {
                override fun onConfirm(view: View) {
                    finishScreen()
                }
            }
        )
    }

    /**
     * Close current activity
     */
    @OnClick(R.id.white_close_button)
    fun onBackButtonClick() {
        finishScreen()
    }

    /**
     * Event :
     * Click on Info for main screen change desc
     */
    @OnClick(R.id.image_button_government_contribution)
    fun onInfoButtonClick() {
        // The tooltip's <br> tags become newlines because this text reaches the alert without
        // Html.fromHtml.
        var tooltipText = CommonValidators.transformSecondary("government_contribution_tooltip")
        tooltipText = tooltipText.replace("<br>", "\n")
        showAlertWithCallback(
            CyviniaAlertView.AlertType.INFO_EXCLAMATION,
            tooltipText,
            "Tamam",
            null
        )
    }

    /**
     * Event :
     * Click on Info for main screen change desc
     */
    @OnClick(R.id.image_button_government_contribution_max)
    fun onFullBenefitInfoButtonClicked() {
        val message = CommonValidators.transformSecondary("government_contribution_annual_tooltip")
        showAlertWithCallback(CyviniaAlertView.AlertType.INFO_EXCLAMATION, message, "Tamam", null)
    }

    /**
     * Event:
     * Track the click and fetch pension contracts
     */
    @OnClick(R.id.button_pay_now)
    fun onPayButtonClicked() {
        trackEvent("MDK_Hemen_Yat\u0131r", null, null, null)
        governmentContributionPresenter.fetchPensionContracts()
    }

    /**
     * Initialize all main UI elements
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_government_contribution)
        // Binding must come after setContentView and before createScreen. Otherwise the nullable
        // view fields are still null and every UI call in createScreen is skipped.
        ButterKnife.bind(this)
        createScreen()
    }

    /**
     * Track exit and detach governmentContributionPresenter
     */
    override fun onDestroy() {
        super.onDestroy()
        trackEvent("MDK_Cikis", null, null, null)
        governmentContributionPresenter.detachView()
    }

    @OnClick(R.id.image_button_government_contribution_max_dk)
    fun onDkInfoClick() {
        val message = CommonValidators.transformSecondary("MBL5125")
        showAlertWithCallback(CyviniaAlertView.AlertType.INFO_EXCLAMATION, message, "Tamam", null)
    }

    override fun onPause() {
        super.onPause()
        // Every pause sets loggedIn to false on the shared AppState. This includes the pause
        // caused by starting PensionListActivity.
        val applicationState = AppState.getInstance()
        applicationState.loggedIn = false
    }

    override fun onResume() {
        super.onResume()
        // A new toast is built on each resume for the show calls in activateSlider and
        // SliderChangeListener; onStop cancels it.
        toast =
            Toast.makeText(this, CommonValidators.transformSecondary("MBL5114"), Toast.LENGTH_LONG)
        // When the callback's flag is false, activateSlider pushes the typed amount onto the
        // slider. This is the only call to activateSlider in this class.
        KeyboardEventListener(this) { isVisible ->
            if (isVisible) {
                Log.d("KeyboardStatus:", isVisible.toString())
                // MDKView - Keyboard Showed
            } else {
                // MDKView - Keyboard Hidden
                activateSlider()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        toast?.cancel()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Rewrites the field as a German-grouped whole amount with a " TL" suffix; typing 12345 yields
     * "12.345 TL" and sets currentTextForSlider to "12345". The watcher is removed while setText
     * runs so the rewrite does not call this method again. The currentText check skips text that
     * is already formatted.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (charSequence.toString() != currentText) {
            amountInputField?.removeTextChangedListener(this)
            var amountText = charSequence.toString()
            // Strips $, comma and dot, then the TL suffix, any remaining T or L, and spaces, so
            // the earlier formatting is undone before the value is formatted again.
            amountText = amountText.replace("[$,.]".toRegex(), "")
            amountText = amountText.replace(" TL".toRegex(), "")
            amountText = amountText.replace("T".toRegex(), "")
            amountText = amountText.replace("L".toRegex(), "")
            amountText = amountText.replace(" ".toRegex(), "")
            // Only a value of 1 to 7 remaining characters is formatted. An empty or longer value
            // clears the field and sets the slider amount to "0".
            if (amountText.isNotEmpty() && amountText.length <= 7) {
                // Locale.GERMAN groups thousands with a dot, which the next line removes again to
                // get the slider value.
                amountText = NumberFormat.getIntegerInstance(Locale.GERMAN).format(
                    amountText.toInt()
                )
                currentTextForSlider = amountText.replace(".", "")
                amountText = "$amountText TL"
            } else {
                currentTextForSlider = "0"
                amountText = ""
            }
            currentText = amountText
            amountInputField?.setText(currentText)

            // Set cursor to left of TL
            amountInputField?.setSelection(
                if (currentText.length > 3) currentText.length - 3 else currentText.length
            )
            // The pay button is enabled only for a non-empty amount that differs from the field's
            // hint text.
            if (currentText != "" && currentText != amountInputField?.hint.toString()) {
                activatePayNowButton()
            } else {
                deactivatePayNowButton()
            }
            amountInputField?.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    /**
     * No-benefit layout. It shows the year-stamped annual maximum and, like showPartialBenefit,
     * prefills the input and configures the slider. activateSlider then uses its whole-range
     * mapping, because benefitType is not PARTIALLY_BENEFIT.
     */
    override fun showNoBenefit() {
        layoutNonBenefit?.visibility = View.VISIBLE
        layoutPartialBenefit?.visibility = View.GONE
        layoutFullBenefit?.visibility = View.GONE
        infoButton?.visibility = View.VISIBLE
        payNowButton?.text =
            resources.getString(R.string.government_contribution_button_text)
        governmentContributionBanner?.loadImage(
            CommonValidators.transformPrimary("banner-government_contribution_empty")
        )
        governmentContributionBannerTeext?.text = Html.fromHtml(
            CommonValidators.transformSecondary("government_contribution_banner_empty")
        )

        // Putting Annual Amount here
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val maxContributionTemplate = CommonValidators.transformSecondary("government_contribution_max_contribution")
        val maxContributionText = maxContributionTemplate.replace("{year}", currentYear.toString(), ignoreCase = false)
        nonBenefitAmountDescription?.text = Html.fromHtml(maxContributionText)
        nonBenefitAmount?.text = AppUtils.formatAmount(governmentModel?.annuallyMaxAmount)
        nonBenefitBottomDescription?.text = Html.fromHtml(
            CommonValidators.transformSecondary("government_contribution_benefit_empty")
        )
        governmentModel?.contributeAmount?.let { contributeAmount ->
            amountInputField?.setText(
                contributeAmount.value.toString().roundStringAbove(),
                TextView.BufferType.EDITABLE
            )
        }
        setSlider()
    }

    /**
     * coversContribution is true when the input parsed by AppUtils.parseAmount is at least the
     * model's contributeAmount, and it falls back to false when the field or the amount is
     * missing. It is sent under the governmentContributionIsAmountChanged key, along with the
     * contracts, the formatted input text and the model.
     */
    override fun showPensionContracts(pensionContractModels: PensionContractsModel) {
        val coversContribution =
            amountInputField?.let { inputField ->
                governmentModel?.contributeAmount?.value?.run {
                    this <= AppUtils.parseAmount(inputField.text.toString()).value
                }
            }
        val intent = Intent(this, PensionListActivity::class.java)
        intent.putExtra("productListModel", pensionContractModels)
        intent.putExtra("governmentContributionAmount", amountInputField?.text.toString())
        intent.putExtra("governmentContributionModel", governmentModel)
        intent.putExtra("governmentContributionIsAmountChanged", coversContribution ?: false)
        startActivity(intent)
    }
}
