package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import app.base.ErrorView;

/**
 * This interface is responsible for showing that what view should implements
 */

public interface LiveChatView extends ErrorView {

    /**
     * Called only while the view is attached, right after progress is dismissed.
     */
    void showWelcome(String name, String surname);

    void showLoginError();

    void closeRatingDialog();

    void showCustomPopup();

    void showNativePopup();

}
