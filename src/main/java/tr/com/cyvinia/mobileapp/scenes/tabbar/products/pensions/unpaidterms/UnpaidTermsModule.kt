/*
 * Maps the unpaid-terms interactor and presenter interfaces for Dagger to
 * UnpaidTermsFragmentInteractor and UnpaidTermsFragmentPresenter, handing back the instances
 * Dagger builds.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidterms

import dagger.Module
import dagger.Provides

@Module
class UnpaidTermsModule {

    @Provides
    fun provideInteractor(unpaidTermsFragmentInteractor: UnpaidTermsFragmentInteractor) : UnpaidTermsInteractor
    {
        return unpaidTermsFragmentInteractor
    }

    @Provides
    fun providePresenter(unpaidTermsFragmentPresenter: UnpaidTermsFragmentPresenter) : UnpaidTermsPresenter
    {
        return unpaidTermsFragmentPresenter
    }
}
