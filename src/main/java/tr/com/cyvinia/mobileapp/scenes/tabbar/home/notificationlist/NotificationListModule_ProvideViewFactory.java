/*
 * Same pattern as the presenter factory, for the view: each get takes a
 * NotificationListPresenterImpl2 from its provider and returns it through
 * NotificationListModule.provideView as a NotificationListView, with no caching here.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationListModule_ProvideViewFactory implements
    Factory<NotificationListView> {
  private final NotificationListModule module;

  private final Provider<NotificationListPresenterImpl2> presenterImplProvider;

  public NotificationListModule_ProvideViewFactory(NotificationListModule module,
      Provider<NotificationListPresenterImpl2> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public NotificationListView get() {
    return provideView(module, presenterImplProvider.get());
  }

  public static NotificationListModule_ProvideViewFactory create(NotificationListModule module,
      Provider<NotificationListPresenterImpl2> presenterImplProvider) {
    return new NotificationListModule_ProvideViewFactory(module, presenterImplProvider);
  }

  /**
   * Rejects a null module result with NullPointerException; since provideView returns its
   * argument, a null presenterImpl fails here too.
   */
  public static NotificationListView provideView(NotificationListModule instance,
      NotificationListPresenterImpl2 presenterImpl) {
    return Preconditions.checkNotNull(instance.provideView(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
