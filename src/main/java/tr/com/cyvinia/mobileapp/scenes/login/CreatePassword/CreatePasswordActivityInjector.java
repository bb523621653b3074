/*
 * Writes a presenter straight into the activity's package-private field, outside the Dagger setup
 * in onCreate.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

public final class CreatePasswordActivityInjector {


    public static void setPresenter(CreatePasswordActivity activity, CreatePasswordPresenter presenter) {
        activity.presenter = presenter;
    }
}
