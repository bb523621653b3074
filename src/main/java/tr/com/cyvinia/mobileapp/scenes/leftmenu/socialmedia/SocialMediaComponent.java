/*
 * Declares the single injection point that gives SocialMediaActivity its presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

public interface SocialMediaComponent
{
  void inject(SocialMediaActivity activity);
}
