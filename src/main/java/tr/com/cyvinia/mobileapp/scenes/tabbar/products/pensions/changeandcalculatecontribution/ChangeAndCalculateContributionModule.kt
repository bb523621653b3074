/*
 * Maps the contribution interactor and presenter interfaces to their @Inject-built implementations
 * for Dagger. No provider or implementation class carries a scope, so each injection creates a
 * fresh instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution

import dagger.Module
import dagger.Provides

@Module
class ChangeAndCalculateContributionModule {

    @Provides
    fun provideInteractor(changeAndCalculateContributionInteractor: ChangeAndCalculateContributionInteractorImpl) : ChangeAndCalculateContributionInteractor
    {
        return changeAndCalculateContributionInteractor
    }

    @Provides
    fun providePresenter(changeAndCalculateContributionPresenter: ChangeAndCalculateContributionPresenterImpl) : ChangeAndCalculateContributionPresenter
    {
        return changeAndCalculateContributionPresenter
    }
}
