/*
 * Writes the presenter directly into the activity's package-visible field;
 * TaxDiscountContactComponentImpl calls it during inject.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

public final class TaxDiscountContactActivityInjector {

    public static void injectPresenter(TaxDiscountContactFormActivity taxDiscountContactFormActivity, TaxDiscountContactPresenter taxDiscountContactPresenter) {
        taxDiscountContactFormActivity.presenter = taxDiscountContactPresenter;
    }
}
