/*
 * Connects the notification-settings screen to the interactor: view actions start requests, and
 * interactor callbacks become view updates. Loading fetches the settings, sorts them by order and
 * keeps that list. updateSetting edits the list in place, and submit sends it back with the stored
 * token. Logout runs as a chain of logout, version check and startLogin, each started from the
 * previous callback. It ends on the login screen with the user's name or on the first-login
 * screen.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import java.util.ArrayList;
import java.util.Collections;

import app.base.DefaultErrorHandler;
import app.network.NotificationSettingsResponse;
import app.state.AppState;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings.model.NotificationSetting;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.NotificationParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitNotificationSettingsParameters;

/**
 * Holds the loaded settings and the token for the screen. The view is null before
 * attachView and after destroy, so every view call is guarded.
 */
public class NotificationSettingsPresenterImpl extends DefaultErrorHandler implements NotificationSettingsPresenter {

    private NotificationSettingsInteractor interactor;
    private NotificationSettingsScreen view;
    /**
     * Null until bindSettingsModel runs with a view attached. submit and updateSetting index it
     * directly, so a load must have completed first.
     */
    private ArrayList<NotificationSetting> notifications;
    private String token;
    private String uuid;

    public NotificationSettingsPresenterImpl(NotificationSettingsInteractor interactor) {
        this.interactor = interactor;
        // Registering in the constructor lets callbacks arrive before attachView. Until a view is
        // attached, the callbacks that update the screen do nothing.
        interactor.attachPresenter(this);
    }

    @Override
    public void onError(ErrorModel error) {
        if (view != null) {
            view.dismissProgress();
            view.disableApplyButton();
            view.showError(error);
        }
    }

    @Override
    public ArrayList<NotificationSetting> getNotificationSettings() {
        return notifications;
    }

    @Override
    public void loadNotificationSettings() {
        if (view != null) {
            view.showProgress();
        }
        interactor.fetchSettings();
    }

    @Override
    public void onSettingsSubmitted() {
        if (view != null) {
            view.dismissProgress();
            view.showSuccess();

        }
    }

    @Override
    public void submit() {

        if (view != null) {
            view.showProgress();
        }

        ArrayList<NotificationParameter> parameters = new ArrayList<>();
        // Builds one NotificationParameter per setting, in the sorted display order, so the
        // submitted list matches what updateSetting edited.
        for (int i = 0; i < getNotificationSettings().size(); i++) {
            NotificationSetting model = getNotificationSettings().get(i);

            parameters.add(new NotificationParameter(model));
        }

        // token is whatever setToken last stored, and it is null if setToken was never called.
        SubmitNotificationSettingsParameters submitParameters = new SubmitNotificationSettingsParameters(this.token, parameters);
        interactor.submitSettings(submitParameters);
    }

    @Override
    public void attachView(NotificationSettingsScreen view) {
        this.view = view;
    }

    @Override
    public NotificationSettingsScreen getView() {
        return view;
    }

    @Override
    public void logout() {
        // Without a view no logout request is sent at all, whereas load and submit still send
        // theirs.
        if (getView() != null) {
            getView().showProgress();
            interactor.logout();
        }
    }

    @Override
    public void onLoggedOut() {
        if (view != null) {
            // With no view attached the chain stops here: the user is not cleared and no version
            // check is sent.
            AppState.getInstance().setUser(null);
            interactor.checkVersion();
        }
    }

    @Override
    public void onVersionChecked() {
        interactor.startLogin(uuid);
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    public void setNotifications(ArrayList<NotificationSetting> notifications) {
        this.notifications = notifications;
    }

    @Override
    public void onStartLoginFailed() {
        if (view != null) {
            view.dismissProgress();
            view.navigateToFirstLogin();
        }
    }

    @Override
    public void destroy() {
        this.view = null;
    }

    @Override
    public void updateSetting(boolean value, int position) {
        // position indexes the sorted list, so it must match the row shown; a position outside the
        // list throws IndexOutOfBoundsException.
        notifications.get(position).setValue(value);
    }

    @Override
    public void bindSettingsModel(NotificationSettingsResponse settingsModel) {

        // If the view is gone, the response is dropped and the previous list is kept.
        if(view != null){
            view.dismissProgress();
            // Sorting a copy leaves the response model's own list in its original order.
            ArrayList<NotificationSetting> list = new ArrayList<>(settingsModel.getNotificationSettings());
            // show the settings in their configured display order
            Collections.sort(list, (t1,t2) -> {
                // Example: orders 3, 1, 2 come out as 1, 2, 3. Collections.sort is stable, so
                // settings with equal order keep their response order.
                return Integer.compare(t1.getOrder(),t2.getOrder());
            });

            setNotifications(list);
            view.onSettingsLoaded();
        }

    }

    @Override
    public void onVersionCheckError(ErrorModel error) {

    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void onUserLoaded(User user) {
        if (view != null) {
            view.dismissProgress();
            view.navigateToLogin(user.getName(), user.getSurname());
        }
    }
}
