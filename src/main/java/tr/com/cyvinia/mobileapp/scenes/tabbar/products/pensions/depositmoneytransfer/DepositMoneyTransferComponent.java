/*
 * Contract for placing this screen's dependencies into its fragment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

public interface DepositMoneyTransferComponent {
  void inject(final DepositMoneyTransferFragment depositMoneyTransferFragment);
}
