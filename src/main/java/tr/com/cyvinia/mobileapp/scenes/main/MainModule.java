/*
 * Exposes the implementations under their interfaces; each method returns its argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

public class MainModule {

    MainInteractor bindInteractor(MainInteractorImpl interactorImpl) {
        return interactorImpl;
    }

    MainPresenter bindPresenter(MainPresenterImpl presenter) {
        return presenter;
    }
}
