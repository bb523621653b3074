/*
 * Contract for filling a TaxDiscountContactFormActivity's dependencies in one inject call.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

public interface TaxDiscountContactComponent {

    void inject(TaxDiscountContactFormActivity taxDiscountContactFormActivity);
}
