/*
 * Single hook for supplying a ChangeContributionAmountFragment with its dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

public interface FragmentInjector {
    void inject(ChangeContributionAmountFragment changeContributionAmountFragment);
}
