/*
 * Injection entry point that the fragment calls from onAttach to receive its presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

public interface ProductsComponent {
    void inject(ProductsFragment fragment);
}
