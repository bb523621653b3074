/*
 * Calls the backend for the product screen. It fetches the full product list, fetches suggested
 * products for a given product-from and type, and posts a contact form. Each request runs
 * asynchronously through ApiClient and reports to the presenter set by attachPresenter, which must
 * come first because every callback dereferences it. Successful JSON replies are parsed by Gson
 * into models. Reachability and expired-token errors go to the shared handleError, and other
 * errors reach the presenter only while a view is attached.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.Marker;
import app.network.ApiClient;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.AllProductsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.allproducts.SuggestedProductsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContactFormParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ProductsParameters;

public class AllProductsInteractorImpl extends Marker implements AllProductsInteractor {

    private ApiClient networkClient;
    /**
     * Read when each reply arrives, not when the request starts, so it is the presenter attached
     * at that moment that gets called.
     */
    private AllProductsPresenter presenter;

    public AllProductsInteractorImpl(ApiClient networkClient) {
        this.networkClient = networkClient;
    }

    //Details: Get all another products..
    @Override
    public void loadAllProducts() {
        networkClient.get("https://mobileapp.example/maf-ui-bff-mobile/api/mobile-public/allProducts", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {

                // Reachability and token-expiry errors go to handleError even when getView returns
                // null, and that null is passed along.
                ErrorModel.GenericErrorType errorType = errorModel.getGenericErrorType();
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(errorModel, presenter.getView());
                } else {
                    if (presenter.getView() != null) {
                        presenter.onProductsError(errorModel);
                    }
                }
            }

            @Override
            public void onSuccess(Object response) {
                // The client returns a plain Object. It is cast to JSONObject, turned back into
                // text and parsed by Gson, so a reply of any other type fails at this cast.
                JSONObject jsonObject = (JSONObject) response;
                Gson gson = new Gson();
                AllProductsModel successModel = gson.fromJson(jsonObject.toString(), AllProductsModel.class);
                presenter.onAllProductsLoaded(successModel);
            }

        });
    }

    @Override
    public void attachPresenter(AllProductsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadSuggestedProducts(int productFrom, int productType) {
        // The request body is the JSON form of these two values.
        ProductsParameters parameters = new ProductsParameters();
        parameters.setProductFrom(productFrom);
        parameters.setProductType(productType);
        networkClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile-public/products", null, parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {

                ErrorModel.GenericErrorType errorType = errorModel.getGenericErrorType();
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(errorModel, presenter.getView());
                } else {
                    if (presenter.getView() != null) {
                        presenter.onProductsError(errorModel);
                    }
                }
            }

            @Override
            public void onSuccess(Object response) {
                JSONObject jsonObject = (JSONObject) response;
                Gson gson = new Gson();
                SuggestedProductsModel model = gson.fromJson(jsonObject.toString(), SuggestedProductsModel.class);
                // The parsed model is forwarded without checking for an attached view.
                presenter.onSuggestedProductsLoaded(model);
            }
        });
    }

    @Override
    public void sendContactForm(int from, int type, int productId) {
        // The form carries its origin, the product id and the form type. On success the reply body
        // is ignored and only the presenter is notified.
        ContactFormParameters parameters = new ContactFormParameters();
        parameters.setFrom(from);
        parameters.setProductId(productId);
        parameters.setType(type);
        networkClient.postJson("https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/contactForm", null, parameters.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {
                ErrorModel.GenericErrorType errorType = errorModel.getGenericErrorType();
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(errorModel, presenter.getView());
                } else {
                    if (presenter.getView() != null) {
                        presenter.onContactFormError(errorModel);
                    }
                }
            }

            @Override
            public void onSuccess(Object response) {
                presenter.onContactFormSent();
            }
        });
    }
}
