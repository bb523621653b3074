package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms

/**
 * The unpaid-terms screen's parts under the names its presenter and fragment use.
 */
interface UnpaidTermsFragmentContract {

    interface View : UnpaidTermsView {
        fun openOncomingTerms()
    }

    interface Presenter : UnpaidTermsPresenter

    interface Interactor : UnpaidTermsInteractor
}
