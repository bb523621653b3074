/*
 * Declares the member-injection entry point that fills a CreatePasswordActivity's dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.login.CreatePassword;

public interface CreatePasswordInjector {

    void inject(CreatePasswordActivity createPasswordActivity);
}
