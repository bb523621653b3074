/*
 * Supplies the ChatPresenter by taking a ChatPresenterImpl from its provider and passing it
 * through ChatModule.providePresenter, which returns it unchanged. A null result is turned into a
 * NullPointerException by Preconditions.checkNotNull. Each get() asks the provider again, so any
 * single-instance behaviour comes from the DoubleCheck wrapper that DaggerChatComponent puts
 * around this factory.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatModulePresenterFactory implements Factory<ChatPresenter> {

    private final ChatModule module;
    private final Provider<ChatPresenterImpl> presenterProvider;

    public ChatModulePresenterFactory(ChatModule module, Provider<ChatPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ChatModulePresenterFactory create(ChatModule module, Provider<ChatPresenterImpl> presenterProvider) {
        return new ChatModulePresenterFactory(module, presenterProvider);
    }

    public static ChatPresenter providePresenter(final ChatModule instance, ChatPresenterImpl presenter) {
        return Preconditions.checkNotNull(instance.providePresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatPresenter get() {
        return providePresenter(module, presenterProvider.get());
    }
}
