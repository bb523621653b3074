/*
 * Wires the chat screen's objects and injects the presenter into ChatConnectionActivity.
 * ChatComponentBuilder collects a ChatModule and an AppComponent, then initialize builds a chain
 * of providers in which each factory wraps the providers before it; nothing is created until
 * inject() asks presenterProvider for a value. That request pulls an ApiClient and a RateManager
 * out of the AppComponent, builds a KeepAliveSender and then a ChatPresenterImpl. The keep-alive
 * handler and the presenter are cached by DoubleCheck, so one component hands out a single
 * instance of each.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import di.component.AppComponent;
import n.a.a.a.ratingprompt.RateManager;
import app.network.ApiClient;

public final class DaggerChatComponent implements ChatActivityInjector {
    private Provider<ApiClient> networkClientProvider;
    private Provider<KeepAliveSender> keepAliveSenderProvider;
    private Provider<ChatView> keepAliveHandlerProvider;
    private Provider<RateManager> rateManagerProvider;
    private Provider<ChatPresenterImpl> presenterImplProvider;
    private Provider<ChatPresenter> presenterProvider;

    private DaggerChatComponent(ChatModule chatModule, AppComponent appComponent) {
        initialize(chatModule, appComponent);
    }

    public static ChatComponentBuilder builder() {
        return new ChatComponentBuilder();
    }

    /**
     * Providers must be created in this order because each factory is handed the providers made
     * before it; moving a line up would pass a null provider that fails only on the first get().
     */
    private void initialize(ChatModule chatModule, AppComponent appComponent) {
        // The ApiClient is obtained from the app component's getSharedApiClient().
        this.networkClientProvider = new ChatNetworkProvider(appComponent);
        // The sender factory itself makes a new KeepAliveSender per get(); the DoubleCheck on the
        // next line is what limits the component to one.
        this.keepAliveSenderProvider = KeepAliveSenderFactory.create(this.networkClientProvider);

        this.keepAliveHandlerProvider = DoubleCheck.provider(ChatModuleKeepAliveFactory.create(chatModule, this.keepAliveSenderProvider));

        this.rateManagerProvider = new ChatDependencyProvider(appComponent);
        // This provider is uncached and would build a new presenter on each get(), but only the
        // DoubleCheck-wrapped presenterProvider below calls it.
        this.presenterImplProvider = ChatPresenterImplFactory.create(this.keepAliveHandlerProvider, rateManagerProvider);
        this.presenterProvider = DoubleCheck.provider(ChatModulePresenterFactory.create(chatModule, presenterImplProvider));
    }

    @Override
    public void inject(ChatConnectionActivity activity) {
        injectActivity(activity);
    }

    /**
     * Calling presenterProvider.get() here is what triggers the whole chain; repeated inject calls
     * on the same component receive the same cached presenter.
     */
    private ChatConnectionActivity injectActivity(ChatConnectionActivity chatConnectionActivity) {
        ChatPresenterInjector.injectPresenter(chatConnectionActivity, presenterProvider.get());
        return chatConnectionActivity;
    }

    public static final class ChatComponentBuilder {
        private ChatModule chatModule;

        private AppComponent appComponent;

        private ChatComponentBuilder() {
        }

        public ChatComponentBuilder setChatModule(ChatModule chatModule) {
            this.chatModule = Preconditions.checkNotNull(chatModule);
            return this;
        }

        public ChatComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * ChatModule is optional and defaults to a new instance, while AppComponent is required
         * because both external dependencies come from it.
         */
        public ChatActivityInjector build() {
            if (chatModule == null) {
                this.chatModule = new ChatModule();
            }
            // Throws IllegalStateException if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerChatComponent(chatModule, appComponent);
        }
    }

    /**
     * Adapts getRateManager() to a RateManager provider and rejects null with
     * NullPointerException.
     */
    private static class ChatDependencyProvider implements Provider<RateManager> {
        private final AppComponent appComponent;

        ChatDependencyProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RateManager get() {
            return Preconditions.checkNotNull(appComponent.getRateManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getSharedApiClient() to an ApiClient provider and rejects null with
     * NullPointerException.
     */
    private static class ChatNetworkProvider implements Provider<ApiClient> {
        private final AppComponent appComponent;

        ChatNetworkProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getSharedApiClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
