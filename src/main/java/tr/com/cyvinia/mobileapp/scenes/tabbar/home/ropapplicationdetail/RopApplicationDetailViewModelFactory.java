/*
 * Produces the RopApplicationDetailPresenter by handing the RopApplicationDetailPresenterImpl from
 * routerProvider to the module's providePresenter; in the component this factory sits behind
 * DoubleCheck, so one presenter is made per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RopApplicationDetailViewModelFactory implements Factory<RopApplicationDetailPresenter> {
  private final RopApplicationDetailModule module;

  private final Provider<RopApplicationDetailPresenterImpl> routerProvider;

  public RopApplicationDetailViewModelFactory(RopApplicationDetailModule module,
      Provider<RopApplicationDetailPresenterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static RopApplicationDetailViewModelFactory create(RopApplicationDetailModule module,
      Provider<RopApplicationDetailPresenterImpl> routerProvider) {
    return new RopApplicationDetailViewModelFactory(module, routerProvider);
  }

  /**
   * Throws NullPointerException with the message below when providePresenter returns null, instead
   * of passing null to the activity.
   */
  public static RopApplicationDetailPresenter provideViewModel(RopApplicationDetailModule instance,
      RopApplicationDetailPresenterImpl router) {
    return Preconditions.checkNotNull(instance.providePresenter(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RopApplicationDetailPresenter get() {
    // Each call asks routerProvider for a new RopApplicationDetailPresenterImpl before delegating
    // to provideViewModel.
    return provideViewModel(module, routerProvider.get());
  }
}
