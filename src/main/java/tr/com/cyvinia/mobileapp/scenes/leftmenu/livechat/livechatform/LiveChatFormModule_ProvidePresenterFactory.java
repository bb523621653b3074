/*
 * Produces the presenter by taking an implementation from the wrapped provider and passing it
 * through the module's providePresenter. The static providePresenter throws a NullPointerException
 * with the message shown if the module returns null. The module itself is shared, not copied.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveChatFormModule_ProvidePresenterFactory implements Factory<LiveChatFormPresenter> {
  private final LiveChatFormModule module;

  private final Provider<LiveChatFormPresenterImpl> instanceProvider;

  public LiveChatFormModule_ProvidePresenterFactory(LiveChatFormModule module, Provider<LiveChatFormPresenterImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public LiveChatFormPresenter get() {
    // Each get asks instanceProvider again. Any caching comes from a wrapper around this factory,
    // such as DoubleCheck in the component.
    return providePresenter(module, instanceProvider.get());
  }

  public static LiveChatFormModule_ProvidePresenterFactory create(LiveChatFormModule module, Provider<LiveChatFormPresenterImpl> instanceProvider) {
    return new LiveChatFormModule_ProvidePresenterFactory(module, instanceProvider);
  }

  public static LiveChatFormPresenter providePresenter(LiveChatFormModule instance, LiveChatFormPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
