/*
 * Binds the concrete interactor and presenter classes to the interfaces that the rest of the scene
 * depends on.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.permissionsettings

class PermissionSettingsModule {

    fun providePermissionSettingsInteractor(permissionSettingsInteractor: PermissionSettingsInteractor2): PermissionSettingsInteractor {
        return permissionSettingsInteractor
    }

    fun providePermissionSettingsPresenter(permissionSettingsPresenter: PermissionSettingsPresenter2): PermissionSettingsPresenter {
        return permissionSettingsPresenter
    }

}
