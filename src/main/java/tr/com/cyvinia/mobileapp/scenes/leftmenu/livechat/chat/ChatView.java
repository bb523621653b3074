/*
 * Declares what a chat view must handle: a session timeout, and being given its ChatPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

public interface ChatView {

    void onSessionTimeout();

    void setPresenter(final ChatPresenter presenter);

}
