/*
 * Dagger module that binds the interactor and presenter contracts to their concrete classes, so
 * any request for a contract receives that implementation.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.governmentcontribution

import dagger.Module
import dagger.Provides

@Module
class GovernmentContributionModule {

    @Provides
    fun provideInteractor(governmentContributionInteractor: GovernmentContributionInteractor): GovernmentContributionInteractorContract = governmentContributionInteractor

    @Provides
    fun providePresenter(governmentContributionPresenter: GovernmentContributionPresenter): GovernmentContributionPresenterContract = governmentContributionPresenter
}
