/*
 * Binds each concrete class to its interface by returning the argument unchanged. The factories
 * call these methods and reject a null result.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

public class PensionSavingHistoryModule {
    PensionSavingHistoryInteractor bindInteractor(PensionSavingHistoryInteractorImpl interactor) {
        return interactor;
    }

    PensionSavingHistoryPresenter bindPresenter(PensionSavingHistoryPresenterImpl presenter) { return presenter; }
}
