/*
 * Display callbacks the presenter uses to show fetched consents, warning popups and the success
 * popup.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings

import app.base.ErrorView
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel

interface PermissionSettingsView : ErrorView {

    fun showConsentInformation(model: ConsentInformationModel?)

    fun showPopup(title: String, message: String)

    fun showSuccessPopup(title: String, message: String)

}
