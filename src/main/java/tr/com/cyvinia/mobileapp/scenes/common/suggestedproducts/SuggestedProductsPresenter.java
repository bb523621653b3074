/*
 * Declares the presenter between SuggestedProductsActivity and the interactor. The activity pushes
 * launch context (from page, inside flag, risk analysis source, headers) and user requests. The
 * interactor reports back through onProductsReceived, onProductsError, onRequestError and
 * onContactSuccess. Because it extends ErrorHandler, implementations also carry that interface's
 * methods.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import java.util.List;

import app.base.ErrorHandler;
import app.enums.FormAction;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.ProductHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;

/**
 * Interface definition for a presenter that will be used in SuggestedProductsScreen
 */

public interface SuggestedProductsPresenter extends ErrorHandler {
    void attachView(SuggestedProductsView view);
    void onProductsReceived(SuggestedProductsModel model);
    /**
     * The activity calls this before it builds its own list, both on the intent path and in
     * onProductsLoaded.
     */
    void showProducts(SuggestedProductsModel model);

    void onDestroy();

    void requestProducts(int productFrom, int productType);

    void onProductsError(ErrorModel error);

    void onRequestError(ErrorModel error);

    void scrollTo(int y);


    void setFromPage(int fromPage);

    void setFromInside(boolean fromInside);

    void setRiskAnalysisSource(FormAction riskAnalysisSource);

    void setHeaders(List<ProductHeaderModel> headers);

    /**
     * The activity passes getFromPage() as fromPage.
     */
    void submitContactForm(int fromPage, int type, int productId);

    void onContactSuccess();

    List<ProductHeaderModel> getHeaders();

    int getFromPage();
}
