/*
 * Component contract whose single call fills an OpportunitiesFragment's injected presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

public interface PrivatePensionCalculationComponent {
    void inject(OpportunitiesFragment changePaymentPeriodFragment);
}
