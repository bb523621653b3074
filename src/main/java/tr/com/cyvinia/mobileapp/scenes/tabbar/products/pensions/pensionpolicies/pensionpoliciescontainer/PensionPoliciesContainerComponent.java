/*
 * Contract for injecting the container screen's dependencies into its fragment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

public interface PensionPoliciesContainerComponent {
    void inject(PensionPoliciesContainerFragment fragment);
}
