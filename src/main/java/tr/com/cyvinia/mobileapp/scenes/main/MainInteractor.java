/*
 * Declares the requests the main screen's presenter makes: logout, notifications and profile
 * picture.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

public interface MainInteractor {

    void setPresenter(MainPresenter presenter);

    void logout();

    void loadNotificationStatus(boolean showLoading);

    void loadProfilePicture();
}
