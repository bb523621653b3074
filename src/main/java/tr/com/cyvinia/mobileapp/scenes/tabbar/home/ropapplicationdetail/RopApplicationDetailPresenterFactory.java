/*
 * Produces the RopApplicationDetailInteractor by passing the RopApplicationDetailInteractorImpl
 * from stateProvider to the module's provideInteractor; the component wraps this factory in
 * DoubleCheck, so get runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RopApplicationDetailPresenterFactory implements Factory<RopApplicationDetailInteractor> {
  private final RopApplicationDetailModule module;

  private final Provider<RopApplicationDetailInteractorImpl> stateProvider;

  public RopApplicationDetailPresenterFactory(RopApplicationDetailModule module,
      Provider<RopApplicationDetailInteractorImpl> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static RopApplicationDetailPresenterFactory create(RopApplicationDetailModule module,
      Provider<RopApplicationDetailInteractorImpl> stateProvider) {
    return new RopApplicationDetailPresenterFactory(module, stateProvider);
  }

  /**
   * Static form that needs no factory instance; a null result from provideInteractor throws
   * NullPointerException with this message.
   */
  public static RopApplicationDetailInteractor providePresenter(RopApplicationDetailModule instance,
      RopApplicationDetailInteractorImpl state) {
    return Preconditions.checkNotNull(instance.provideInteractor(state), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RopApplicationDetailInteractor get() {
    // Each call pulls a new state object from stateProvider, which builds one every time.
    return providePresenter(module, stateProvider.get());
  }
}
