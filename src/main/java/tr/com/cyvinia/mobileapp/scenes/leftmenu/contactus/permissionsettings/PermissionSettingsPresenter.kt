/*
 * Presenter contract: the view calls attachView, loadConsents and submitConsents. Results come
 * back through onConsentInformationReceived, onConsentsSubmitted and onConsentError, and error
 * handling comes from ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings

import app.base.ErrorHandler
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel

interface PermissionSettingsPresenter : ErrorHandler {

    fun attachView(view: PermissionSettingsView)

    fun onConsentsSubmitted()

    fun onConsentInformationReceived(consentInformationModel: ConsentInformationModel?)

    fun loadConsents()

    fun submitConsents(isCallChecked: Boolean, isSmsChecked: Boolean, isEmailChecked: Boolean)

    fun onConsentError(error: ErrorModel)
}
