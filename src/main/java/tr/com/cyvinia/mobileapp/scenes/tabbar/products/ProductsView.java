/*
 * View contract with one hook, through which the presenter registers itself.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

public interface ProductsView {
    void setPresenter(ProductsPresenter presenter);
}
