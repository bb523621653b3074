/*
 * Sets the activity's package-private presenter field directly. DaggerSuggestedProductsComponent
 * calls it with its cached presenter during inject.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

/**
 * Injects dependencies into SuggestedProductsActivity.
 */

public final class SuggestedProductsInjector {

    /**
     * Injects SuggestedProductsActivity with suggestedProductsPresenter
     */
    public static void inject(SuggestedProductsActivity suggestedProductsActivity, SuggestedProductsPresenter suggestedProductsPresenter){
        suggestedProductsActivity.presenter = suggestedProductsPresenter;
    }
}
