/*
 * Assigns the injected presenter directly to the fragment's package-private field; the component
 * calls this during inject.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

public final class TaxDiscountResultFragment_MembersInjector {
    public static void injectPresenter(TaxDiscountResultFragment instance, TaxDiscountResultPresenter presenter) {
        instance.presenter = presenter;
    }
}
