/*
 * Stateless factory shared through a single static instance. Each get still returns a new
 * registry, so callers that need a single registry must cache it, as the component does.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import dagger.internal.Factory;

public final class LiveChatFormRegistryImpl_Factory implements Factory<LiveChatFormRegistryImpl> {
  private static final LiveChatFormRegistryImpl_Factory INSTANCE = new LiveChatFormRegistryImpl_Factory();

  @Override
  public LiveChatFormRegistryImpl get() {
    return new LiveChatFormRegistryImpl();
  }

  public static LiveChatFormRegistryImpl_Factory getInstance() {
    return INSTANCE;
  }
}
