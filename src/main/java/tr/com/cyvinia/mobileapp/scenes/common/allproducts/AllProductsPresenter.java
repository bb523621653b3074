/*
 * Contract shared by the activity, the adapter and the interactor. The view attaches and detaches,
 * the load methods start requests, and the on methods receive the interactor's results. The
 * presenter also holds the fromInside and fromPage values that the activity reads from the intent
 * extras. handleError, which the interactor calls, is inherited from ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import java.util.List;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.AllProductsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.ProductHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;

public interface AllProductsPresenter extends ErrorHandler {

    void attachView(AllProductsView view);

    void detachView();

    /**
     * The interactor checks this for null before reporting ordinary errors.
     */
    AllProductsView getView();

    void loadAllProducts();

    void loadSuggestedProducts(int productFrom, int productType);

    /**
     * Called from a product row's contact button when isFromInside is true.
     */
    void requestContactForm(int productFrom, int productType);

    void onAllProductsLoaded(AllProductsModel response);

    void onProductsError(ErrorModel errorModel);

    List<ProductHeaderModel> getProductHeaders();

    void onSuggestedProductsLoaded(SuggestedProductsModel response);

    void onScrollRequested(int amount);

    void onContactFormSent();

    boolean isFromInside();

    void setFromInside(boolean fromInside);

    void onContactFormError(ErrorModel errorModel);

    /**
     * The activity passes the stored page as productFrom here.
     */
    void submitContactForm(int productFrom, int type, int productId);

    int getFromPage();

    void setFromPage(int fromPage);
}
