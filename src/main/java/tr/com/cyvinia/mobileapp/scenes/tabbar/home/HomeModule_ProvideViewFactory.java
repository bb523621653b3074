/*
 * Supplies HomeView2 the same way: get() takes a HomePresenter from its provider and runs it
 * through HomeModule.provideView, which returns it unchanged. A null result throws.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeModule_ProvideViewFactory implements Factory<HomeView2> {
  private final HomeModule module;

  private final Provider<HomePresenter> viewProvider;

  public HomeModule_ProvideViewFactory(HomeModule module,
      Provider<HomePresenter> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeView2 get() {
    // The provider is asked again on every get(), so whether callers share one presenter depends
    // on that provider.
    return provideView(module, viewProvider.get());
  }

  public static HomeModule_ProvideViewFactory create(HomeModule module,
      Provider<HomePresenter> viewProvider) {
    return new HomeModule_ProvideViewFactory(module, viewProvider);
  }

  public static HomeView2 provideView(HomeModule instance, HomePresenter view) {
    return Preconditions.checkNotNull(instance.provideView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
