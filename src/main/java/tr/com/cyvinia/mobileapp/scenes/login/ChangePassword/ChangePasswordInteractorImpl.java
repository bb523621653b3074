/*
 * Sends the password change as a form post and, when the presenter asks after a success, fetches
 * welcome content. Both requests report back only through the presenter given to setPresenter.
 * Every welcome fetch ends in onWelcomeContentLoaded, with null passed for an error or incomplete
 * data.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ChangePassword;

import java.util.HashMap;

import com.google.gson.Gson;

import app.base.Marker;
import app.enums.LoginScreen;
import app.network.ApiClient;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ChangePasswordParameters;

public class ChangePasswordInteractorImpl extends Marker implements ChangePasswordInteractor {

    private ApiClient httpClient;
    /**
     * Set by the presenter's constructor; every callback goes through it.
     */
    private ChangePasswordPresenter presenter;

    public ChangePasswordInteractorImpl(ApiClient httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public void setPresenter(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void changePassword(String newPassword, String confirmationPassword, String oldPassword, LoginScreen sourceView) {
        ChangePasswordParameters changePasswordParameters = new ChangePasswordParameters();
        changePasswordParameters.setNewPassword(newPassword);
        changePasswordParameters.setOldPassword(oldPassword);
        changePasswordParameters.setPasswordConfirm(confirmationPassword);
        // sourceView must be non-null, since its getValue result is sent as the source field.
        changePasswordParameters.setSource(sourceView.getValue());

        // The parameters are flattened to a map for form encoding.
        HashMap<String, Object> changePasswordParameterMap = changePasswordParameters.toHashMap();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", "https://mobileapp.example/maf-ui-bff-mobile/");
        String uri = "https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/login/changePassword";
        httpClient.postForm(uri, headers, changePasswordParameterMap, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // Failures go to the presenter's error handling along with its current view, which
                // is null after detach.
                presenter.handleError(error, presenter.getView());
            }

            @Override
            public void onSuccess(Object result) {
                // A success does not reach the view yet; the presenter loads welcome content
                // first.
                presenter.onPasswordChangeSuccess();
            }
        });
    }

    @Override
    public void loadWelcomeContent() {
        String uri = "https://mobileapp.example/maf-ui-bff-mobile/api/mobile/customer/getWelcomeContent";

        httpClient.get(uri, null, null, new ApiClient.ApiCallback() {
            @Override
            public void onError(ErrorModel error) {
                // A failed fetch is not shown to the user as an error. The flow goes on with a
                // null model, so the success alert still appears.
                presenter.onWelcomeContentLoaded(null);
            }

            @Override
            public void onSuccess(Object result) {
                Gson gson = new Gson();
                // The response is parsed from its string form into the welcome model.
                WelcomeScreenModel welcomeScreenModel = gson.fromJson(result.toString(), WelcomeScreenModel.class);
                if (welcomeScreenModel == null) {
                    presenter.onWelcomeContentLoaded(null);
                } else {
                    // A model missing either the content type id or the content id counts as no
                    // content. For example, type 4 with a null content id becomes null.
                    if (welcomeScreenModel.getContentTypeId() == null || welcomeScreenModel.getContentId() == null) {
                        presenter.onWelcomeContentLoaded(null);
                    } else {
                        presenter.onWelcomeContentLoaded(welcomeScreenModel);
                    }
                }

            }
        });
    }
}
