/*
 * Dagger factory for the interactor binding: get() takes an instance from the provider and routes
 * it through the module's provideInteractor.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationSettingsModule_ProvideInteractorFactory implements Factory<NotificationSettingsInteractor> {
  private final NotificationSettingsModule module;

  private final Provider<NotificationSettingsInteractorImpl> interactorProvider;

  public NotificationSettingsModule_ProvideInteractorFactory(NotificationSettingsModule module, Provider<NotificationSettingsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationSettingsInteractor get() {
    // Each call asks the provider again, so whether callers share one interactor depends on that
    // provider's scope.
    return provideInteractor(module, interactorProvider.get());
  }

  public static NotificationSettingsModule_ProvideInteractorFactory create(NotificationSettingsModule module, Provider<NotificationSettingsInteractorImpl> interactorProvider) {
    return new NotificationSettingsModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static NotificationSettingsInteractor provideInteractor(NotificationSettingsModule instance, NotificationSettingsInteractorImpl interactor) {
    // checkNotNull turns a null from the module method into an exception with this message rather
    // than injecting null.
    return Preconditions.checkNotNull(instance.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
