/*
 * Dagger module that binds the pension list interactor and presenter interfaces to their
 * implementation classes. Anything that injects PensionListInteractor or PensionListPresenter gets
 * the Impl instance that Dagger supplies as the parameter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist

import dagger.Module
import dagger.Provides

@Module
class PensionListModule {

    @Provides
    fun providePensionListInteractor(pensionListInteractor: PensionListInteractorImpl): PensionListInteractor = pensionListInteractor

    @Provides
    fun providePensionListPresenter(pensionListPresenter: PensionListPresenterImpl): PensionListPresenter = pensionListPresenter

}
