/*
 * Writes the presenter into LiveChatActivity's package-private field.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

public final class LiveChatInjector {
  public static void injectPresenter(LiveChatActivity instance, LiveChatPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
