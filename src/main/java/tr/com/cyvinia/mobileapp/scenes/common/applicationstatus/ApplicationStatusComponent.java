/*
 * Declares the single injection entry point, which fills an ApplicationStatusActivity's presenter
 * field.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

public interface ApplicationStatusComponent {

    void inject(ApplicationStatusActivity activity);

}
