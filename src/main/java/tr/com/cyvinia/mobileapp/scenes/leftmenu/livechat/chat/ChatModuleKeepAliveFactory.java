/*
 * Supplies the chat screen's ChatView by asking its provider for a KeepAliveSender on each get()
 * and passing it through ChatModule.provideKeepAliveHandler. The factory caches nothing itself;
 * DaggerChatComponent wraps it in DoubleCheck so that one handler is shared. If the module method
 * returns null, Preconditions.checkNotNull throws a NullPointerException with the message given.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatModuleKeepAliveFactory implements Factory<ChatView> {

    private final ChatModule module;
    private final Provider<KeepAliveSender> senderProvider;

    public ChatModuleKeepAliveFactory(ChatModule module, Provider<KeepAliveSender> senderProvider) {
        this.module = module;
        this.senderProvider = senderProvider;
    }

    public static ChatModuleKeepAliveFactory create(ChatModule module, Provider<KeepAliveSender> senderProvider) {
        return new ChatModuleKeepAliveFactory(module, senderProvider);
    }

    /**
     * Static so the module method can be called with explicit arguments without building a
     * factory; get() is a thin wrapper around it.
     */
    public static ChatView provideKeepAliveHandler(final ChatModule instance, KeepAliveSender sender) {
        return Preconditions.checkNotNull(instance.provideKeepAliveHandler(sender),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatView get() {
        return provideKeepAliveHandler(module, senderProvider.get());
    }
}
