/*
 * Binds the application list presenter and interactor interfaces to their concrete classes by
 * returning the passed instance unchanged, typed as the interface.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist

class RopApplicationListModule {

    fun providePresenter(ropApplicationsPresenter: RopApplicationListPresenterImpl): RopApplicationListPresenter {
        return ropApplicationsPresenter
    }

    fun provideInteractor(ropApplicationsInteractor: RopApplicationListInteractorImpl): RopApplicationListInteractor {
        return ropApplicationsInteractor
    }
}
