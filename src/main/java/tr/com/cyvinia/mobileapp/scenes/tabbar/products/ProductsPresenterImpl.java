/*
 * Stores the view and registers itself on it in the constructor, so the view receives its
 * presenter as soon as the presenter exists; detach does nothing.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import app.base.DefaultErrorHandler;

public class ProductsPresenterImpl extends DefaultErrorHandler implements ProductsPresenter {
    private ProductsView view;

    public ProductsPresenterImpl(ProductsView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void detach() {
    }
}
