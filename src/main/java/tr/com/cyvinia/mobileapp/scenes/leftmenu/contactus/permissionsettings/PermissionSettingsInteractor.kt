/*
 * Interactor contract: it receives a view and a presenter, fetches consent information, and
 * submits consents packed in a SubmitConsentParameter.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitConsentParameter

/**
 * Permission Interactor interface
 */
interface PermissionSettingsInteractor {
    fun setView(view: PermissionSettingsView)
    fun setPresenter(presenter: PermissionSettingsPresenter)
    fun fetchConsentInformation()
    fun submitConsents(submitConsentParameter: SubmitConsentParameter)
}
