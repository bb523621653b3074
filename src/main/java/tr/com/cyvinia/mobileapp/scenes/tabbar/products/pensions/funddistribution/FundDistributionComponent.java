/*
 * Component interface whose single method injects dependencies into FundDistributionActivity.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

public interface FundDistributionComponent {
  void inject(FundDistributionActivity activity);
}
