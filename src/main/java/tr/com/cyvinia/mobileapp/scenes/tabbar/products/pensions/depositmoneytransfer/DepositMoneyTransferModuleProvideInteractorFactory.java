/*
 * Routes the module's provideInteractor through a Dagger Factory, so the component can ask for the
 * DepositMoneyTransferInteractor interface while the concrete class comes from the given provider.
 * Each get builds a fresh interactor from that provider; single-instance behaviour comes only from
 * the DoubleCheck wrapper in the component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositMoneyTransferModuleProvideInteractorFactory implements Factory<DepositMoneyTransferInteractor> {
  private final DepositMoneyTransferModule module;

  private final Provider<DepositMoneyTransferInteractorImpl> interactorProvider;

  public DepositMoneyTransferModuleProvideInteractorFactory(DepositMoneyTransferModule module,
      Provider<DepositMoneyTransferInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DepositMoneyTransferInteractor get() {
    return provideInteractor(module, interactorProvider.get());
  }

  public static DepositMoneyTransferModuleProvideInteractorFactory create(DepositMoneyTransferModule module,
      Provider<DepositMoneyTransferInteractorImpl> interactorProvider) {
    return new DepositMoneyTransferModuleProvideInteractorFactory(module, interactorProvider);
  }

  public static DepositMoneyTransferInteractor provideInteractor(DepositMoneyTransferModule module,
      DepositMoneyTransferInteractorImpl interactor) {
    // The module's method returns its argument, so null here means the inner provider returned
    // null; checkNotNull turns that into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
