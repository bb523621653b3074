/*
 * Assigns the presenter straight into the fragment's package-visible field, which therefore must
 * not become private.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

public final class BenefitsDetailFragmentInjector {

    public static void injectPresenter(BenefitsDetailFragment instance, BenefitsDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
