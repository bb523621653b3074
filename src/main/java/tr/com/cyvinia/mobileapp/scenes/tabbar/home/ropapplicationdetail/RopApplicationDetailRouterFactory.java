/*
 * Creates a new RopApplicationDetailPresenterImpl on each get, wrapping the
 * RopApplicationDetailInteractor supplied by presenterProvider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RopApplicationDetailRouterFactory implements Factory<RopApplicationDetailPresenterImpl> {
  private final Provider<RopApplicationDetailInteractor> presenterProvider;

  public RopApplicationDetailRouterFactory(Provider<RopApplicationDetailInteractor> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static RopApplicationDetailRouterFactory create(
      Provider<RopApplicationDetailInteractor> presenterProvider) {
    return new RopApplicationDetailRouterFactory(presenterProvider);
  }

  @Override
  public RopApplicationDetailPresenterImpl get() {
    // Nothing is cached here: two gets give two objects, though with a memoized presenterProvider
    // both wrap the same interactor.
    return new RopApplicationDetailPresenterImpl(presenterProvider.get());
  }
}
