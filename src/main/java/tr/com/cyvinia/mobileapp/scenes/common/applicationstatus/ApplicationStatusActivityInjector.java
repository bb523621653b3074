/*
 * Copies the presenter supplied by the component into the activity's package-visible presenter
 * field.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

public final class ApplicationStatusActivityInjector {
    public static void injectPresenter(
            ApplicationStatusActivity instance, ApplicationStatusPresenter presenter) {
        instance.presenter = presenter;
    }
}
