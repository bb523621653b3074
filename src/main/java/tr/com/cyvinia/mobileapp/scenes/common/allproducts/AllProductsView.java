/*
 * Screen-side contract the presenter drives to show products, errors, scrolling and contact-form
 * success.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import java.util.List;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.ProductHeaderModel;

public interface AllProductsView extends ErrorView {
    void showError(ErrorModel errorModel);

    void scrollBy(int amount);

    void showErrorAndClose(ErrorModel errorModel);

    void showProducts(List<ProductHeaderModel> productHeaders);

    void showContactFormSuccess();

    /**
     * Receives a row's values, but the activity swaps productFrom for the stored page before
     * submitting.
     */
    void onContactFormRequested(int productFrom, int type, int productId);
}
