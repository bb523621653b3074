/*
 * Declares the single entry point that fills an activity's injected fields.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

public interface LiveChatFormComponent {
  void inject(LiveChatFormActivity activity);
}
