package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

/**
 * Interface definition for interactor that will be used in presenter or anywhere needed
 */

public interface SuggestedProductsInteractor {
    /**
     * Must be set before either request, since results are reported only through the presenter.
     */
    void setPresenter(SuggestedProductsPresenter presenter);
    void loadProducts(int productFrom, int productType );
    void sendContactForm(int from, int type, int productId);
}
