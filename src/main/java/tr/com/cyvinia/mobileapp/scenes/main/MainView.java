/*
 * Declares the screen operations the presenter drives: notification list and count, profile
 * picture, home item and opening login, with progress and errors inherited from ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;

public interface MainView extends ErrorView {

    void showHomeItem(PensionSummaryModel pensionSummaryModel);

    void setProfilePicture(String profileImage);

    void openLogin(String name, String surname);

    void showNotificationCount(int size);

    void showEmptyNotifications();

    void showNotificationList();

    void showError(ErrorModel model);

    void openNotificationList();
}
