package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution

/**
 * fetchPresenter must run before either call, since results go to the presenter.
 */
interface GovernmentContributionInteractorContract {

    fun fetchPresenter(presenter: GovernmentContributionPresenterContract)

    fun fetchView(view: GovernmentContributionViewContract)

    fun callPensionList()

    fun callGovernmentContributionMax()
}
