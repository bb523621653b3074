/*
 * Shows a pension contract's overdue contribution terms in two lists, those at withdrawal trial
 * and the unpaid ones, and lets the user pick unpaid terms and pay them after a confirmation
 * dialog. Contract and contract detail arrive as fragment arguments and go to the presenter, which
 * is then asked for the overdue payments. showPaymentDetail rebuilds both full lists and their
 * three year groups in the fragment's own ArrayLists, and the year slider swaps which group each
 * adapter shows. The selection lives in selectedList, which the fragment owns and hands to every
 * presenter call that changes or reads it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import app.base.BaseFragment
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.adapters.OverduePaymentListener
import tr.com.cyvinia.mobileapp.adapters.UnpaidTermsListAdapter
import tr.com.cyvinia.mobileapp.application.CyviniaApplication
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.ChangePaymentMethodActivity
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms.OncomingTermsFragment
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.DaggerUnpaidTermsComponent
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.UnpaidTermsFragmentContract
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.UnpaidTermsInteractor
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms.UnpaidTermsPresenter
import tr.com.cyvinia.mobileapp.utils.services.network.model.GetOverduePaymentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractDetailModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView

/**
 * Overdue (unpaid) terms of a pension contract: the terms at withdrawal trial, the unpaid ones in
 * 1/2/3-year groups picked on the year slider, selection with a running total, and payment after a
 * confirmation. Views are bound by UnpaidTermsFragment_ViewBinding.
 */
class UnpaidTermsFragment : BaseFragment(), UnpaidTermsFragmentContract.View, OverduePaymentListener {

