/*
 * Dagger factory that builds a new LiveChatInteractorImpl on every get call, passing it whatever
 * ApiClient the provider returns at that moment; create only wraps a provider in a factory.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import app.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveChatInteractorImpl_Factory implements Factory<LiveChatInteractorImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public LiveChatInteractorImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LiveChatInteractorImpl get() {
    return new LiveChatInteractorImpl(apiClientProvider.get());
  }

  public static LiveChatInteractorImpl_Factory create(Provider<ApiClient> apiClientProvider) {
    return new LiveChatInteractorImpl_Factory(apiClientProvider);
  }
}
