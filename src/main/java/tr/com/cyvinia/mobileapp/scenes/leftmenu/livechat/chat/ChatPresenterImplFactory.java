/*
 * Builds a new ChatPresenterImpl on every get() from the current ChatView and RateManager
 * providers. The presenter's constructor calls setPresenter on the view, so the view provider must
 * be able to supply a non-null handler before the first get(). DaggerChatComponent passes its
 * DoubleCheck-cached handler provider, so presenters from one component share one handler.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

public final class ChatPresenterImplFactory implements Factory<ChatPresenterImpl> {

    private final Provider<ChatView> handlerProvider;
    private final Provider<RateManager> rateManagerProvider;

    public ChatPresenterImplFactory(Provider<ChatView> handlerProvider, Provider<RateManager> rateManagerProvider) {
        this.handlerProvider = handlerProvider;
        this.rateManagerProvider = rateManagerProvider;
    }

    public static ChatPresenterImplFactory create(Provider<ChatView> handlerProvider, Provider<RateManager> rateManagerProvider) {
        return new ChatPresenterImplFactory(handlerProvider, rateManagerProvider);
    }

    @Override
    public ChatPresenterImpl get() {
        return new ChatPresenterImpl(handlerProvider.get(), rateManagerProvider.get());
    }
}
