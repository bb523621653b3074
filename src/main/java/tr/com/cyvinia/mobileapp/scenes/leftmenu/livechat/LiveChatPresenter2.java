package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;

/**
 * This interface is responsible for sending the needed user actions to the interactor
 */
public interface LiveChatPresenter2 extends ErrorHandler {

    /**
     * This method shows the progress on the view and sends the trigger to the interactor to logout
     */

    void logout();

    /**
     * This method is trigger from the interactor which is handling the version check errors and giving the view the necessary parameters to show user the version check error
     *
     * @param errorModel which we get from response of the api call
     */
    void onVersionCheckError(ErrorModel errorModel);

    /**
     * This method is trigger from the interactor which is handling the logout result, clears the stored user and also trigger the end chat method in interactor
     */
    void onLogoutSuccess();

    /**
     * Counts a dismissal of the popup as a not-now press.
     */
    void onPopupClosed();

    void onRateAppClicked();

    /**
     * Reached after a successful version check. It starts login with the uuid given to setUuid, so
     * setUuid must come first.
     */
    void requestLogin();

    void showPopupIfNeeded();

    /**
     * Called after startLogin succeeds. Only name and surname are filled.
     */
    void onUserLoaded(final User user);

    void submitRating(String comment, Integer rating, Boolean isAppraised);

    void setUuid(String uuid);

    /**
     * Called when the startLogin request fails or its response cannot be parsed.
     */
    void onStartLoginError();

    void onRatingSubmitted();

    void attachView(LiveChatView view);

    void detachView();
}
