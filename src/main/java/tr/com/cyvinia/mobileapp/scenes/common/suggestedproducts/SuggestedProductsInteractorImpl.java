/*
 * Sends the two network requests of the suggested products screen and reports how each one ends to
 * the presenter. loadProducts posts the product filter as JSON and parses the reply with Gson into
 * a SuggestedProductsModel. sendContactForm posts the contact form and reports only success or
 * failure. Results go to the presenter given through setPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

import org.json.JSONObject;

import com.google.gson.Gson;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContactFormParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ProductsParameters;

/**
 * SuggesteProducts Interactor implementation for loading required data
 */

public class SuggestedProductsInteractorImpl extends Marker implements SuggestedProductsInteractor {
    private ApiClient apiClient;
    /**
     * Must be set before any callback runs, because both callbacks call it without a null check.
     */
    private SuggestedProductsPresenter presenter;

    public SuggestedProductsInteractorImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void setPresenter(SuggestedProductsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadProducts(int productFrom, int productType) {
        ProductsParameters parameters = new ProductsParameters();
        parameters.setProductType(productType);
        parameters.setProductFrom(productFrom);

        String url = "https://app.service.example/maf-ui-bff-mobile/api/mobile-public/products";

        apiClient.postJson(url, null,parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The success object is cast to JSONObject and turned back into a string for Gson,
                // so a response of another type throws ClassCastException here.
                JSONObject responseObject = (JSONObject)response;
                SuggestedProductsModel productsModel = new Gson().fromJson(responseObject.toString(),SuggestedProductsModel.class);
                presenter.onProductsReceived(productsModel);
            }

            @Override
            public void onError(ErrorModel error) {
                presenter.onProductsError(error);
            }
        });
    }

    @Override
    public void sendContactForm(int from, int type, int productId) {
        ContactFormParameters parameters = new ContactFormParameters();
        parameters.setProductId(productId);
        parameters.setFrom(from);
        parameters.setType(type);

        String url = "https://app.service.example/maf-ui-bff-mobile/api/mobile/customer/contactForm";

        apiClient.postJson(url, null, parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response body is ignored; any successful reply counts as a sent form.
                presenter.onContactSuccess();
            }

            @Override
            public void onError(ErrorModel error) {
                // Failures go to onRequestError, not onProductsError, so the presenter receives
                // the two requests' errors separately.
                presenter.onRequestError(error);
            }
        });
    }
}
