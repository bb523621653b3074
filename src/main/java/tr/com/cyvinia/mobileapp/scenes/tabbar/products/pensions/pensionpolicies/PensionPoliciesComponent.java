/*
 * Declares the single injection entry point for PensionPoliciesFragment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

public interface PensionPoliciesComponent {

    void inject(PensionPoliciesFragment fragment);
}
