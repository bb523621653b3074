/*
 * Sets up the change-contribution screen: it binds views, injects presenter and interactor through
 * the scene's Dagger component, sets the toolbar title and attaches both collaborators to this
 * activity; onDestroy detaches the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution

import android.os.Bundle
import app.base.BaseActivity
import butterknife.ButterKnife
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.application.CyviniaApplication
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView

/**
 * Screen of the change-and-calculate contribution scene, wired as its component, injector and
 * binding name it; its presenter and interactor carry no calls yet.
 */
class ChangeAndCalculateContributionActivity : BaseActivity(), ChangeAndCalculateContributionView {

    /**
     * Nullable fields filled by ButterKnife and Dagger; the safe calls below skip their work if
     * any of them is still null.
     */
    @JvmField var toolBarTitleText: ADSTextView? = null
    @JvmField var presenter: ChangeAndCalculateContributionPresenter? = null
    @JvmField var interactor: ChangeAndCalculateContributionInteractor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_and_calculate_contribution)
        ButterKnife.bind(this)
        DaggerChangeAndCalculateContributionComponent.builder()
            .setDependency((application as CyviniaApplication).appComponent())
            .build()
            .inject(this)
        toolBarTitleText?.text = getString(R.string.change_contribution_amount_toolbar_title)
        interactor?.attachView(this)
        presenter?.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
    }
}
