/*
 * Empty marker type; the presenter only stores, returns and clears references to it.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

public interface ChatSession {
}
