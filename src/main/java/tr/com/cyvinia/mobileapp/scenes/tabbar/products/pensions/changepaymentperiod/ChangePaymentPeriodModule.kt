/*
 * Maps the payment-period interactor and presenter contract interfaces to their @Inject-built
 * classes for Dagger, with no scope, so each injection creates a new instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod

import dagger.Module
import dagger.Provides

@Module
class ChangePaymentPeriodModule {

    @Provides
    fun provideInteractor(changePaymentPeriodInteractor: ChangePaymentPeriodInteractor) : ChangePaymentPeriodContract.Interactor
    {
        return changePaymentPeriodInteractor
    }

    @Provides
    fun providePresenter(changePaymentPeriodPresenter: ChangePaymentPeriodPresenter) : ChangePaymentPeriodContract.Presenter
    {
        return changePaymentPeriodPresenter
    }
}
