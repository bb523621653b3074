/*
 * Declares the single injection call that supplies a LiveChatActivity's presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

public interface LiveChatComponent {
  void inject(LiveChatActivity activity);
}
