/*
 * Writes the presenter into the activity's field; the generated component calls this during
 * inject.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

public final class PrivatePensionSystemInjector {

    public static void injectPresenter(
            PrivatePensionSystemActivity instance,
            PrivatePensionSystemPresenter presenter) {
        instance.presenter = presenter;
    }
}
