package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

import app.base.DefaultErrorHandler;
import n.a.a.a.ratingprompt.RateManager;

public class ChatPresenterImpl extends DefaultErrorHandler implements ChatPresenter {

    private ChatSession session;
    private ChatView keepAliveHandler;
    private RateManager rateManager;

    /**
     * keepAliveHandler must not be null, because it is given this presenter during construction.
     */
    public ChatPresenterImpl(ChatView keepAliveHandler, RateManager rateManager) {
        this.keepAliveHandler = keepAliveHandler;
        this.rateManager = rateManager;
        this.keepAliveHandler.setPresenter(this);
    }

    @Override
    public void setSession(ChatSession chatSession) {
        this.session = chatSession;
    }

    @Override
    public ChatSession getSession() {
        return session;
    }

    @Override
    public void onChatClosed() {
        // Both calls go to the rate manager. Closing a chat sends nothing to the chat backend
        // itself.
        rateManager.updateProcessCountSharedPreferences();
        rateManager.setIsFromLiveChat();
    }

    @Override
    public void keepAlive() {
        // Keep-alive is delegated to the handler's timeout callback.
        keepAliveHandler.onSessionTimeout();
    }

    @Override
    public void detach() {
        this.session = null;
    }
}
