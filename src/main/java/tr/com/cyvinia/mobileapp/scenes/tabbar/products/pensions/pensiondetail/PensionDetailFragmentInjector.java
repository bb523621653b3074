/*
 * Writes the given PensionDetailsView into the fragment's presenter field, which must be visible
 * from this package.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

public final class PensionDetailFragmentInjector {

    public static void injectPresenter(PensionDetailsFragment pensionDetailsFragment, PensionDetailsView pensionDetailsView) {
        pensionDetailsFragment.presenter = pensionDetailsView;
    }
}
