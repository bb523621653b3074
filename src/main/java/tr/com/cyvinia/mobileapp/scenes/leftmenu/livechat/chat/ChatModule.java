/*
 * Binds a ChatPresenterImpl as the ChatPresenter and a KeepAliveSender as the ChatView, returning
 * each argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

public class ChatModule {
    ChatPresenter providePresenter(ChatPresenterImpl presenter) {
        return presenter;
    }

    ChatView provideKeepAliveHandler(KeepAliveSender keepAliveSender) {
        return keepAliveSender;
    }
}
