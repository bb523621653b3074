/*
 * Adapts NotificationListModule.providePresenter into a Dagger Factory: each get asks
 * presenterImplProvider for a NotificationListPresenterImpl and passes it through the module. It
 * keeps no cache, so memoizing is left to the caller, which in this component wraps it in
 * DoubleCheck.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationListModule_ProvidePresenterFactory implements
    Factory<NotificationListPresenter> {
  private final NotificationListModule module;

  private final Provider<NotificationListPresenterImpl> presenterImplProvider;

  public NotificationListModule_ProvidePresenterFactory(NotificationListModule module,
      Provider<NotificationListPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public NotificationListPresenter get() {
    return providePresenter(module, presenterImplProvider.get());
  }

  public static NotificationListModule_ProvidePresenterFactory create(
      NotificationListModule module,
      Provider<NotificationListPresenterImpl> presenterImplProvider) {
    return new NotificationListModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  /**
   * Static so the call needs no factory instance; a null return from the module throws
   * NullPointerException with the given message.
   */
  public static NotificationListPresenter providePresenter(NotificationListModule instance,
      NotificationListPresenterImpl presenterImpl) {
    return Preconditions.checkNotNull(instance.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
