/*
 * Injection entry point that the activity calls with itself; the component implements it.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

public interface FreemiumCalculationInjector {
    void inject(FreemiumCalculationActivity freemiumCalculationActivity);
}
