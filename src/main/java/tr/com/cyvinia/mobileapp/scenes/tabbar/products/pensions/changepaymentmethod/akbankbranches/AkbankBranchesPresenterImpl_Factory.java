/*
 * Builds a new AkbankBranchesPresenterImpl on each get call. It takes a PresenterReceiver from the
 * provider at that moment, and the constructor attaches the presenter to it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AkbankBranchesPresenterImpl_Factory implements Factory<AkbankBranchesPresenterImpl> {
  private final Provider<PresenterReceiver> receiverProvider;

  public AkbankBranchesPresenterImpl_Factory(Provider<PresenterReceiver> receiverProvider) {
    this.receiverProvider = receiverProvider;
  }

  @Override
  public AkbankBranchesPresenterImpl get() {
    return new AkbankBranchesPresenterImpl(receiverProvider.get());
  }

  public static AkbankBranchesPresenterImpl_Factory create(
      Provider<PresenterReceiver> receiverProvider) {
    return new AkbankBranchesPresenterImpl_Factory(receiverProvider);
  }
}
