/*
 * Creates a new FonProLandingPresenterImpl on every get from the supplied presenter, which the
 * component takes from its cached interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FonProLandingPresenterImpl_Factory implements Factory<FonProLandingPresenterImpl> {
  private final Provider<FonProLandingPresenter> presenterProvider;

  public FonProLandingPresenterImpl_Factory(Provider<FonProLandingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static FonProLandingPresenterImpl_Factory create(
      Provider<FonProLandingPresenter> presenterProvider) {
    return new FonProLandingPresenterImpl_Factory(presenterProvider);
  }

  @Override
  public FonProLandingPresenterImpl get() {
    // The constructor calls attachView, so each object made here replaces the interactor's
    // previous listener.
    return new FonProLandingPresenterImpl(presenterProvider.get());
  }
}
