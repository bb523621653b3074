/*
 * Writes the given presenter directly into the activity's package-visible presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

public final class AllProductsActivityInjector {
    public static void injectPresenter(AllProductsActivity instance, AllProductsPresenter presenter) {
        instance.presenter = presenter;
    }
}
