/*
 * Declares the single injection entry point for SuggestedProductsActivity, implemented by
 * DaggerSuggestedProductsComponent.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

public interface SuggestedProductsComponent {

    void inject(SuggestedProductsActivity suggestedProductsActivity);

}
