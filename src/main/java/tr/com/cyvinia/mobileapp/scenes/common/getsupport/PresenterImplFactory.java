/*
 * Creates a new presenter on every get, using an interactor from its provider. The presenter's
 * constructor attaches it to that interactor, so a second presenter would take over the
 * interactor's callbacks.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterImplFactory implements Factory<GetSupportPresenterImpl> {
  private final Provider<GetSupportInteractor> interactorProvider;

  public PresenterImplFactory(Provider<GetSupportInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static PresenterImplFactory create(Provider<GetSupportInteractor> interactorProvider) {
    return new PresenterImplFactory(interactorProvider);
  }

  @Override
  public GetSupportPresenterImpl get() {
    return new GetSupportPresenterImpl(interactorProvider.get());
  }
}
