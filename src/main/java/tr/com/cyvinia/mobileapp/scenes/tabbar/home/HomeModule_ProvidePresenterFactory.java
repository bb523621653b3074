/*
 * Supplies HomeView for injection: get() takes a HomeRemotePresenter from its provider and passes
 * it through HomeModule.providePresenter, which hands back that same object. A null result raises
 * a NullPointerException with the given message.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeModule_ProvidePresenterFactory implements Factory<HomeView> {
  private final HomeModule module;

  private final Provider<HomeRemotePresenter> viewProvider;

  public HomeModule_ProvidePresenterFactory(HomeModule module,
      Provider<HomeRemotePresenter> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeView get() {
    return providePresenter(module, viewProvider.get());
  }

  public static HomeModule_ProvidePresenterFactory create(HomeModule module,
      Provider<HomeRemotePresenter> viewProvider) {
    return new HomeModule_ProvidePresenterFactory(module, viewProvider);
  }

  /**
   * Static, so the binding can be applied to a presenter without building a factory.
   */
  public static HomeView providePresenter(HomeModule instance, HomeRemotePresenter view) {
    return Preconditions.checkNotNull(instance.providePresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
