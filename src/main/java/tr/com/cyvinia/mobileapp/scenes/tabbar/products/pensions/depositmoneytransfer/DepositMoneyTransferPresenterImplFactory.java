/*
 * Constructs a new DepositMoneyTransferPresenterImpl on each get, passing the interactor from the
 * given provider; because the constructor attaches the presenter to that interactor, each get also
 * points the interactor's callbacks at the new presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositMoneyTransferPresenterImplFactory implements Factory<DepositMoneyTransferPresenterImpl> {
  private final Provider<DepositMoneyTransferInteractor> interactorProvider;

  public DepositMoneyTransferPresenterImplFactory(
      Provider<DepositMoneyTransferInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DepositMoneyTransferPresenterImpl get() {
    return new DepositMoneyTransferPresenterImpl(interactorProvider.get());
  }

  public static DepositMoneyTransferPresenterImplFactory create(
      Provider<DepositMoneyTransferInteractor> interactorProvider) {
    return new DepositMoneyTransferPresenterImplFactory(interactorProvider);
  }
}
