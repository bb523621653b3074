/*
 * Declares five operations: login from a uuid, attaching a LiveChatPresenter2, submitting a rating
 * parameter, logout and a version check.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public interface LiveChatPresenter {
    void startLogin(String uuid);
    void attachPresenter(LiveChatPresenter2 liveChatPresenter);
    void submitRating(SubmitRatingInfoParameter param);
    void logout();
    void checkVersion();
}
