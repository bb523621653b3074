/*
 * Dagger module that binds the concrete presenter and interactor classes to their contract
 * interfaces, so anything asking for OncomingTermsFragmentContract.Presenter or Interactor gets
 * those injected implementations.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

import dagger.Module
import dagger.Provides

@Module
class OncomingTermsFragmentModule {
    @Provides
    fun provideOncomingTermsPresenter(
        oncomingTermsFragmentPresenter: OncomingTermsFragmentPresenter
    ): OncomingTermsFragmentContract.Presenter = oncomingTermsFragmentPresenter

    @Provides
    fun provideOncomingTermsInteractor(
        oncomingTermsFragmentInteractor: OncomingTermsFragmentInteractor
    ): OncomingTermsFragmentContract.Interactor = oncomingTermsFragmentInteractor
}
