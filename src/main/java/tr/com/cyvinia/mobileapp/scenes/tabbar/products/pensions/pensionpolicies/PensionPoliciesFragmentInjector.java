/*
 * Gives a pension policies fragment its presenter by writing the presenter straight into the
 * fragment's field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

public final class PensionPoliciesFragmentInjector {
    public static void injectPresenter(PensionPoliciesFragment paramPensionPoliciesFragment, PensionPoliciesPresenter paramPensionPoliciesPresenter) {
        paramPensionPoliciesFragment.presenter = paramPensionPoliciesPresenter;
    }
}
