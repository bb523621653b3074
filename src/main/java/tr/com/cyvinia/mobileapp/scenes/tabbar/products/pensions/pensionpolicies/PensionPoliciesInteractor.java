/*
 * Interactor contract for the policies screen; it is given the presenter to report to.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

public interface PensionPoliciesInteractor {

    void attachView(PensionPoliciesPresenter presenter);
}
