/*
 * Callback that the presenter implementation calls once from its constructor, passing itself.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

public interface FreemiumCalculationPresenterListener {
    void onPresenterReady(FreemiumCalculationPresenter freemiumCalculationPresenter);
}
