/*
 * Contract for filling an activity's injected fields, such as its presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

public interface ChangePasswordActivityMembersInjector {
  void injectMembers(ChangePasswordActivity instance);
}
