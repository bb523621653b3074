/*
 * Binds the presenter and interactor interfaces to their concrete classes by returning the given
 * instances unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

public class ApplicationListModule {
    ApplicationListPresenter providePresenter(ApplicationListPresenterImpl applicationsPresenter) {
        return applicationsPresenter;
    }

    ApplicationListInteractor provideInteractor(ApplicationListRemoteInteractor interactor) {
        return interactor;
    }
}
