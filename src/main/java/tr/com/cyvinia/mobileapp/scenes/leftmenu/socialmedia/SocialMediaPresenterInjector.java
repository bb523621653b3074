/*
 * Sets the activity's package-private presenter field; the component's inject() calls it.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

public final class SocialMediaPresenterInjector  {
  public static void injectPresenter(SocialMediaActivity targetActivity,
      SocialMediaPresenter presenter) {
      targetActivity.presenter = presenter;
  }
}
