/*
 * The single injection entry point that the generated component implements for the activity.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

public interface PrivatePensionSystemComponent {

    void inject(PrivatePensionSystemActivity privatePensionSystemActivity);
}
