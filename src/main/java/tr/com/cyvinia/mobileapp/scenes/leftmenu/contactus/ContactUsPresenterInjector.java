/*
 * Sets the activity's presenter field to the injected presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

public final class ContactUsPresenterInjector {
    public static void injectPresenter(ContactUsActivity instance, ContactUsPresenter presenter) {
        instance.presenter = presenter;
    }
}
