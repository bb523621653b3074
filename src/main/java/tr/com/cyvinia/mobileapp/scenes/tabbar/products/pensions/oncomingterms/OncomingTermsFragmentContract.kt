package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

/**
 * The oncoming-terms screen's parts under the names its presenter, interactor and module use.
 */
interface OncomingTermsFragmentContract {

    interface View : OncomingTermsView

    interface Presenter : OncomingTermsPresenter

    interface Interactor : OncomingTermsInteractor
}
