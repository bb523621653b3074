/*
 * Sets the fragment's field named presenter to the container view instance; the component calls
 * this during inject, after obtaining its cached view model.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

public final class PensionPoliciesContainerFragment_MembersInjector {
    public PensionPoliciesContainerFragment_MembersInjector() {
    }

    public static void injectPensionPoliciesContainerView(PensionPoliciesContainerFragment fragment, PensionPoliciesContainerView pensionPoliciesContainerView) {
        fragment.presenter = pensionPoliciesContainerView;
    }
}
