/*
 * Binds interfaces to implementations: each method returns its argument unchanged, so the
 * interactor and presenter interfaces resolve to the given concrete objects.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

public class PrivatePensionCalculationModule {

    ChangePaymentPeriodInteractor provideChangePaymentPeriodInteractor (ChangePaymentPeriodInteractorImpl interactor) {
        return interactor;
    }

    ChangePaymentPeriodPresenter provideChangePaymentPeriodPresenter (PrivatePensionCalculationPresenterImpl presenter) {
        return presenter;
    }
}
