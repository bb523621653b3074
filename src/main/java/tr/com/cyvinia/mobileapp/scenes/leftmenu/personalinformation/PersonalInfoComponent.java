/*
 * Declares the one injection entry point that fills PersonalInfoActivity's dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

public interface PersonalInfoComponent {

    void injectMembers(PersonalInfoActivity personalInfoActivity);
}
