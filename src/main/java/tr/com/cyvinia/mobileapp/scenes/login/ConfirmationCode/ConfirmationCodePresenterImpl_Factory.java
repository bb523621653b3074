/*
 * A Dagger Factory that creates a new ConfirmationCodePresenterImpl on each get, using the
 * interactor from its provider.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationCodePresenterImpl_Factory
    implements Factory<ConfirmationCodePresenterImpl> {
  private final Provider<ConfirmationCodeInteractor> interactorProvider;

  public ConfirmationCodePresenterImpl_Factory(
      Provider<ConfirmationCodeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static ConfirmationCodePresenterImpl_Factory create(
      Provider<ConfirmationCodeInteractor> interactorProvider) {
    return new ConfirmationCodePresenterImpl_Factory(interactorProvider);
  }

  @Override
  public ConfirmationCodePresenterImpl get() {
    // The constructor attaches the new presenter to that interactor, so a shared interactor
    // reports to whichever presenter was built last.
    return new ConfirmationCodePresenterImpl(interactorProvider.get());
  }
}
