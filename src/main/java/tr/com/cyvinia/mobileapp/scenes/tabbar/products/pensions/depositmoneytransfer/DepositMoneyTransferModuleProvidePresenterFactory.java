/*
 * Does for the presenter what the interactor factory does for the interactor: each get obtains a
 * DepositMoneyTransferPresenterImpl from the given provider and passes it through the module's
 * providePresenter, exposing it as the DepositMoneyTransferPresenter interface. Without the
 * component's DoubleCheck wrapper, every get would construct a new presenter and attach it to the
 * interactor, replacing the earlier one.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositMoneyTransferModuleProvidePresenterFactory implements Factory<DepositMoneyTransferPresenter> {
  private final DepositMoneyTransferModule module;

  private final Provider<DepositMoneyTransferPresenterImpl> presenterProvider;

  public DepositMoneyTransferModuleProvidePresenterFactory(DepositMoneyTransferModule module,
      Provider<DepositMoneyTransferPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DepositMoneyTransferPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static DepositMoneyTransferModuleProvidePresenterFactory create(DepositMoneyTransferModule module,
      Provider<DepositMoneyTransferPresenterImpl> presenterProvider) {
    return new DepositMoneyTransferModuleProvidePresenterFactory(module, presenterProvider);
  }

  public static DepositMoneyTransferPresenter providePresenter(DepositMoneyTransferModule module,
      DepositMoneyTransferPresenterImpl presenter) {
    // checkNotNull rejects a null result with this message rather than letting it reach the
    // fragment.
    return Preconditions.checkNotNull(module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
