/*
 * The shared INSTANCE holds no state and is returned by getInstance, while each get call builds a
 * new AkbankBranchesPresenterHolder, so holders are shared only where a caller caches them.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import dagger.internal.Factory;

public final class AkbankBranchesPresenterHolderFactory implements Factory<AkbankBranchesPresenterHolder> {
  private static final AkbankBranchesPresenterHolderFactory INSTANCE = new AkbankBranchesPresenterHolderFactory();

  public static AkbankBranchesPresenterHolderFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public AkbankBranchesPresenterHolder get() {
    return new AkbankBranchesPresenterHolder();
  }
}
