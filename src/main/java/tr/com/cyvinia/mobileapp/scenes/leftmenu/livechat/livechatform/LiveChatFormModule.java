/*
 * Binds each interface to its implementation by returning the given instance unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

public class LiveChatFormModule {
    LiveChatFormRegistry provideRegistry(LiveChatFormRegistryImpl registry) {
        return registry;
    }

    LiveChatFormPresenter providePresenter(LiveChatFormPresenterImpl presenter) {
        return presenter;
    }
}
