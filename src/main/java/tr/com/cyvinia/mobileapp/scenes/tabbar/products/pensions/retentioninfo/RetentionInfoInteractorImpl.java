/*
 * Sends the two retention info requests as form posts through the shared ApiClient and routes each
 * outcome to the presenter. The fetch reply is parsed into a RetentionInfoModel, and fetch
 * failures are split by generic error type between the presenter's handleError and onError. The
 * cancel reply is not parsed: the process type of the sent parameters decides which success
 * callback fires.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import app.base.Marker;
import app.enums.OperationType;
import app.network.ApiClient;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.lifeInsurance.RetentionInfoModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CancelAutoEnrolledParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.RetentionInfoParameters;

public class RetentionInfoInteractorImpl extends Marker implements RetentionInfoInteractor {
    /**
     * Set by the presenter's constructor; the callbacks call it without a null check, so it must
     * be set before any reply arrives.
     */
    private RetentionInfoPresenter presenter;
    private ApiClient networkClient;

    public RetentionInfoInteractorImpl(ApiClient client) {
        this.networkClient = client;
    }

    @Override
    public void setPresenter(RetentionInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void fetchRetentionInfo(final RetentionInfoParameters parameters) {
        // The parameters' map becomes the form body; the second argument is passed as null.
        networkClient.postForm("https://mobileapp.pension-app.example/maf-ui-bff-mobile/api/mobile/policy/retentionInfo", null, parameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
                // Connectivity and expired-token failures go to handleError, which also hides the
                // cancel button; every other failure, including one with a null type, goes to
                // onError.
                if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
                    presenter.handleError(error, presenter.getView());
                } else {
                    presenter.onError(error);
                }
            }

            @Override
            public void onSuccess(Object object) {
                try {
                    // The response's string form is first parsed as a JSON object, and Gson then
                    // maps the re-serialised text onto RetentionInfoModel.
                    JSONObject json = new JSONObject(object.toString());
                    Gson parser = new Gson();
                    RetentionInfoModel retentionInfo = parser.fromJson(json.toString(), RetentionInfoModel.class);
                    presenter.onRetentionInfoLoaded(retentionInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void cancelAutoEnrolled(final CancelAutoEnrolledParameters parameters) {
        // Unlike fetch, every error here goes to handleError whatever its type.
        networkClient.postForm("https://mobileapp.pension-app.example/maf-ui-bff-mobile/api/mobile/policy/cancelAutoEnrolled", null, parameters.toHashMap(), new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                presenter.handleError(error, presenter.getView());
            }

            @Override
            public void onSuccess(Object response) {
                // A CHECK request only asks for confirmation; any other type completes the cancellation
                if (parameters.getProcessType() == OperationType.CHECK.ordinal()) {
                    presenter.onCancelCheckSuccess();
                } else {
                    presenter.onCancelProcessSuccess();
                }
            }
        });
    }
}
