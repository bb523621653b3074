/*
 * Component contract through which the fragment asks to have its presenter filled in.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

public interface PrivatePensionCalculationComponent {

    void inject(PrivatePensionCalculationFragment fragment);

}
