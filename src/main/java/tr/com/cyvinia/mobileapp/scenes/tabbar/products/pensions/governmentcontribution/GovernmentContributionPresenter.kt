/*
 * Drives the government contribution screen. It asks the interactor for data, keeps the latest
 * contribution model, and turns results and errors into view calls, with showProgress before each
 * request. loadGovernmentContribution must run first because it is the only place that attaches
 * this presenter to the interactor. The view is held as nullable, so after detachView every
 * callback does nothing.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution

import app.base.DefaultErrorHandler
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators
import app.enums.BenefitLevel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.GovernmentContributionModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractsModel

class GovernmentContributionPresenter(private val governmentContributionInteractor: GovernmentContributionInteractorContract) : DefaultErrorHandler(), GovernmentContributionPresenterContract {

    private var view: GovernmentContributionViewContract? = null
    /**
     * Kept so that displayBenefitStatus can pick a screen later. It is null until
     * showGovernmentContribution runs.
     */
    private var model: GovernmentContributionModel? = null

    override fun attachView(view: GovernmentContributionViewContract) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun loadGovernmentContribution() {
        governmentContributionInteractor.attachPresenter(this)
        view?.showProgress()
        governmentContributionInteractor.callGovernmentContributionMax()
    }

    /**
     * Leaves the progress indicator running; displayBenefitStatus is what dismisses it.
     */
    override fun showGovernmentContribution(model: GovernmentContributionModel?) {
        this.model = model
        view?.showGovernmentContribution(model)
    }

    override fun showPensionContracts(pensionContractModels: PensionContractsModel) {
        view?.dismissProgress()
        // A null or empty list shows nothing: a size of 0 gives 0 >= 1, which is false. Progress
        // is dismissed either way.
        if ((pensionContractModels.pensionContracts?.size ?: 0) >= 1) {
            view?.showPensionContracts(pensionContractModels)
        }
    }

    override fun displayBenefitStatus() {
        when (model?.benefitType) {
            BenefitLevel.FULL_BENEFIT -> view?.showFullBenefit()
            BenefitLevel.PARTIALLY_BENEFIT -> view?.showPartialBenefit()
            BenefitLevel.NON_BENEFIT -> view?.showNoBenefit()
            // Unknown or missing benefit type falls back to the partial benefit screen
            else -> view?.showPartialBenefit()
        }
        view?.dismissProgress()
    }

    /**
     * Does not call attachPresenter, so loadGovernmentContribution must have run first.
     */
    override fun fetchPensionContracts() {
        view?.showProgress()
        governmentContributionInteractor.callPensionList()
    }

    override fun showError(errorModel: ErrorModel) {
        view?.dismissProgress()
        // The dialog title is looked up by key through CommonValidators rather than taken from the
        // error.
        val header = CommonValidators.transformSecondary("general_warning")
        with(view) {
            // If the message is null, no dialog appears, although progress has already been
            // dismissed.
            errorModel.message?.let { this?.showMessage(header, it) }
        }
    }
}
