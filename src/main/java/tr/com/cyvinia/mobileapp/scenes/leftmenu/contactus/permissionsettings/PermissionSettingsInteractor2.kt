/*
 * Sends the permission settings screen's consent requests through ApiClient and returns the
 * results to the presenter. setPresenter must run before either request completes, because both
 * callbacks read the lateinit presenter field. fetchConsentInformation turns the JSON reply into a
 * ConsentInformationModel with Gson. submitConsents posts the parameter's JSON and only signals
 * success or failure.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings

import app.base.Marker
import app.network.ApiClient
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONObject
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitConsentParameter

class PermissionSettingsInteractor2 @Inject constructor(private val networkService: ApiClient) : Marker(), PermissionSettingsInteractor {

    /**
     * Every callback reads this field, so reading it before setPresenter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionSettingsPresenter: PermissionSettingsPresenter

    override fun setPresenter(presenter: PermissionSettingsPresenter) {
        permissionSettingsPresenter = presenter
    }

    /**
     * Only used when a fetch fails, where it is passed to handleError; it stays null if setView
     * was never called.
     */
    var permissionSettingsView: PermissionSettingsView? = null

    override fun setView(view: PermissionSettingsView) {
        permissionSettingsView = view
    }

    override fun fetchConsentInformation() {
        networkService.get(
            "https://api.insurer.example/maf-ui-bff-mobile/api/mobile/iys/consentInformation",
            null,
            null,
            object : ApiClient.ApiCallback {
                override fun onSuccess(responseData: Any?) {
                    // Expects the reply to be a JSONObject; a null reply or any other type makes
                    // this cast throw inside the callback.
                    val jsonObject = responseData as JSONObject
                    val model = Gson().fromJson(
                        jsonObject.toString(),
                        ConsentInformationModel::class.java
                    )
                    permissionSettingsPresenter.onConsentInformationReceived(model)
                }

                override fun onError(errorModel: ErrorModel) {
                    // Fetch failures go through the shared handleError path, while submit failures
                    // go to onConsentError instead.
                    permissionSettingsPresenter.handleError(errorModel, permissionSettingsView)
                }

            }
        )
    }

    override fun submitConsents(consentModel: SubmitConsentParameter) {
        networkService.postJson(
            "https://api.insurer.example/maf-ui-bff-mobile/api/mobile/iys/submitConsentInformation",
            null,
            consentModel.toJSON(),
            object : ApiClient.ApiCallback {
                override fun onSuccess(responseData: Any?) {
                    // The response body is not read. onConsentsSubmitted works out which channels
                    // changed and shows the success popup.
                    permissionSettingsPresenter.onConsentsSubmitted()
                }

                override fun onError(errorModel: ErrorModel) {
                    permissionSettingsPresenter.onConsentError(errorModel)
                }

            }
        )
    }
}