    /**
     * Builds the fragment with both models as Serializable arguments; either may be null, and
     * onCreateView reads them back under the same keys.
     */
    companion object FACTORY {
        @JvmStatic
        fun newInstance(contractModel: PensionContractModel?, contractDetailModel: PensionContractDetailModel?) =
            UnpaidTermsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("pensionContract", contractModel)
                    putSerializable("pensionContractDetail", contractDetailModel)
                }
            }
    }

    /**
     * Filled by Dagger in onAttach; every use below is a safe call that does nothing while they
     * are null.
     */
    @JvmField var presenter: UnpaidTermsPresenter? = null
    @JvmField var interactor: UnpaidTermsInteractor? = null

    /**
     * View fields bound in onCreateView; they are null before that.
     */
    @JvmField var toolBarTitleText: ADSTextView? = null
    @JvmField var bottomNavigationview: BottomNavigationView? = null
    @JvmField var unpaidTermsInfoTextView: AppCompatTextView? = null
    @JvmField var unpaidTermsTermsAtWithdrawalTrialRecyclerView: RecyclerView? = null
    @JvmField var unpaidTermsListRecyclerView: RecyclerView? = null
    @JvmField var unpaidTermsListSelectAllButton: AppCompatTextView? = null
    @JvmField var unpaidTermsListUnselectAllButton: AppCompatTextView? = null
    @JvmField var unpaidTermsYearRangeSeekBar: RangeSeekBar? = null
    @JvmField var unpaidTermsSelectedTermCountTextView: AppCompatTextView? = null
    @JvmField var unpaidTermsSelectedTermsTotalPriceTextView: AppCompatTextView? = null
    @JvmField var unpaidTermsButton: AppCompatButton? = null
    @JvmField var layout_bes: ConstraintLayout? = null
    @JvmField var unpaidTermsListTitleTextView: AppCompatTextView? = null
    @JvmField var termsAtWithdrawalTrialTitleTextView: AppCompatTextView? = null
    @JvmField var unpaidTermsPopUpImageView: AppCompatImageView? = null
    @JvmField var unpaidTermsNestedScroll: NestedScrollView? = null
    @JvmField var bottomInfoTitlesContainerRL: RelativeLayout? = null
    @JvmField var unpaidTermsBottomInfoContainerCL: ConstraintLayout? = null
    @JvmField var unpaidTermsChoosePaymentMethodTextView: AppCompatTextView? = null
    @JvmField var unpaidTermsBelowPopUpImageView: AppCompatImageView? = null
    @JvmField var unpaidTermsContainerCL: ConstraintLayout? = null
    @JvmField var witholdTermsContainerCL: ConstraintLayout? = null
    @JvmField var witholdTermsBanner: AppCompatTextView? = null

    private var contractModel: PensionContractModel? = null
    private var contractDetailModel: PensionContractDetailModel? = null

    /**
     * Built lazily on first use in onCreateView; this fragment is its listener, so row taps reach
     * onPaymentSelected.
     */
    val unpaidTermsListAdapter by lazy { UnpaidTermsListAdapter(this) }
    /**
     * The trial-list adapter gets null where the unpaid list's adapter gets this fragment.
     */
    private val withdrawalTrialAdapter by lazy { UnpaidTermsListAdapter(null) }
    /**
     * The selected unpaid terms; the presenter's selection, total and submit calls all receive
     * this same list object.
     */
    val selectedList: MutableList<OverduePayment?> = ArrayList()

    /**
     * Full lists filled by the presenter from the service model; they are cleared and refilled on
     * each showPaymentDetail.
     */
    private val atWithdrawalTerms = ArrayList<OverduePayment>()
    private val unpaidTerms = ArrayList<OverduePayment>()
    /**
     * Year groups derived from the full lists; showYearGroup points an adapter at one of these
     * objects directly, not at a copy.
     */
    private val firstYearWithdrawal = ArrayList<OverduePayment>()
    private val secondYearWithdrawal = ArrayList<OverduePayment>()
    private val thirdYearWithdrawal = ArrayList<OverduePayment>()
    private val firstYearUnpaid = ArrayList<OverduePayment>()
    private val secondYearUnpaid = ArrayList<OverduePayment>()
    private val thirdYearUnpaid = ArrayList<OverduePayment>()

    /**
     * Injection happens in onAttach so presenter and interactor exist before onCreateView uses
     * them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerUnpaidTermsComponent.builder()
            .setDependency((requireActivity().application as CyviniaApplication).appComponent())
            .build()
            .inject(this)
        presenter?.attachView(this)
        // UnpaidTermsFragmentInteractor delivers every result through this presenter and would
        // fail on its uninitialized lateinit if this step were skipped; it is done only when
        // injection produced a presenter.
        presenter?.let { interactor?.attachPresenter(it) }
        interactor?.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_unpaid_terms, container, false)
        // Views are bound before any of them is touched; every call below relies on that.
        ButterKnife.bind(this, view)
        // Arguments are read before the presenter is given the models, and getOverduePayments runs
        // last so the request follows both.
        arguments?.let {
            contractModel = it.getSerializable("pensionContract") as PensionContractModel?
            contractDetailModel = it.getSerializable("pensionContractDetail") as PensionContractDetailModel?
        }
        toolBarTitleText?.text = getString(R.string.unpaid_terms_toolbar_title)
        unpaidTermsListRecyclerView?.layoutManager = LinearLayoutManager(context)
        unpaidTermsListRecyclerView?.adapter = unpaidTermsListAdapter
        unpaidTermsTermsAtWithdrawalTrialRecyclerView?.layoutManager = LinearLayoutManager(context)
        unpaidTermsTermsAtWithdrawalTrialRecyclerView?.adapter = withdrawalTrialAdapter
        unpaidTermsYearRangeSeekBar?.b(1, 3)
        // Starts the slider at 3, matching the showYearGroup(3) call that ends showPaymentDetail.
        unpaidTermsYearRangeSeekBar?.setProgress(3F)
        unpaidTermsYearRangeSeekBar?.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, min: Float, max: Float, isFromUser: Boolean) {
                // Only changes marked as from the user switch the group; the float is truncated,
                // so 2.7 picks the two-year lists.
                if (isFromUser) showYearGroup(min.toInt())
            }

            override fun a(view: RangeSeekBar?, isFromUser: Boolean) {}

            override fun b(view: RangeSeekBar?, isFromUser: Boolean) {}
        })
        unpaidTermsChoosePaymentMethodTextView?.setOnClickListener { presenter?.checkPensionContracts() }
        presenter?.handleButton(unpaidTermsButton, false)
        presenter?.fetchContractModel(contractModel)
        presenter?.fetchContractDetailModel(contractDetailModel)
        presenter?.getOverduePayments()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }

    private fun showYearGroup(years: Int) {
        // Runs before the swap, while the adapter still holds the old group and the selection made
        // in it.
        presenter?.clearAfterSlide(unpaidTermsListAdapter, selectedList)
        // Values of 1 or less pick the one-year lists, 2 the two-year lists and anything above the
        // three-year lists; e.g. 1 gives firstYearUnpaid and firstYearWithdrawal.
        unpaidTermsListAdapter.unpaidTerms = when {
            years <= 1 -> firstYearUnpaid
            years == 2 -> secondYearUnpaid
            else -> thirdYearUnpaid
        }
        withdrawalTrialAdapter.unpaidTerms = when {
            years <= 1 -> firstYearWithdrawal
            years == 2 -> secondYearWithdrawal
            else -> thirdYearWithdrawal
        }
    }

    override fun onPaymentSelected(payment: OverduePayment) {
        // Taps pass the button, the selection list and the adapter to the presenter, which holds
        // the selection logic.
        presenter?.clickOnListItem(unpaidTermsButton, payment, selectedList, unpaidTermsListAdapter)
    }

    fun selectAllItems() {
        presenter?.clickOnSelectAll(unpaidTermsButton, unpaidTermsListAdapter, selectedList)
    }

    fun unselectAllItems() {
        presenter?.clickOnUnSelectAll(unpaidTermsButton, unpaidTermsListAdapter, selectedList)
    }

    fun mainButtonClicked() {
        presenter?.clickOnMainButton(requireActivity())
    }

    fun infoPopupClicked() {
        presenter?.clickOnPopUp()
    }

    fun onWitholdTermsClicked() {
        presenter?.checkPensionContractsForOncomingPayments()
    }

    fun closeScreen() {
        presenter?.clickOnBackButton()
    }

    /**
     * Failures of the payment-method check and of the oncoming-terms check both appear as error
     * alerts under the information title.
     */
    override fun showPaymentMethodCheckFailure(message: String?) {
        showAlert(CyviniaAlertView.AlertType.ERROR, getString(R.string.information), message, null)
    }

    override fun showOncomingTermsCheckFailure(message: String?) {
        showAlert(CyviniaAlertView.AlertType.ERROR, getString(R.string.information), message, null)
    }

    override fun showWarning(message: String) {
        showAlert(CyviniaAlertView.AlertType.INFO_EXCLAMATION, getString(R.string.information), message, null)
    }

    override fun showNotice(title: String, message: String) {
        // The progress shown when confirming is closed first; confirming the success alert leaves
        // the screen through the activity's back handling.
        dismissProgress()
        showAlert(CyviniaAlertView.AlertType.SUCCESS, title, message, object : CyviniaAlertView.SingleButtonListener {
            override fun onConfirm(v: View) {
                activity?.onBackPressed()
            }
        })
    }

    override fun showPaymentDetail(yearRange: Long, model: GetOverduePaymentModel?) {
        // Every list is emptied before refilling, so a repeated response does not append duplicate
        // terms.
        atWithdrawalTerms.clear()
        unpaidTerms.clear()
        presenter?.clearLists(firstYearWithdrawal, secondYearWithdrawal, thirdYearWithdrawal)
        presenter?.clearLists(firstYearUnpaid, secondYearUnpaid, thirdYearUnpaid)
        // arrangeList splits the model into the two full lists, and processOverduePayments then
        // derives the six year groups from them, so it must run second.
        presenter?.arrangeList(atWithdrawalTerms, unpaidTerms, model)
        presenter?.processOverduePayments(atWithdrawalTerms, unpaidTerms, firstYearWithdrawal, secondYearWithdrawal,
            thirdYearWithdrawal, firstYearUnpaid, secondYearUnpaid, thirdYearUnpaid)
        // The trial title is hidden when no term is at withdrawal trial.
        termsAtWithdrawalTrialTitleTextView?.visibility = if (atWithdrawalTerms.isEmpty()) View.GONE else View.VISIBLE
        unpaidTermsInfoTextView?.text = getString(R.string.unpaid_terms_item_price_value_text,
            presenter?.fetchPriceAtInfoText(unpaidTerms), presenter?.fetchCurrencyInfoText(unpaidTerms))
        // Only when both lists are empty are the list and bottom-info containers hidden.
        if (atWithdrawalTerms.isEmpty() && unpaidTerms.isEmpty()) {
            showEmpty()
        }
        // Shows the three-year groups after each load, whatever the slider's current position.
        showYearGroup(3)
    }

    override fun showServiceError(title: String?, message: String?) {
        showAlert(CyviniaAlertView.AlertType.ERROR, title, message, null)
    }

    override fun showConfirmation(message: String?, description: String?) {
        // Applying shows progress and passes selectedList to the presenter to prepare, then fetch,
        // then set the overdue payments, in that order; cancelling is reported through
        // clickPopUpDone.
        showAlertWithTwoButtons(CyviniaAlertView.AlertType.TL, message, description,
            getString(R.string.apply), getString(R.string.cancel), object : CyviniaAlertView.DualButtonListener {
                override fun onPositiveClick(v: View) {
                    showProgress()
                    presenter?.prepareListToRequest(selectedList)
                    presenter?.fetchPayments(selectedList)
                    presenter?.setOverduePayments()
                }

                override fun onNegativeClick(v: View) {
                    presenter?.clickPopUpDone()
                }
            })
    }

    override fun showSelectionTotal(totalPrice: String?, termCount: Int) {
        // The total is labelled with the literal currency TL, while the info text takes its
        // currency from the presenter.
        unpaidTermsSelectedTermsTotalPriceTextView?.text = getString(R.string.unpaid_terms_item_price_value_text, totalPrice, "TL")
        unpaidTermsSelectedTermCountTextView?.text = getString(R.string.unpaid_term_count, termCount.toString())
    }

    override fun openChangePaymentMethod() {
        dismissProgress()
        // Opens the payment-method change with the contract's package and contract codes; both are
        // null if the fragment got no contract.
        val intent = Intent(activity, ChangePaymentMethodActivity::class.java)
        intent.putExtra("packageCode", contractModel?.packageCode)
        intent.putExtra("contractCode", contractModel?.contractCode)
        startActivity(intent)
    }

    override fun openOncomingTerms() {
        dismissProgress()
        // Hands the oncoming-terms fragment to the host instead of starting an activity; nothing
        // happens if there is no host.
        host?.onFragmentAttached(OncomingTermsFragment.newInstance(contractDetailModel, contractModel))
    }

    override fun clickOnWhiteBack() {
        activity?.onBackPressed()
    }

    /**
     * Exactly one of the select-all and unselect-all buttons is visible at a time.
     */
    override fun showSelectAllButton() {
        unpaidTermsListSelectAllButton?.visibility = View.VISIBLE
        unpaidTermsListUnselectAllButton?.visibility = View.GONE
    }

    override fun showUnselectAllButton() {
        unpaidTermsListSelectAllButton?.visibility = View.GONE
        unpaidTermsListUnselectAllButton?.visibility = View.VISIBLE
    }

    override fun showFailure() {
        showUnselectAllButton()
    }

    override fun showEmpty() {
        unpaidTermsContainerCL?.visibility = View.GONE
        unpaidTermsBottomInfoContainerCL?.visibility = View.GONE
    }

    override fun hideConfirmation() {
    }

    override fun showResult() {
    }
}
