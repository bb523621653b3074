/*
 * View implementation whose setPresenter ignores the presenter passed in, so the view holds no
 * state.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import app.base.Marker;

public class ProductsViewImpl extends Marker implements ProductsView {

    public ProductsViewImpl() {
    }

    @Override
    public void setPresenter(ProductsPresenter presenter) {
    }
}
