/*
 * Writes the given PersonalInfoView straight into the activity's presenter field, replacing
 * whatever it held.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

public final class PersonalInfoActivityInjector {
  public static void injectPresenter(PersonalInfoActivity instance, PersonalInfoView presenter) {
    instance.presenter = presenter;
  }
}
