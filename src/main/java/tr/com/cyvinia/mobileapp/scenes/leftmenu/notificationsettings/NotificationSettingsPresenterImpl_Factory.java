/*
 * Dagger factory that builds a new NotificationSettingsPresenterImpl on each get(), with an
 * interactor from the provider. The presenter's constructor then registers itself with that
 * interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationSettingsPresenterImpl_Factory implements Factory<NotificationSettingsPresenterImpl> {
  private final Provider<NotificationSettingsInteractor> interactorProvider;

  public NotificationSettingsPresenterImpl_Factory(
      Provider<NotificationSettingsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationSettingsPresenterImpl get() {
    // If the provider returns the same interactor twice, the later presenter replaces the earlier
    // one as its callback target.
    return new NotificationSettingsPresenterImpl(interactorProvider.get());
  }

  public static NotificationSettingsPresenterImpl_Factory create(
      Provider<NotificationSettingsInteractor> interactorProvider) {
    return new NotificationSettingsPresenterImpl_Factory(interactorProvider);
  }
}
