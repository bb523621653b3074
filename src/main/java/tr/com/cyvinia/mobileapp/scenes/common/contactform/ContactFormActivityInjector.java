/*
 * Declares one call that receives a ContactFormActivity to bind.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

public interface ContactFormActivityInjector {

    void bindActivity(ContactFormActivity activity);
}
