/*
 * Assigns the activity's package-private presenter field directly, which works because this class
 * sits in the same package.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

public final class AkbankBranchesPresenterInjector {
  public static void injectPresenter(AkbankBranchesActivity target,
      AkbankBranchesPresenter presenter) {
    target.presenter = presenter;
  }
}
