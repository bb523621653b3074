package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution

/**
 * attachPresenter must run before either call, since results go to the presenter.
 */
interface GovernmentContributionInteractorContract {

    fun attachPresenter(presenter: GovernmentContributionPresenterContract)

    fun attachView(view: GovernmentContributionViewContract)

    fun callPensionList()

    fun callGovernmentContributionMax()
}
