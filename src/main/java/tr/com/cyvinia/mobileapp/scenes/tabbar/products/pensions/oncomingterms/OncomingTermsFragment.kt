/*
 * Shows a pension contract's upcoming or unpaid payment terms, lets the user pick some and submits
 * the chosen ones for payment. The fragment is the view in a presenter/interactor pair: onAttach
 * injects and attaches the presenter, then onCreateView binds views, reads the contract arguments
 * and asks the presenter for terms. The list arrives in one of two modes. In showUnpaidTerms,
 * items are picked in the list. In showSelectedTerms, a range slider sets how many terms are
 * picked. In both modes a separate header entry can stand apart from the list. Selection, total
 * price and count then move between the adapter, the presenter and showConfirmation until the
 * pay-now dialog submits the collected list.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import javax.inject.Inject
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.application.CyviniaApplication
import app.base.BaseFragment
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView
import app.text.format.AmountFormatter
import app.text.format.arrangeMargins
import app.text.format.showOrHide
import app.state.AppState
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView

/**
 * Serves both as the contract's view and as the adapter's callback, so the adapter reports
 * selection changes back here through onComplete.
 */
class OncomingTermsFragment : BaseFragment(), OncomingTermsFragmentContract.View, OncomingTermsCallback {

    companion object {
        /**
         * Both models go into the Bundle as Serializable under keys that setUpViews reads back, so
         * the two sets of keys must stay identical; null models are stored and read back as null.
         */
        fun newInstance(contractDetailModel: PensionContractDetailModel?, contractModel: PensionContractModel?) =
            OncomingTermsFragment().apply {
                val args = Bundle()
                args.putSerializable("pensionContractDetail", contractDetailModel)
                args.putSerializable("pensionContract", contractModel)
                arguments = args
            }
    }

    @BindView(R.id.bottomInfoTitlesContainerRL)
    @JvmField var bottomInfoTitlesContainerRL: RelativeLayout? = null
    /**
     * Filled by configureDagger during onAttach, so it must not be touched before the fragment is
     * attached.
     */
    @Inject
    lateinit var oncomingTermsPresenter: OncomingTermsPresenter
    @Inject
    lateinit var oncomingTermsInteractor: OncomingTermsInteractor

    /**
     * Read from the arguments in setUpViews; both go to the presenter when terms are loaded, and
     * contractModel is sent again on submit.
     */
    private var contractModel: PensionContractModel? = null
    private var contractDetailModel: PensionContractDetailModel? = null

    @BindView(R.id.layout_oncoming_term_with_trial)
    @JvmField var oncomingTermWithTrialLayout : View? = null

    @BindView(R.id.layout_oncoming_term_with_trial_progress)
    @JvmField var oncomingTermWithTrialLayoutWithProgress : View? = null

    @BindView(R.id.oncomingTermsDescription)
    @JvmField var oncomingTermsDescription: AppCompatTextView? = null

    @BindView(R.id.oncomingTermsProgressListItemDateValueTextView)
    @JvmField var oncomingTermsProgressListItemDateValueTextView: AppCompatTextView? = null

    @BindView(R.id.oncomingTermsProgressListItemPriceValueTextView)
    @JvmField var oncomingTermsProgressListItemPriceValueTextView: AppCompatTextView? = null

    @BindView(R.id.oncomingTermsProgressListItemReasonValueTextView)
    @JvmField var oncomingTermsProgressListItemReasonValueTextView: AppCompatTextView? = null

    @BindView(R.id.oncomingTermsRangeSeekbar)
    @JvmField var oncomingTermsRangeSeekbar: RangeSeekBar? = null

    @BindView(R.id.rangeSeekbarrBottomTextView)
    @JvmField var oncomingTermsRangeSeekbarBottomTextView: AppCompatTextView? = null

    @BindView(R.id.oncomingTermsRecyclerview)
    @JvmField var oncomingTermsRecyclerview: RecyclerView? = null

    /**
     * Set only by showConfirmation and read by onPayNowClick; while price is still null the pay
     * dialog gets an empty description.
     */
    private var price : String? = null
    private var selectedCount : Int = 0

    /**
     * Number of terms the slider currently selects; the listener clamps it so it never stays below
     * 1.
     */
    private var currentIndicatorValue = 0


    /**
     * Holds the entries shown in the separate header: reason code "113" items in showUnpaidTerms,
     * or isDueOver items in showSelectedTerms. Only its first element is rendered.
     */
    private var trialList : List<OverduePayment?>? = null

