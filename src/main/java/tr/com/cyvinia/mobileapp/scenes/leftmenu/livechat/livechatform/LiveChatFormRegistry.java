/*
 * Lets a presenter register itself with its registry.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

public interface LiveChatFormRegistry {
  void attachPresenter(LiveChatFormPresenter presenter);
}
