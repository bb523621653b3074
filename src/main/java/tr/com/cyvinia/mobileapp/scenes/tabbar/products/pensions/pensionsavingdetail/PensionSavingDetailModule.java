/*
 * Exposes PensionSavingDetailPresenterImpl as PensionSavingDetailView and
 * PensionSavingDetailInteractorImpl as PensionSavingDetailPresenter by returning each argument
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

public class PensionSavingDetailModule {

    PensionSavingDetailView providePresenter(PensionSavingDetailPresenterImpl presenter) {
        return presenter;
    }

    PensionSavingDetailPresenter provideInteractor(PensionSavingDetailInteractorImpl interactor) {
        return interactor;
    }
}
