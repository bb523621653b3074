/*
 * Declares what the main screen's presenter must handle: attaching and detaching the view, data
 * loads and refresh, and error reporting inherited from ErrorHandler. It also covers the
 * interactor's callbacks for notifications, profile picture, contracts and logout. The interactor
 * calls back with the same showLoading flag that loadData passed down.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import java.util.ArrayList;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;

public interface MainPresenter extends ErrorHandler {

    void refresh();

    void onProfileError(ErrorModel model);

    void onProfilePictureError(ErrorModel model);

    void onProfilePictureLoaded(String avatarUrl);

    void onHomeItemSelected(PensionSummaryModel pensionSummaryModel);

    void saveVersionCode();

    void onNotificationStatusChanged(boolean fromNotificationCenter);

    void onNotificationsLoaded(ArrayList<NotificationListModel> notificationList, boolean showLoading);

    void onError(ErrorModel model, boolean showToastMessage);

    void attachView(MainView view);

    void detachView();

    MainView getView();

    void onLogoutClicked();

    void loadData(boolean showLoading);

    void openLogin();

    void onUuidLoaded(String uuid);
}
