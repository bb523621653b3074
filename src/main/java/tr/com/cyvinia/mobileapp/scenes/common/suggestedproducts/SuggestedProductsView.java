/*
 * Lists the callbacks the presenter uses to drive SuggestedProductsActivity: loaded products or a
 * load error, scroll offsets for the outer scroll view, and contact form requests with their
 * outcome.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;

/**
 * Interface definition for the view of the suggested products screen
 */

public interface SuggestedProductsView extends ErrorView{
    void onProductsLoaded(SuggestedProductsModel model);

    void onLoadError(ErrorModel error);

    void onScrollRequested(int y);


    void onContactFormRequested(int titleResId, int type, int productId);

    void onContactError(ErrorModel error);

    void onContactSuccess();
}
