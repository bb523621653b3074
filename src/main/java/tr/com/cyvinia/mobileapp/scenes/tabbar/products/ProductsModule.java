/*
 * Maps the concrete view and presenter classes to their interfaces by returning each argument
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

public class ProductsModule {

    ProductsView provideProductsView(final ProductsViewImpl view) {
        return view;
    }

    ProductsPresenter provideProductsPresenter(final ProductsPresenterImpl presenter) {
        return presenter;
    }
}
