/*
 * Implemented by DaggerFonProDetailComponent to fill a FonProDetailActivity's presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

public interface FonProDetailInjector {
  void inject(FonProDetailActivity fonProDetailActivity);
}
