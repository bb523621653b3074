/*
 * Maps the concrete interactor and presenter to their interfaces; both methods return their
 * argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

public class PrivatePensionCalculationModule {

    ChangePaymentPeriodInteractor provideInteractor(GovernmentContributionView interactor) {
        return interactor;
    }
    ChangePaymentPeriodPresenter providePresenter(PrivatePensionCalculationPresenterImpl presenter) {
        return presenter;
    }
}
