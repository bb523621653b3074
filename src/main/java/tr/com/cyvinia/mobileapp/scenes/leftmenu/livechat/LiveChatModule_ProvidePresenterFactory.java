/*
 * Supplies LiveChatPresenter2 for injection. get asks its provider for a LiveChatPresenterImpl and
 * runs it through the module's providePresenter, which returns it as the interface. The static
 * proxy method does the call and the null check for every caller.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveChatModule_ProvidePresenterFactory implements Factory<LiveChatPresenter2> {
  private final LiveChatModule module;

  private final Provider<LiveChatPresenterImpl> presenterProvider;

  public LiveChatModule_ProvidePresenterFactory(LiveChatModule module,
      Provider<LiveChatPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LiveChatPresenter2 get() {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static LiveChatModule_ProvidePresenterFactory create(LiveChatModule module,
      Provider<LiveChatPresenterImpl> presenterProvider) {
    return new LiveChatModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static LiveChatPresenter2 proxyProvidePresenter(LiveChatModule instance,
      LiveChatPresenterImpl presenter) {
    // If providePresenter returns null, checkNotNull throws NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
