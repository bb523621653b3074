/*
 * Holds the consent state for the permission settings screen and works out which contact channels
 * the user changed. loadConsents registers itself with the interactor and fetches; the reply is
 * kept in consentModel as the baseline. submitConsents builds consentModelUpdated from the three
 * checkboxes and sends only the channels that differ from the baseline. onConsentsSubmitted then
 * picks a success message from the set of changed channels and makes the sent state the new
 * baseline. Progress is shown before each request and dismissed in each callback.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings

import app.base.DefaultErrorHandler
import app.enums.ContactChannel
import app.enums.ContactChannel as ConsentType
import javax.inject.Inject
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ConsentParameter
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitConsentParameter

class PermissionSettingsPresenter2 @Inject constructor(private val permissionSettingsInteractor: PermissionSettingsInteractor) : DefaultErrorHandler(), PermissionSettingsPresenter {

    private var permissionSettingsView: PermissionSettingsView? = null

    override fun attachView(view: PermissionSettingsView) {
        permissionSettingsView = view
    }

    /**
     * The change flags are set in submitConsents and recomputed in onConsentsSubmitted; between
     * those two calls they describe the pending request.
     */
    private var isCallUpdated = false
    private var isSmsUpdated = false
    private var isEmailUpdated = false
    /**
     * Last state confirmed by the server, used as the baseline for detecting changes.
     */
    private var consentModel = ConsentInformationModel()
    private var consentModelUpdated = ConsentInformationModel()
    private var popupMessage = ""

    companion object {
    }

    override fun loadConsents() {
        // Must run before fetching because the interactor's callbacks read its lateinit presenter;
        // submitConsents depends on this call having already happened.
        permissionSettingsInteractor.setPresenter(this)
        permissionSettingsView?.showProgress()
        permissionSettingsInteractor.fetchConsentInformation()
    }

    override fun onConsentInformationReceived(model: ConsentInformationModel?) {
        // A null reply keeps the previous baseline, but null is still passed on to the view.
        if (model != null) {
            consentModel = model
        }
        permissionSettingsView?.dismissProgress()
        permissionSettingsView?.showConsentInformation(model)
    }

    override fun submitConsents(callChecked: Boolean, smsChecked: Boolean, emailChecked: Boolean) {
        val consents = ArrayList<ConsentModel>().apply {
            add(ConsentModel(ContactChannel.CALL, callChecked))
            add(ConsentModel(ContactChannel.SMS, smsChecked))
            add(ConsentModel(ContactChannel.EMAIL, emailChecked))
        }
        consentModelUpdated = ConsentInformationModel(consents)
        // A channel counts as changed when its status differs from the baseline. A missing
        // baseline entry yields null, which differs from either checkbox value. Example: stored
        // call status true and callChecked false, so isCallUpdated becomes true.
        isCallUpdated = consentModel.consents?.get(ConsentType.CALL.value)?.status != consentModelUpdated.consents?.get(
            ConsentType.CALL.value
        )?.status
        isSmsUpdated = consentModel.consents?.get(ConsentType.SMS.value)?.status != consentModelUpdated.consents?.get(
            ConsentType.SMS.value
        )?.status
        isEmailUpdated = consentModel.consents?.get(ConsentType.EMAIL.value)?.status != consentModelUpdated.consents?.get(
            ConsentType.EMAIL.value
        )?.status
        // Only changed channels are sent, each with its new checkbox value. If nothing changed,
        // the list is empty and the request is still sent.
        val consentList = ArrayList<ConsentParameter>()
        if (isCallUpdated) {
            consentList.add(
                ConsentParameter(
                    callChecked,
                    ContactChannel.CALL.value
                )
            )
        }
        if (isSmsUpdated) {
            consentList.add(
                ConsentParameter(
                    smsChecked,
                    ContactChannel.SMS.value
                )
            )
        }
        if (isEmailUpdated) {
            consentList.add(
                ConsentParameter(
                    emailChecked,
                    ContactChannel.EMAIL.value
                )
            )
        }
        val submitConsentParameter = SubmitConsentParameter(consentList)
        permissionSettingsView?.showProgress()
        permissionSettingsInteractor.submitConsents(submitConsentParameter)
    }

    override fun onConsentError(error: ErrorModel) {
        permissionSettingsView?.dismissProgress()
        val popupTitle = CommonValidators.transformSecondary("general_warning")
        // When there is no message, progress is dismissed but no popup appears.
        val message = error?.message
        if (message != null) {
            permissionSettingsView?.showPopup(
                popupTitle,
                message
            )
        }
    }

    override fun onConsentsSubmitted() {
        // Recomputed from the same two models used in submitConsents, so the call and SMS flags
        // match the ones behind the request.
        isCallUpdated = consentModel.consents?.get(ConsentType.CALL.value)?.status != consentModelUpdated.consents?.get(
            ConsentType.CALL.value
        )?.status
        isSmsUpdated = consentModel.consents?.get(ConsentType.SMS.value)?.status != consentModelUpdated.consents?.get(
            ConsentType.SMS.value
        )?.status
        // e-mail counts as updated only when its previous status is known
        isEmailUpdated = consentModel.consents?.get(ConsentType.EMAIL.value)?.status != null &&
            consentModel.consents?.get(ConsentType.EMAIL.value)?.status != consentModelUpdated.consents?.get(
                ConsentType.EMAIL.value
            )?.status
        // Branches go from all three changes, to pairs, to single channels, so a larger set is
        // matched first. Example: call and e-mail changed but SMS did not, so the first two
        // branches fail and MBL5118 is chosen.
        when {
            isCallUpdated && isSmsUpdated && isEmailUpdated -> {
                popupMessage = CommonValidators.transformSecondary("MBL5121")
            }
            isCallUpdated && isSmsUpdated -> {
                popupMessage = CommonValidators.transformSecondary("MBL5120")
            }
            isCallUpdated && isEmailUpdated -> {
                popupMessage = CommonValidators.transformSecondary("MBL5118")
            }
            isSmsUpdated && isEmailUpdated -> {
                popupMessage = CommonValidators.transformSecondary("MBL5119")
            }
            isCallUpdated -> {
                popupMessage = CommonValidators.transformSecondary("MBL5116")
            }
            isSmsUpdated -> {
                popupMessage = CommonValidators.transformSecondary("MBL5117")
            }
            isEmailUpdated -> {
                popupMessage = CommonValidators.transformSecondary("MBL5115")
            }
            else -> {
                popupMessage = CommonValidators.transformSecondary("MBL5121") }
        }
        // The sent state becomes the new baseline, so submitting the same checkboxes again finds
        // no changes.
        consentModel = consentModelUpdated
        val popupTitle = CommonValidators.transformSecondary("general_congrulations")
        permissionSettingsView?.dismissProgress()
        permissionSettingsView?.showSuccessPopup(popupTitle, popupMessage)
    }
}
