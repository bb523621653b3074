/*
 * Network side of the product screen. Its results come back through the presenter given to
 * attachPresenter, which must be set before any load or send call.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

public interface AllProductsInteractor {

    void loadAllProducts();

    void attachPresenter(AllProductsPresenter presenter);

    void loadSuggestedProducts(int productFrom, int productType);

    void sendContactForm(int from, int type, int productId);
}
