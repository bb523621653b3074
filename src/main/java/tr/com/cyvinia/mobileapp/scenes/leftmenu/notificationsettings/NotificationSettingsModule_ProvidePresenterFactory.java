/*
 * Dagger factory for the presenter binding: get() pulls a NotificationSettingsPresenterImpl from
 * the provider and passes it through the module's providePresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationSettingsModule_ProvidePresenterFactory implements Factory<NotificationSettingsPresenter> {
  private final NotificationSettingsModule module;

  private final Provider<NotificationSettingsPresenterImpl> presenterProvider;

  public NotificationSettingsModule_ProvidePresenterFactory(NotificationSettingsModule module, Provider<NotificationSettingsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // The provider is asked again on every call, so sharing one presenter depends on how that
    // provider is scoped.
    return providePresenter(module, presenterProvider.get());
  }

  public static NotificationSettingsModule_ProvidePresenterFactory create(NotificationSettingsModule module, Provider<NotificationSettingsPresenterImpl> presenterProvider) {
    return new NotificationSettingsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static NotificationSettingsPresenter providePresenter(NotificationSettingsModule instance, NotificationSettingsPresenterImpl presenter) {
    // A null from the module method raises an exception with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
