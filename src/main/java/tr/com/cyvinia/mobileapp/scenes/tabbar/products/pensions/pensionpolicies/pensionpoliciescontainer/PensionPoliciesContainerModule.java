/*
 * Maps the presenter implementation to the presenter interface and the view model to the view
 * interface, returning each argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

public class PensionPoliciesContainerModule {
    PensionPoliciesContainerPresenter providePresenter(PensionPoliciesContainerPresenterImpl presenter) {
        return presenter;
    }

    PensionPoliciesContainerView provideView(PensionPoliciesContainerViewModel viewModel) {
        return viewModel;
    }
}
