/*
 * Assigns the presenter directly into the activity's package-visible field.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

public final class ChatPresenterInjector {
  public static  void injectPresenter(ChatConnectionActivity instance,
      ChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
