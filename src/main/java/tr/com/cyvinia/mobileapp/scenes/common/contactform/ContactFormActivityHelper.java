/*
 * Sets a ContactFormActivity's presenter field from outside, with a ContactFormView as the value.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

public final class ContactFormActivityHelper {

    public static void setPresenter(ContactFormActivity activity, ContactFormView presenter) {
        activity.presenter = presenter;
    }
}
