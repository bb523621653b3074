package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

/**
 * Use this module to provide dependencies the component must know
 */
public class DepositMoneyTransferModule {
  /**
   * Binds the interface to the given implementation. If this returned null, the factory would
   * throw.
   */
  DepositMoneyTransferInteractor provideInteractor(final DepositMoneyTransferInteractorImpl interactor) {
    return interactor;
  }

  DepositMoneyTransferPresenter providePresenter(final DepositMoneyTransferPresenterImpl presenter) {
    return presenter;
  }
}
