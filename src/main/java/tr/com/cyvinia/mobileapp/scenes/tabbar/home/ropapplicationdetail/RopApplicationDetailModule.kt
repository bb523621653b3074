/*
 * Dagger module that binds the detail screen's presenter and interactor interfaces to their
 * @Inject-constructed implementations, so code that asks for an interface gets the Impl class.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail

import dagger.Module
import dagger.Provides

/**
 * provide Ropapplication Detail Presenter and Interactor
 */
@Module
class RopApplicationDetailModule {
    @Provides
    fun providePresenter(ropApplicationDetailPresenter: RopApplicationDetailPresenterImpl): RopApplicationDetailPresenter {
        return ropApplicationDetailPresenter
    }

    @Provides
    fun provideInteractor(ropApplicationDetailInteractor: RopApplicationDetailInteractorImpl): RopApplicationDetailInteractor {
        return ropApplicationDetailInteractor
    }
}
