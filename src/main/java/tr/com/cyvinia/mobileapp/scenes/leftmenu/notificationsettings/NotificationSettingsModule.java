/*
 * Binds each interface to its implementation by returning the injected concrete instance
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

public class NotificationSettingsModule {
    NotificationSettingsInteractor provideInteractor(NotificationSettingsInteractorImpl interactor){
        return interactor;
    }

    NotificationSettingsPresenter providePresenter(NotificationSettingsPresenterImpl presenter){
        return presenter;
    }
}
