/*
 * Performs the support form's two requests through the shared API client and turns each callback
 * into a presenter call. loadForm fetches the form definition and parses it into a
 * SupportFormModel; submit posts the filled parameter as JSON. Every callback dereferences the
 * presenter, so attach must have been called before any response arrives.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import org.json.JSONObject;

import com.google.gson.Gson;

import app.base.Marker;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.SupportFormModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitSupportFormParameter;

public class GetSupportInteractorImpl extends Marker implements GetSupportInteractor {

    private GetSupportPresenter presenter;

    private ApiClient client;

    public GetSupportInteractorImpl(ApiClient client) {
        this.client = client;
    }

    @Override
    public void loadForm() {

        client.get("https://mobile.example/maf-ui-bff-mobile/api/mobile-public/getSupportContactForm", null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {

                ErrorModel.GenericErrorType errorType = errorModel.getGenericErrorType();

                // Connectivity and expired-token errors go to the shared handler with the current
                // view. Any other type, or a null type, goes to onError, which dismisses progress
                // and shows the message.
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(errorModel, presenter.getView());
                } else
                    presenter.onError(errorModel);

            }

            @Override
            public void onSuccess(Object data) {
                JSONObject jsonObject = (JSONObject) data;
                // The response is expected to be a JSONObject; it is turned back into text so Gson
                // can map it onto SupportFormModel.
                SupportFormModel formModel = new Gson().fromJson(jsonObject.toString(), SupportFormModel.class);

                presenter.onFormLoaded(formModel);

            }
        });

    }

    @Override
    public void attach(GetSupportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void submit(SubmitSupportFormParameter parameter) {

        JSONObject parameterJSON = parameter.toJSON();

        client.postJson("https://mobile.example/maf-ui-bff-mobile/api/mobile-public/submitGetSupportContactForm", null, parameterJSON, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel errorModel) {

                // When no view is attached the error is dropped, and no presenter method is
                // called.
                if (presenter.getView() != null)
                    presenter.handleError(errorModel, presenter.getView());
            }

            @Override
            public void onSuccess(Object data) {

                presenter.onFormSubmitted();
            }
        });
    }
}
