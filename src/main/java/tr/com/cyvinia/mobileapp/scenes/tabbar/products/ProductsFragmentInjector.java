/*
 * Writes the presenter straight into the fragment's package-private presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

public final class ProductsFragmentInjector {
    public static void injectPresenter(ProductsFragment fragment, ProductsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
