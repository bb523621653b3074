/*
 * Assigns the presenter supplied by the component into the activity's package-visible presenter
 * field.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

public final class LiveChatFormActivityInjector {
  public static void injectPresenter(LiveChatFormActivity instance, LiveChatFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
