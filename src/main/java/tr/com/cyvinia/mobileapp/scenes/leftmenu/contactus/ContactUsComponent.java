/*
 * Injects dependencies into the members of a contact-us activity.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

public interface ContactUsComponent {
    void injectMembers(ContactUsActivity activity);
}
