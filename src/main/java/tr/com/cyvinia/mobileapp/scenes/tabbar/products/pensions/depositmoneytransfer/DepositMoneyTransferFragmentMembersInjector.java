/*
 * Writes the given presenter directly into the fragment's presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

public final class DepositMoneyTransferFragmentMembersInjector {
  public static void injectPresenter(DepositMoneyTransferFragment instance,
      DepositMoneyTransferPresenter presenter) {
    instance.presenter = presenter;
  }
}
