/*
 * Supplies the PresenterReceiver by taking an AkbankBranchesPresenterHolder from its provider and
 * passing it through AkbankBranchesModule.providePresenterReceiver.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AkbankBranchesPresenterReceiverFactory implements Factory<PresenterReceiver> {
  private final AkbankBranchesModule module;

  private final Provider<AkbankBranchesPresenterHolder> presenterHolderProvider;

  public AkbankBranchesPresenterReceiverFactory(AkbankBranchesModule module,
      Provider<AkbankBranchesPresenterHolder> presenterHolderProvider) {
    this.module = module;
    this.presenterHolderProvider = presenterHolderProvider;
  }

  @Override
  public PresenterReceiver get() {
    // The component passes the holder factory singleton as the provider, which gives a new holder
    // on each call; the DoubleCheck wrapper around this factory keeps one receiver per component.
    return providePresenterReceiver(module, presenterHolderProvider.get());
  }

  public static AkbankBranchesPresenterReceiverFactory create(AkbankBranchesModule module,
      Provider<AkbankBranchesPresenterHolder> presenterHolderProvider) {
    return new AkbankBranchesPresenterReceiverFactory(module, presenterHolderProvider);
  }

  public static PresenterReceiver providePresenterReceiver(AkbankBranchesModule module,
      AkbankBranchesPresenterHolder presenterHolder) {
    // Throws with this message if the module method returns null.
    return Preconditions.checkNotNull(module.providePresenterReceiver(presenterHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
