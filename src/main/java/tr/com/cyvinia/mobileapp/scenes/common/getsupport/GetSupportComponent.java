/*
 * Single entry point that gives a GetSupportActivity its presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

public interface GetSupportComponent {
  void inject(GetSupportActivity getSupportActivity);
}