    /**
     * Flipped by every onTrialItemClick; starts false and is passed to the presenter together with
     * the selection.
     */
    private var isTrialSelected : Boolean = false

    @BindView(R.id.toolbar_title)
    @JvmField var toolBarTitleText: ADSTextView? = null

    @BindView(R.id.trialInfoButton)
    @JvmField var trialInfoButton: AppCompatImageView? = null

    @BindView(R.id.trialTitleLayout)
    @JvmField var trialTitleLayout: LinearLayout? = null

    /**
     * Set only by showSelectedTerms: true when that list contained at least one isDueOver entry.
     */
    private var isTrialCaseActive : Boolean = false

    @BindView(R.id.unpaidTermsBottomInfoContainerCL)
    @JvmField var unpaidTermsBottomInfoContainerCL: ConstraintLayout? = null

    @BindView(R.id.unpaidTermsButton)
    @JvmField var unpaidTermsButton: AppCompatButton? = null

    @BindView(R.id.unpaidTermsIconSelectedImageView)
    @JvmField var unpaidTermsIconSelectedImageView: ADSImageView? = null

    @BindView(R.id.unpaidTermsListItemDateValueTextView)
    @JvmField var unpaidTermsListItemDateValueTextView: AppCompatTextView? = null

    @BindView(R.id.unpaidTermsListItemPriceValueTextView)
    @JvmField var unpaidTermsListItemPriceValueTextView: AppCompatTextView? = null

    @BindView(R.id.unpaidTermsListItemReasonValueTextView)
    @JvmField var unpaidTermsListItemReasonValueTextView: AppCompatTextView? = null

    @BindView(R.id.oncomingTermsNestedScrollView)
    @JvmField var unpaidTermsNestedScroll: NestedScrollView? = null

    @BindView(R.id.unpaidTermsSelectedTermCountTextView)
    @JvmField var unpaidTermsSelectedTermCountTextView: AppCompatTextView? = null

    @BindView(R.id.unpaidTermsSelectedTermsTotalPriceTextView)
    @JvmField var unpaidTermsSelectedTermsTotalPriceTextView: AppCompatTextView? = null

    /**
     * Created on first use with this fragment as its callback; both display modes reuse the same
     * instance, so assigning unpaidTerms replaces whatever the other mode put there.
     */
    private val unpaidTermsListAdapter by lazy { OncomingTermsAdapter(this) }

    private var selectedList : MutableList<OverduePayment?> = ArrayList()
    private var selectedSubmitListFinal : MutableList<OverduePayment?> = ArrayList()
    /**
     * Rebuilt from the adapter's flagged items on every onComplete; this is the list the pay
     * dialog's positive button submits.
     */
    private var selectedSubmitList : MutableList<OverduePayment?> = ArrayList()
    /**
     * Suffix passed into the total price string in showConfirmation.
     */
    private var currency: String = " TL"

    /**
     * Casts the activity's application to reach the app component, so it needs an attached
     * activity; it runs in onAttach before the presenter is attached.
     */
    private fun configureDagger() {
        DaggerOncomingTermsComponent.builder()
                .setDependency((activity?.application as CyviniaApplication).appComponent())
                .build()
                .onFragmentAttached(this)
    }

    /**
     * Besides setting static texts, this is the only place contractModel and contractDetailModel
     * are filled, so it must run before getOnComingTerms in onCreateView.
     */
    private fun setUpViews() {
        toolBarTitleText?.text = resources.getString(R.string.oncoming_terms_toolbar_title_text)

        oncomingTermsDescription?.text = CommonValidators.transformSecondary("MBL5232")

        // Applies the bold font from resources; configureRangeSeekbar later replaces it with
        // Typeface.DEFAULT_BOLD when the slider mode is shown.
        oncomingTermsRangeSeekbar?.let {
            val typeface = it.context?.let { ctx -> ResourcesCompat.getFont(ctx, R.font.sourcesanspro_bold) }
            oncomingTermsRangeSeekbar?.setTypeface(typeface)
        }

        arguments?.let {
            contractModel = it.getSerializable("pensionContract") as PensionContractModel?
            contractDetailModel = it.getSerializable("pensionContractDetail") as PensionContractDetailModel?
        }
    }

