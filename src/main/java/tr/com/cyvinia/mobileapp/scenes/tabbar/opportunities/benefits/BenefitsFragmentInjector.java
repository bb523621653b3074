/*
 * Sets a BenefitsFragment's package-private presenter field; used by the component's inject path.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

public final class BenefitsFragmentInjector {

    public static void injectPresenter(BenefitsFragment fragment, BenefitsPresenter presenter) {

        fragment.presenter = presenter;
    }
}
