/*
 * Supplies SocialMediaInteractorImpl instances for Dagger. Each get call takes an ApiClient from
 * the stored provider and wraps it in a new interactor, so separate calls never share an
 * interactor unless a caller keeps one.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import app.network.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialMediaInteractorFactory implements Factory<SocialMediaInteractorImpl> {
  private final Provider<ApiClient> networkClientProvider;

  public SocialMediaInteractorFactory(Provider<ApiClient> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public SocialMediaInteractorImpl get() {
    return new SocialMediaInteractorImpl(networkClientProvider.get());
  }

  /**
   * This static helper does the same as the constructor. It keeps the provider unresolved until
   * get runs.
   */
  public static SocialMediaInteractorFactory create(Provider<ApiClient> networkClientProvider) {
    return new SocialMediaInteractorFactory(networkClientProvider);
  }
}
