/*
 * Dagger factory for the interactor: each get() builds a new NotificationSettingsInteractorImpl,
 * taking the ApiClient from the provider at that call rather than when the factory is created.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import app.network.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsInteractorImpl_Factory implements Factory<NotificationSettingsInteractorImpl> {
  /**
   * Kept as a provider so the client is looked up on each get() call.
   */
  private final Provider<ApiClient> requesterProvider;

  public NotificationSettingsInteractorImpl_Factory(Provider<ApiClient> requesterProvider) {
    this.requesterProvider = requesterProvider;
  }

  @Override
  public NotificationSettingsInteractorImpl get() {
    return new NotificationSettingsInteractorImpl(requesterProvider.get());
  }

  public static NotificationSettingsInteractorImpl_Factory create(Provider<ApiClient> requesterProvider) {
    return new NotificationSettingsInteractorImpl_Factory(requesterProvider);
  }
}
