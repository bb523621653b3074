/*
 * Contract the chat screen uses to hold its session, report closing, request keep-alive and
 * detach.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

public interface ChatPresenter {

    void setSession(ChatSession chatSession);

    ChatSession getSession();

    void onChatClosed();

    void keepAlive();

    void detach();
}
