/*
 * Module methods that expose each impl under its interface; both return their argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

public class PensionPoliciesModule {

    PensionPoliciesInteractor providePensionPoliciesInteractor(PensionPoliciesInteractorImpl interactor) { return interactor; }

    PensionPoliciesPresenter providePensionPoliciesPresenter(PensionPoliciesPresenterImpl presenterImpl) { return presenterImpl; }
}
