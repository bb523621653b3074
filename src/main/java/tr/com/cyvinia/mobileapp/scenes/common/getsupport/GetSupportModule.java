/*
 * Binds each concrete class to its interface by returning the argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

public class GetSupportModule {
    GetSupportInteractor bindInteractor(GetSupportInteractorImpl interactor) {
        return interactor;
    }

    GetSupportPresenter bindPresenter(GetSupportPresenterImpl presenter) {
        return presenter;
    }
}
