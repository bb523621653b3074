/*
 * Shows a contribution plan's current payment day, payment period and installment amount, and lets
 * the user pick a new day or period before applying. Dependencies are injected first, and then the
 * presenter and interactor are attached. The presenter loads the contribution info, and
 * showContributionInfo stores it as the baseline that every later selection is compared against.
 * The two pickers record selections and change flags and switch the apply button on or off.
 * Applying first submits with OperationType.CHECK; showAmount then asks for confirmation and
 * resubmits with OperationType.PROCESS, and showPaymentPeriodChanged reports the result.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.enums.OperationType
import app.text.format.AmountFormatter
import app.state.AppState
import app.state.AppUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import javax.inject.Inject
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.adapters.BottomSheetDialogAdapter
import tr.com.cyvinia.mobileapp.application.CyviniaApplication
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail.BottomSheetDialog
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators
import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContributionInfoModel
import tr.com.cyvinia.mobileapp.utils.views.ADSButton
import tr.com.cyvinia.mobileapp.utils.views.ADSEditText
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView

class ChangePaymentPeriodActivity : BaseActivity(), ChangePaymentPeriodContract.View {

    @JvmField
    @BindView(R.id.text_view_change_payment_day)
    var paymentDayTextView: ADSTextView? = null

    @JvmField
    @BindView(R.id.edit_text_change_payment_period_amount)
    var paymentAmountTextView: ADSEditText? = null

    @JvmField
    @BindView(R.id.button_change_payment_period_apply)
    var applyButton: ADSButton? = null

    @JvmField
    @BindView(R.id.text_view_change_payment_period)
    var paymentPeriodTextView: ADSTextView? = null

    @JvmField
    @BindView(R.id.toolbar_title)
    var toolBarTitleText: ADSTextView? = null

    @Inject
    lateinit var changePaymentPeriodPresenter: ChangePaymentPeriodPresenter

    @Inject
    lateinit var changePaymentPeriodInteractor: ChangePaymentPeriodInteractor

    /**
     * Null until a day is picked in showPaymentDayPopUp, and then holds the 1-based day, so the
     * first list entry stores 1.
     */
    var selectedPaymentDays: Int? = null
        set

    /**
     * Holds the raw list position clicked in the period sheet, and that position is compared
     * directly with contributionModel.contributionTerm.
     */
    var selectedPaymentPeriod: Int? = null
        set

    /**
     * When false, onApplyClicked and the confirm dialog send null for the day instead of
     * selectedPaymentDays.
     */
    var paymentDayChange: Boolean = false
        set

    /**
     * When false, the period is sent as null in both submit calls.
     */
    var paymentPeriodChange: Boolean = false
        set

    /**
     * Baseline from showContributionInfo. While it is null, the safe calls yield null, so any
     * non-null selection counts as changed.
     */
    var contributionModel: ContributionInfoModel? = null

    /**
     * Number of months covered by one installment, derived from contributionTerm (1, 3, 6 or 12).
     * It falls back to 1 for any other term.
     */
    private var contributionMonths: Int = 1

    /**
     * Amount for a single month; the period picker multiplies it by the months of the chosen
     * option.
     */
    var contributionAmountPerMonths: Double? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_payment_period)
        ButterKnife.bind(this)
        setContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        changePaymentPeriodPresenter.detachView()
    }

    private fun setContent() {
        // Injection must run first, because the lateinit presenter and interactor would throw
        // UninitializedPropertyAccessException in setPresenterAndInteractor otherwise.
        configureDagger()
        setPresenterAndInteractor()
        createScreen()
    }

    private fun configureDagger() {
        DaggerChangePaymentPeriodComponent
            .builder()
            .appComponent((application as CyviniaApplication).sdkManager)
            .build()
            .inject(this)
    }

    private fun setPresenterAndInteractor() {
        changePaymentPeriodInteractor.attachView(this)
        changePaymentPeriodPresenter.attachView(this)
    }

    private fun createScreen() {
        toolBarTitleText?.text = resources.getString(R.string.change_payment_period_title)

        // Both extras may be null, and they are passed to the presenter without a check.
        val packageCode = intent?.getStringExtra("packageCode")
        val contractCode = intent?.getStringExtra("contractCode")

        changePaymentPeriodPresenter.loadContributionInfo(packageCode, contractCode)

        // The apply button starts disabled and only becomes active once a selection differs from
        // the baseline.
        setButtonStatus(false)
    }

    fun setButtonStatus(isActive: Boolean) {
        if (isActive) {
            applyButton?.isEnabled = true
            applyButton?.setBackgroundResource(R.drawable.button_bg)
            applyButton?.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            applyButton?.isEnabled = false
            applyButton?.setBackgroundResource(R.drawable.button_inactive_gray_bg)
            applyButton?.setTextColor(ContextCompat.getColor(this, R.color.inactive_button_text_color))
        }

    }

    private fun showPaymentPeriodOptions() {
        val bottomSheetDialog = BottomSheetDialog.newInstance()
        val itemsArray = resources.getStringArray(R.array.payment_period_options)
        val items = ArrayList<String>(itemsArray.asList())
        val adapter = BottomSheetDialogAdapter(items)
        // One extra title is appended after the array items, so its position is past 4 and falls
        // into the else branch of the amount calculation.
        adapter.addItem(resources.getString(R.string.pension_saving_history_date_range_title))
        adapter.setItemClickListener(object : BottomSheetDialogAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                bottomSheetDialog.dismiss()
                val item = adapter.getItem(position)

                // For example, with contributionAmountPerMonths 250.0, clicking position 3 gives
                // 250.0 × 6 = 1500.0, formatted with two decimals and followed by " TL".
                selectedPaymentPeriod = position

                paymentPeriodTextView?.text = item
                val totalPrice = when (position) {
                    0 -> {
                        "${contributionAmountPerMonths?.times(1)?.let { AmountFormatter.formatAmount(it, 2) }} TL"
                    }
                    1 -> {
                        "${contributionAmountPerMonths?.times(1)?.let { AmountFormatter.formatAmount(it, 2) }} TL"
                    }
                    2 -> {
                        "${contributionAmountPerMonths?.times(3)?.let { AmountFormatter.formatAmount(it, 2) }} TL"
                    }
                    3 -> {
                        "${contributionAmountPerMonths?.times(6)?.let { AmountFormatter.formatAmount(it, 2) }} TL"
                    }
                    4 -> {
                        "${contributionAmountPerMonths?.times(12)?.let { AmountFormatter.formatAmount(it, 2) }} TL"
                    }
                    else -> "0"
                }

                when {
                    // A differing period enables the button. A matching period disables it only
                    // when no day was picked or the picked day matches the baseline; otherwise the
                    // button keeps its state, so a pending day change stays applicable.
                    contributionModel?.contributionTerm != selectedPaymentPeriod -> {
                        paymentPeriodChange = true
                        setButtonStatus(true)
                    }
                    contributionModel?.contributionTerm == selectedPaymentPeriod -> {
                        paymentPeriodChange = false
                        if (selectedPaymentDays != null) {
                            if (contributionModel?.paymentDay == selectedPaymentDays) {
                                setButtonStatus(false)
                            }
                        } else {
                            setButtonStatus(false)
                        }
                    }
                }

                // The amount field is overwritten on every pick, with "0" for the appended item.
                // If contributionAmountPerMonths is null, the interpolation yields "null TL".
                paymentAmountTextView?.setText(totalPrice)

            }
        })
        bottomSheetDialog.setAdapter(adapter)
        bottomSheetDialog.show(supportFragmentManager, "")
    }

    fun showPaymentDayPopUp() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.change_payment_method_payment_day_title))

        // Create the array adapter. It contains the options
        val arrayAdapter = ArrayAdapter<String>(
            this@ChangePaymentPeriodActivity,
            android.R.layout.simple_list_item_1)
        arrayAdapter.addAll(*resources.getStringArray(R.array.change_payment_method_payment_day_items))

        builder.setAdapter(arrayAdapter
        ) { _, which ->
            // Days are listed starting from 1
            val days = which + 1
            selectedPaymentDays = days
            paymentDayTextView?.text = days.toString()

            when {
                // This mirrors the period picker: a differing day enables apply, while a matching
                // day disables it only if the period is unpicked or equal to the baseline term.
                selectedPaymentDays != contributionModel?.paymentDay -> {
                    paymentDayChange = true
                    setButtonStatus(true)
                }
                contributionModel?.paymentDay == selectedPaymentDays -> {
                    paymentDayChange = false
                    if (selectedPaymentPeriod != null) {
                        if (contributionModel?.contributionTerm == selectedPaymentPeriod) {
                            setButtonStatus(false)
                        }
                    } else {
                        setButtonStatus(false)
                    }
                }
            }
        }

        val dialog = builder.create()
        // The keyboard is hidden before the list dialog appears, since the amount field is an
        // editable text.
        hideKeyboard()

        dialog.show()
    }

    @OnClick(R.id.layout_change_payment_period_payment_day)
    fun onPaymentDayLayoutClicked() {
        showPaymentDayPopUp()
    }

    @OnClick(R.id.layout_change_payment_period_payment_period)
    fun onPaymentPeriodLayoutClicked() {
        showPaymentPeriodOptions()
    }

    @OnClick(R.id.button_change_payment_period_apply)
    fun onApplyClicked() {
        // First, checking pass: unchanged fields go as null, and the amount is parsed from
        // whatever text the field holds at that moment, whether written by showContributionInfo,
        // the period picker or the user.
        changePaymentPeriodPresenter.submitContributionAmount(
            if (paymentDayChange) selectedPaymentDays else null,
            if (paymentPeriodChange) selectedPaymentPeriod else null,
            OperationType.CHECK,
            AppUtils.parseAmount(paymentAmountTextView?.text.toString()))
    }

    @OnClick(R.id.button_tool_bar_back)
    fun onBackButtonClicked() {
        onBackPressed()
    }

    override fun showError(message: String) {
        // On confirm, an error closes the screen through finishScreen instead of letting the user
        // retry.
        showAlert(CyviniaAlertView.AlertType.ERROR, CommonValidators.transformSecondary("general_error"),
            message, object : CyviniaAlertView.SingleButtonListener {
                override fun onConfirm(view: View) {
                    finishScreen()
                }
            })
    }

    override fun showPaymentPeriodChanged() {
        // The first branch applies only when both values were picked and both differ. The second
        // branch covers a changed day with the period unpicked or equal to the baseline. The third
        // branch covers a changed period with the day unpicked or equal to the baseline. For
        // example, if only the day was picked and it differs, selectedPaymentPeriod is null and
        // the second branch wins.
        val message = when {
            selectedPaymentDays != null && selectedPaymentPeriod != null &&
                contributionModel?.paymentDay != selectedPaymentDays &&
                contributionModel?.contributionTerm != selectedPaymentPeriod ->
                CommonValidators.transformSecondary("MBL5132")
            contributionModel?.paymentDay != selectedPaymentDays &&
                (selectedPaymentPeriod == null || contributionModel?.contributionTerm == selectedPaymentPeriod) ->
                CommonValidators.transformSecondary("MBL5126")
            contributionModel?.contributionTerm != selectedPaymentPeriod &&
                (selectedPaymentDays == null || contributionModel?.paymentDay == selectedPaymentDays) ->
                CommonValidators.transformSecondary("MBL5130")
            else -> "Güncellenmiştir"
        }

        showAlertWithSubtitle(CyviniaAlertView.AlertType.SUCCESS, "Tebrikler",
            message, resources.getString(R.string.ok), object : CyviniaAlertView.SingleButtonListener {
                override fun onConfirm(view: View) {
                    // These app-wide flags are set before navigating back, so the state is updated
                    // before the previous screen resumes.
                    AppState.getInstance().welcomeShown = true
                    AppState.getInstance().isRefreshNeeded = true
                    onBackPressed()
                }
            })
    }

    override fun showContributionInfo(contributionInfo: ContributionInfoModel?) {
        contributionModel = contributionInfo
        paymentDayTextView?.text = contributionInfo?.paymentDay.toString()

        // Terms 1 to 4 map to labels, and any other or null term shows the same label as term 1.
        paymentPeriodTextView?.text = when (contributionInfo?.contributionTerm) {
            1 -> "Aylık"
            2 -> "3 Aylık"
            3 -> "6 Aylık"
            4 -> "Senelik"
            else -> "Aylık"
        }

        // For example, term 2 with a contributionAmount of 900.0 gives contributionMonths 3 and a
        // per-month amount of 300.0.
        contributionMonths = when (contributionInfo?.contributionTerm) {
            1 -> 1
            2 -> 3
            3 -> 6
            4 -> 12
            else -> 1
        }

        // Keeps the previous per-month amount when no amount is provided
        contributionInfo?.contributionAmount?.let {
            contributionAmountPerMonths = it.value / contributionMonths.toDouble()
        }
        // The field shows the per-month amount multiplied back by contributionMonths, so for the
        // example it shows 900.0 formatted, which is the original installment.
        contributionAmountPerMonths?.toDouble()?.let {
            paymentAmountTextView?.setText("${AmountFormatter.formatAmount(it.times(contributionMonths.toDouble()), 2)} TL", TextView.BufferType.EDITABLE)
        }

    }

    override fun showAmount(amountModel: AmountModel?) {
        val title = CommonValidators.transformSecondary("general_warning")
        val okButtonTitle = getString(R.string.apply)
        val cancelButtonTitle = CommonValidators.transformSecondary("general_close")
        // This formatted text is parsed back with AppUtils.parseAmount when the user confirms, so
        // the PROCESS call sends the amount from this callback rather than the field's text.
        val amountText = AppUtils.formatAmount(amountModel)
        val message =  getString(R.string.change_contribution_amount_success_message, amountText)
        val messageText = SpannableStringBuilder()
        messageText.append(message)
        messageText.setSpan(
            StyleSpan(Typeface.BOLD), message.indexOf("tutarınız") + 9, message.indexOf("olarak"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The same branch order as in showPaymentPeriodChanged decides which fields the question
        // mentions. The period text comes from paymentPeriodTextView, so it shows the label of the
        // picked list item.
        val updatedMessage = when {
            selectedPaymentDays != null && selectedPaymentPeriod != null &&
                contributionModel?.paymentDay != selectedPaymentDays &&
                contributionModel?.contributionTerm != selectedPaymentPeriod ->
                "Ödeme gününüz $selectedPaymentDays, ödeme periyodunuz ise ${paymentPeriodTextView?.text} olarak güncellenecektir, onaylıyor musunuz?"
            contributionModel?.paymentDay != selectedPaymentDays &&
                (selectedPaymentPeriod == null || contributionModel?.contributionTerm == selectedPaymentPeriod) ->
                "Ödeme gününüz $selectedPaymentDays olarak güncellenecektir, onaylıyor musunuz? "
            contributionModel?.contributionTerm != selectedPaymentPeriod &&
                (selectedPaymentDays == null || contributionModel?.paymentDay == selectedPaymentDays) ->
                "Ödeme periyodunuz ${paymentPeriodTextView?.text} olarak güncellenecektir, onaylıyor musunuz?"
            else -> "Onaylıyor musunuz?"
        }

        // Only the positive button continues; the negative listener is empty, so the dialog closes
        // without submitting and the selections are kept.
        showAlertWithTwoButtons(CyviniaAlertView.AlertType.PAYMENT, title,
            updatedMessage,
            okButtonTitle, cancelButtonTitle, object : CyviniaAlertView.DualButtonListener {
                override fun onPositiveClick(v: View) {
                    val amountModel = AppUtils.parseAmount(amountText)
                    // Second, processing pass: it uses the same change flags as onApplyClicked, so
                    // the fields sent as null match those of the check call unless a selection
                    // changed in between.
                    changePaymentPeriodPresenter.submitContributionAmount(
                        if (paymentDayChange) selectedPaymentDays else null,
                        if (paymentPeriodChange) selectedPaymentPeriod else null,
                        OperationType.PROCESS,
                        amountModel)
                }

                override fun onNegativeClick(v: View) {}
            })
    }
}
