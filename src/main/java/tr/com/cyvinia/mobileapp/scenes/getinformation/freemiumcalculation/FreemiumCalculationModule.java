/*
 * Maps the interfaces to their implementations: the default listener serves as the presenter
 * listener and the presenter implementation serves as the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

public class FreemiumCalculationModule {

    FreemiumCalculationPresenterListener provideListener(DefaultFreemiumCalculationListener defaultListener) {
        return defaultListener;
    }

    FreemiumCalculationPresenter providePresenter(FreemiumCalculationPresenterImpl repayCreditRequestPresenter) {
        return repayCreditRequestPresenter;
    }
}
