/*
 * Dagger component that depends on SdkManager and injects PermissionSettingsActivity's @Inject
 * fields.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings

import dagger.Component
import tr.com.cyvinia.mobileapp.application.SdkManager

@Component(
    dependencies = [SdkManager::class]
)
interface PermissionSettingsComponent {

    fun inject(activity: PermissionSettingsActivity)
}
