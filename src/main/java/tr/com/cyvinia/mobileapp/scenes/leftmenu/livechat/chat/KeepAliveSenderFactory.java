/*
 * Creates a new KeepAliveSender from the current ApiClient on every get(). In DaggerChatComponent
 * the client comes from AppComponent.getSharedApiClient(), and caching happens only in the
 * ChatView provider that wraps this factory.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.network.ApiClient;

public final class KeepAliveSenderFactory implements Factory<KeepAliveSender> {

    private final Provider<ApiClient> clientProvider;

    public KeepAliveSenderFactory(Provider<ApiClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static KeepAliveSenderFactory create(Provider<ApiClient> clientProvider) {
        return new KeepAliveSenderFactory(clientProvider);
    }

    @Override
    public KeepAliveSender get() {
        return new KeepAliveSender(clientProvider.get());
    }
}
