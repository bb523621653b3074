/*
 * Sends welcome content actions to the server through the shared ApiClient. submitContent posts
 * the parameter as JSON and only logs the outcome, so nothing is reported back to the caller.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import android.util.Log;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.WelcomeSubmitParameter;

import app.base.Marker;
import app.network.ApiClient;

public class WelcomeInteractorImpl extends Marker implements WelcomeInteractor {

    private ApiClient apiClient;


    public WelcomeInteractorImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void attachPresenter(WelcomePresenter presenter) {
    }

    @Override
    public void submitContent(WelcomeSubmitParameter welcomeSubmitParameter) {
        // The call is fire-and-forget: it returns at once, and success or failure shows up only in
        // the debug log under the WelcomeScreenActivity tag.
        apiClient.postJson("https://api.insurer.example/maf-ui-bff-mobile/api/mobile/customer/submitWelcomeContentTransaction",null,welcomeSubmitParameter.toJSON(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object response) {
                Log.d("WelcomeScreenActivity", "contentType is submitted.");
            }

            @Override
            public void onError(ErrorModel errorModel) {
                Log.d("WelcomeScreenActivity", "do not submit content type - Error: " + errorModel.getMessage());
            }
        });
    }
}
