/*
 * Declares the single inject entry point for ChatConnectionActivity.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

public interface ChatActivityInjector {
   void inject(ChatConnectionActivity activity);
}
