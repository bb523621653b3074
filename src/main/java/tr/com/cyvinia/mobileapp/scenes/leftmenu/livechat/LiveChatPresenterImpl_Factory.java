/*
 * Builds a new LiveChatPresenterImpl on every get call from the interactor and RateManager its
 * providers return. The constructor calls attachPresenter, so each get also points that
 * interactor's callbacks at the new presenter. create only wraps the two providers.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import n.a.a.a.ratingprompt.RateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveChatPresenterImpl_Factory implements Factory<LiveChatPresenterImpl> {
  private final Provider<LiveChatPresenter> interactorProvider;

  private final Provider<RateManager> popupControllerProvider;

  public LiveChatPresenterImpl_Factory(Provider<LiveChatPresenter> interactorProvider,
      Provider<RateManager> popupControllerProvider) {
    this.interactorProvider = interactorProvider;
    this.popupControllerProvider = popupControllerProvider;
  }

  @Override
  public LiveChatPresenterImpl get() {
    return new LiveChatPresenterImpl(interactorProvider.get(), popupControllerProvider.get());
  }

  public static LiveChatPresenterImpl_Factory create(Provider<LiveChatPresenter> interactorProvider,
      Provider<RateManager> popupControllerProvider) {
    return new LiveChatPresenterImpl_Factory(interactorProvider, popupControllerProvider);
  }
}
