/*
 * Creates a new presenter on every get and pulls a registry from the supplied provider each time.
 * With the component's cached registry provider, every presenter from that component shares one
 * registry.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveChatFormPresenterImpl_Factory implements Factory<LiveChatFormPresenterImpl> {
  private final Provider<LiveChatFormRegistry> registryProvider;

  public LiveChatFormPresenterImpl_Factory(Provider<LiveChatFormRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public LiveChatFormPresenterImpl get() {
    return new LiveChatFormPresenterImpl(registryProvider.get());
  }

  public static LiveChatFormPresenterImpl_Factory create(Provider<LiveChatFormRegistry> registryProvider) {
    return new LiveChatFormPresenterImpl_Factory(registryProvider);
  }
}