    /**
     * Sizes the slider to the list and starts it at one term. For a list of 4 items the bottom
     * label reads "4 VADE" and the indicator starts at 1. A null list leaves the range untouched.
     */
    private fun configureRangeSeekbar(oncomingPaymentList: List<OverduePayment?>?) {
        val rangeValue = oncomingPaymentList?.size
        if (rangeValue != null) {
            oncomingTermsRangeSeekbar?.b(0, rangeValue)
        }
        oncomingTermsRangeSeekbarBottomTextView?.text = "$rangeValue VADE"

        // Starts at one term, matching the setSelected(1) that showSelectedTerms applies when
        // there is no due-over entry.
        currentIndicatorValue = 1
        oncomingTermsRangeSeekbar?.setIndicatorText(getIndicatorText(currentIndicatorValue))
        oncomingTermsRangeSeekbar?.setProgress(1F)

        oncomingTermsRangeSeekbar?.setTypeface(Typeface.DEFAULT_BOLD)
        oncomingTermsRangeSeekbar?.setIndicatorTextDecimalFormat("0")
        oncomingTermsRangeSeekbar?.setIndicatorText(getIndicatorText(currentIndicatorValue))
        oncomingTermsRangeSeekbar?.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, min: Float, max: Float, isFromUser: Boolean) {
                // Float progress is truncated, so for example 2.7 becomes 2 terms.
                currentIndicatorValue = min.toInt()

                // At least one term is always selected
                if(currentIndicatorValue < 1){
                    currentIndicatorValue = 1
                    oncomingTermsRangeSeekbar?.setProgress(1F)
                }

                oncomingTermsRangeSeekbar?.setIndicatorText(getIndicatorText(currentIndicatorValue))
            }

            // Clamps the count again and then hands it to the adapter. onRangeChanged only updates
            // the indicator text, so the list's selection changes only when this override runs.
            override fun b(view: RangeSeekBar?, isFromUser: Boolean) {
                if(currentIndicatorValue < 1){
                    currentIndicatorValue = 1
                    oncomingTermsRangeSeekbar?.setProgress(1F)
                }
                getIndicatorText(currentIndicatorValue)
                view?.setStepsAutoBonding(false)
                unpaidTermsListAdapter.setSelected(currentIndicatorValue)
            }

