/*
 * Supplies LiveChatPresenter for injection. get takes a LiveChatInteractorImpl from its provider
 * and passes it through the module's provideInteractor, which returns it unchanged as the
 * interface. The static proxy method holds the call and the null check, so get and any other
 * caller share one path.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveChatModule_ProvideInteractorFactory implements Factory<LiveChatPresenter> {
  private final LiveChatModule module;

  private final Provider<LiveChatInteractorImpl> interactorProvider;

  public LiveChatModule_ProvideInteractorFactory(LiveChatModule module,
      Provider<LiveChatInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LiveChatPresenter get() {
    return proxyProvideInteractor(module, interactorProvider.get());
  }

  public static LiveChatModule_ProvideInteractorFactory create(LiveChatModule module,
      Provider<LiveChatInteractorImpl> interactorProvider) {
    return new LiveChatModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static LiveChatPresenter proxyProvideInteractor(LiveChatModule instance,
      LiveChatInteractorImpl interactor) {
    // A @Provides method not marked @Nullable must not return null. If it does, checkNotNull
    // throws NullPointerException with this message instead of passing the null on.
    return Preconditions.checkNotNull(instance.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
