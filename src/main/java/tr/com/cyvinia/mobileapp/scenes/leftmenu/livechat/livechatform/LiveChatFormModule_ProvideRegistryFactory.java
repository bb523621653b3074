/*
 * Produces the registry by taking an implementation from the wrapped provider and passing it
 * through the module's provideRegistry. The static provideRegistry throws a NullPointerException
 * with the message shown if the module returns null. The module itself is shared, not copied.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveChatFormModule_ProvideRegistryFactory implements Factory<LiveChatFormRegistry> {
  private final LiveChatFormModule module;

  private final Provider<LiveChatFormRegistryImpl> instanceProvider;

  public LiveChatFormModule_ProvideRegistryFactory(LiveChatFormModule module, Provider<LiveChatFormRegistryImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public LiveChatFormRegistry get() {
    // Each get asks instanceProvider again, and the registry factory it wraps returns a new object
    // every time. Only a wrapper such as DoubleCheck makes the result a single shared registry.
    return provideRegistry(module, instanceProvider.get());
  }

  public static LiveChatFormModule_ProvideRegistryFactory create(LiveChatFormModule module, Provider<LiveChatFormRegistryImpl> instanceProvider) {
    return new LiveChatFormModule_ProvideRegistryFactory(module, instanceProvider);
  }

  public static LiveChatFormRegistry provideRegistry(LiveChatFormModule instance, LiveChatFormRegistryImpl registry) {
    return Preconditions.checkNotNull(instance.provideRegistry(registry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