            override fun a(view: RangeSeekBar?, isFromUser: Boolean) {}
        })
    }

    /**
     * Shows a success alert with texts resolved from keys; confirming leaves the screen through
     * the activity's back handling.
     */
    override fun showEmptyState() {
        val title = CommonValidators.transformSecondary("general_congrulations")
        val description = CommonValidators.transformSecondary("MBL5231")
        this.showAlert(CyviniaAlertView.AlertType.SUCCESS, title, description, object : CyviniaAlertView.SingleButtonListener {
            override fun onConfirm(view: View) {
                this@OncomingTermsFragment.activity?.onBackPressed()
            }
        })
    }

    /**
     * Scans the adapter's items and collects the flagged ones in order; for 5 items with the 2nd
     * and 4th flagged, 2 items are sent. An empty adapter gives the empty range 0..-1, so no
     * iterations run. The trial flags go along so the presenter can take the header entry into
     * account.
     */
    override fun onComplete() {
        selectedSubmitList.clear()
        for (i in 0..(unpaidTermsListAdapter.unpaidTerms.size-1)) {
            if (unpaidTermsListAdapter.unpaidTerms.get(i).isUnpaidTermSelected) {
                selectedSubmitList.add(unpaidTermsListAdapter.unpaidTerms.get(i))
            }
        }
        oncomingTermsPresenter.setSelectedListItem(unpaidTermsButton,selectedSubmitList,unpaidTermsListAdapter,isTrialSelected,isTrialCaseActive)
    }

    /**
     * Info alert whose confirm button also navigates back, so the screen closes once the user
     * acknowledges it.
     */
    override fun showTermsUnavailable() {
        this.showAlertWithSubtitle(CyviniaAlertView.AlertType.INFO_EXCLAMATION,
                resources.getString(R.string.information),
                CommonValidators.transformSecondary("MBL5229"),
                "Tamam",
                object :CyviniaAlertView.SingleButtonListener {
                    override fun onConfirm(view: View) {
                        this@OncomingTermsFragment.activity?.onBackPressed()
                    }
                }
        )
    }

    /**
     * Back handling goes through the presenter: closeScreen calls clickOnBackButton on it, and
     * this method only forwards to the activity's back press.
     */
    override fun clickOnWhiteBack() {
        activity?.onBackPressed()
    }

    @OnClick(R.id.white_close_button)
    fun closeScreen() {
        oncomingTermsPresenter.clickOnBackButton()
    }

    /**
     * List-selection mode: hides the slider, the bottom total bar and the info button, and binds
     * the shared adapter with its slider flag off.
     */
    override fun showUnpaidTerms(oncomingPaymentList: List<OverduePayment?>) {
        oncomingTermsRangeSeekbar?.visibility = View.GONE
        oncomingTermsRangeSeekbarBottomTextView?.visibility = View.GONE
        unpaidTermsNestedScroll?.visibility = View.VISIBLE
        unpaidTermsBottomInfoContainerCL?.showOrHide(false)

        oncomingTermsRecyclerview?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = unpaidTermsListAdapter
        }
        unpaidTermsListAdapter.isSliderOn = false
        trialInfoButton?.visibility = View.GONE

        // Terms with reason code 113 go to the trial section
        trialList = oncomingPaymentList.filter {
            it?.overdueReasonCode == "113"
        }

        // When a matching entry exists, shows the header with progress, the info button and the
        // alternative description. Otherwise both header layouts are hidden and the adapter's
        // slider flag is turned on.
        with(trialList){
            if (this != null && this.size > 0) {
                oncomingTermWithTrialLayout?.visibility = View.GONE
                oncomingTermWithTrialLayoutWithProgress?.visibility = View.VISIBLE
                trialInfoButton?.visibility = View.VISIBLE
                trialTitleLayout?.visibility = View.VISIBLE

                oncomingTermsDescription?.text = CommonValidators.transformSecondary("MBL5238")
                unpaidTermsListAdapter.addForegroundToItem()
                // Only the first matching entry fills the header, even when several share the
                // code.
                oncomingTermsProgressListItemDateValueTextView?.text = trialList!![0]?.paymentDate
                val amount = trialList?.get(0)?.paymentAmount?.let { AmountFormatter.formatAmount(it.value, 2) }
                val currency = trialList?.get(0)?.paymentAmount?.currency
                // Amount is formatted to 2 decimals and combined with the entry's own currency
                // through the string resource; if paymentAmount is null, both arguments are null.
                oncomingTermsProgressListItemPriceValueTextView?.text = context?.getString(R.string.unpaid_terms_item_price_value_text, amount, currency)
                oncomingTermsProgressListItemReasonValueTextView?.text = trialList!![0]?.overdueReason
                unpaidTermsListAdapter.isSliderOn = false

                // Zeroes the list's margins, but only in this header case.
                oncomingTermsRecyclerview?.arrangeMargins(0, 0, 0, 0)
            } else{
                oncomingTermWithTrialLayout?.visibility = View.GONE
                oncomingTermWithTrialLayoutWithProgress?.visibility = View.GONE
                trialTitleLayout?.visibility = View.GONE
                unpaidTermsListAdapter.isSliderOn = true
            }
        }

        // Header items are kept out of the list and null entries are dropped, so with 4 terms of
        // which one has code "113", the adapter gets 3.
        unpaidTermsListAdapter.unpaidTerms = oncomingPaymentList.filter { it?.overdueReasonCode != "113" }.filterNotNull()
    }

    /**
     * Slider mode. Entries with isDueOver true go to the header. The rest, including those whose
     * isDueOver is null, go to the list, so each entry lands in exactly one of the two.
     */
    override fun showSelectedTerms(list: List<OverduePayment?>?) {
        configureRangeSeekbar(list)

        unpaidTermsNestedScroll?.visibility = View.VISIBLE
        unpaidTermsBottomInfoContainerCL?.showOrHide(true)

        oncomingTermWithTrialLayoutWithProgress?.visibility = View.GONE

        oncomingTermsRecyclerview?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = unpaidTermsListAdapter
        }

        trialList = list?.filter {
            it?.isDueOver ?: false
        }

        // When a due-over entry exists, the slider is hidden and the header without progress shows
        // the first such entry.
        if (trialList != null && trialList!!.size > 0) {
            oncomingTermsRangeSeekbar?.visibility = View.GONE
            isTrialCaseActive = true
            oncomingTermsRangeSeekbarBottomTextView?.visibility = View.GONE
            oncomingTermWithTrialLayout?.visibility = View.VISIBLE
            trialTitleLayout?.visibility = View.VISIBLE
            oncomingTermsDescription?.text = CommonValidators.transformSecondary("MBL5237")
            unpaidTermsListAdapter.addForegroundToItem()
            unpaidTermsListItemDateValueTextView?.text = trialList!![0]?.paymentDate
            val amount = trialList?.get(0)?.paymentAmount?.let { AmountFormatter.formatAmount(it.value, 2) }
            val currency = trialList?.get(0)?.paymentAmount?.currency
            unpaidTermsListItemPriceValueTextView?.text = context?.getString(R.string.unpaid_terms_item_price_value_text, amount, currency)
            unpaidTermsListItemReasonValueTextView?.text = trialList!![0]?.overdueReason

            // Calling the click handler here toggles isTrialSelected. From its initial false this
            // marks the header entry as selected and sends trialList to the presenter.
            onTrialItemClick()
            unpaidTermsListAdapter.isSliderOn = false
        } else {
            oncomingTermsDescription?.text = CommonValidators.transformSecondary("MBL5236")
            oncomingTermWithTrialLayout?.visibility = View.GONE
            trialTitleLayout?.visibility = View.GONE
            isTrialCaseActive = false
            // With no header entry, the adapter is put in slider mode and the slider stays
            // visible.
            unpaidTermsListAdapter.isSliderOn = true
        }

        val remainingTerms = list?.filter {
            it?.isDueOver != true
        }

        trialInfoButton?.visibility = View.GONE

        // Hands the non-due-over terms to the adapter, replacing any earlier list.
        unpaidTermsListAdapter.unpaidTerms = remainingTerms as List<OverduePayment>

        // Preselects one term only when there is no header entry, matching the slider's starting
        // value of 1.
        if(trialList.isNullOrEmpty())
            unpaidTermsListAdapter.setSelected(1)
    }

    /**
     * Returns null once the fragment has no context, and the slider then receives a null indicator
     * text.
     */
    fun getIndicatorText(currentValue: Int) : String? {
        return context?.getString(R.string.oncoming_payments_slider_indicator_text, currentValue)
    }

    /**
     * Injection must come before attachView, because oncomingTermsPresenter is a lateinit filled
     * by configureDagger.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        configureDagger()
        oncomingTermsPresenter.attachView(this)
    }

    /**
     * The order matters. Binding must precede setUpViews, which writes to bound views and reads
     * the arguments, and those arguments must be in place before getOnComingTerms uses the two
     * models.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_oncoming_terms, container, false)
        ButterKnife.bind(this, view)
        setUpViews()
        oncomingTermsInteractor.attachView(this)
        oncomingTermsPresenter.getOnComingTerms(contractDetailModel, contractModel)
        oncomingTermsDescription?.requestFocus()
        trackEvent("Ödenmemiş_Vadelerim", "Ödenmemiş Vadelerim", "Ödenmemiş Vadelerim", null)
        return view
    }

    /**
     * Detaches the presenter only in onDestroy, not when the view is destroyed, so view methods
     * may still be called while the bound view fields refer to a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        oncomingTermsPresenter.detachView()
    }


    /**
     * Picks the plural text key when more than one term is selected and replaces both {amount} and
     * {paymentAmount} with price. The title becomes price plus " TL".
     */
    @OnClick(R.id.unpaidTermsButton)
    fun onPayNowClick() {
        var title = resources.getString(R.string.information)
        var description = CommonValidators.transformSecondary("MBL5230")
        description = if(selectedCount > 1) CommonValidators.transformSecondary("MBL5240") else CommonValidators.transformSecondary("MBL5230")
        val currentPrice = price
        if (currentPrice != null) {
            description = description.replace("{amount}",currentPrice)
            description = description.replace("{paymentAmount}",currentPrice)
            title = "$currentPrice TL"
        } else {
            description = ""
        }

        this.showAlertWithTwoButtons(
                CyviniaAlertView.AlertType.TL,
                title,
                description,
                resources.getString(R.string.apply),
                resources.getString(R.string.cancel),
                object: CyviniaAlertView.DualButtonListener {
                    // Marks the shared state for refresh before submitting selectedSubmitList, the
                    // list that only onComplete fills, together with contractModel.
                    override fun onPositiveClick(v: View) {
                        AppState.getInstance().isRefreshNeeded = true
                        oncomingTermsPresenter.submitOncomingPayments(selectedSubmitList, contractModel)
                    }

                    override fun onNegativeClick(v: View) { }
                }
        )
    }

    /**
     * Sets ratingShown on the shared AppState on every resume.
     */
    override fun onResume() {
        super.onResume()
        AppState.getInstance().ratingShown = true
    }

    /**
     * Shows an info alert with a text resolved from a key; its confirm button does nothing.
     */
    @OnClick(R.id.trialInfoButton)
    fun onTrialInfoClick() {
        val title = resources.getString(R.string.information)
        val description = CommonValidators.transformSecondary("MBL5239")

        this.showAlertWithCallback(CyviniaAlertView.AlertType.INFO_EXCLAMATION, description, "Tamam", object: CyviniaAlertView.SingleButtonListener {
            override fun onConfirm(v: View) { }
        })
    }

    /**
     * Each tap flips the selection and swaps the radio icon. A mutable copy of trialList then goes
     * to the presenter with the new flag; when trialList is null, the presenter is not called.
     */
    @OnClick(R.id.layout_oncoming_term_with_trial)
    fun onTrialItemClick() {
        isTrialSelected = !isTrialSelected
        val selectedIconDrawable = context?.let { ContextCompat.getDrawable(it, R.drawable.input_button_radio_selected) }
        val unselectedIconDrawable = context?.let { ContextCompat.getDrawable(it, R.drawable.input_button_radio_selected_blue) }
        unpaidTermsIconSelectedImageView?.background = when (isTrialSelected) {
            true -> selectedIconDrawable
            false -> unselectedIconDrawable
        }
        trialList?.toMutableList()?.let {
            oncomingTermsPresenter.setSelectedListItem(unpaidTermsButton,it,unpaidTermsListAdapter,isTrialSelected,isTrialCaseActive)
        }
    }

    /**
     * Error alert. On confirm it marks the shared state for refresh and navigates back.
     */
    override fun showAlert(title: String, message: String) {
        this.showAlert(
                CyviniaAlertView.AlertType.ERROR,
                title,
                message,
                object:CyviniaAlertView.SingleButtonListener {
                    override fun onConfirm(view: View) {
                        val appState = AppState.getInstance()
                        appState.isRefreshNeeded = true
                        this@OncomingTermsFragment.activity?.onBackPressed()
                    }
                }
        )
    }

    /**
     * Fills {processDate} and {totalCount} into the resolved text; for example, totalCount 3
     * becomes "3". Confirming only closes the alert.
     */
    override fun showError(processDate: String, totalCount: Int) {
        val title = resources.getString(R.string.information)
        val description = CommonValidators.transformSecondary("MBL5273")
                .replace("{processDate}", processDate)
                .replace("{totalCount}", totalCount.toString())
        this.showAlert(
                CyviniaAlertView.AlertType.INFO_EXCLAMATION,
                title,
                description,
                object:CyviniaAlertView.SingleButtonListener {
                    override fun onConfirm(view: View) { }
                }
        )
    }

    /**
     * The failure count is derived as totalCount minus successCount; for example, 5 total and 3
     * successful fills {failurecount} with 2.
     */
    override fun showDialog(processDate: String, totalCount:Int, successCount:Int) {
        val title = resources.getString(R.string.information)
        val description = CommonValidators.transformSecondary("MBL5274")
                .replace("{processDate}", processDate)
                .replace("{totalCount}", totalCount.toString())
                .replace("{failurecount}", (totalCount-successCount).toString())
        this.showAlert(
                CyviniaAlertView.AlertType.INFO_EXCLAMATION,
                title,
                description,
                object:CyviniaAlertView.SingleButtonListener {
                    override fun onConfirm(view: View) { }
                }
        )
    }

    /**
     * Stores price and count for onPayNowClick and updates the bottom bar. The total is shown with
     * the " TL" suffix from currency, and the count is passed as a string.
     */
    override fun showConfirmation(price: String, selectedCount: Int, selectedList: MutableList<OverduePayment?>) {
        this.selectedCount = selectedCount
        this.price = price
        unpaidTermsSelectedTermsTotalPriceTextView?.text = resources.getString(R.string.unpaid_terms_item_price_value_text, price, currency)
        unpaidTermsSelectedTermCountTextView?.text = resources.getString(R.string.unpaid_term_count, selectedCount.toString())
    }
}
