/*
 * Drives the live-chat entry screen by turning view actions into interactor requests and
 * interactor callbacks into view updates. The view is optional state: attachView sets it,
 * detachView clears it, and most callbacks check it so that a reply arriving after the screen is
 * gone does nothing. The uuid passed to setUuid is held until requestLogin forwards it to
 * startLogin. Whether a rating prompt appears is decided from the RateManager and the rating info
 * in AppState.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import app.base.DefaultErrorHandler;
import app.enums.PlatformType;
import n.a.a.a.ratingprompt.RateManager;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.utils.helpers.DeviceHelper;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

/**
 * This class is responsible  to  handle all the click actions from the view and  update  the  view with the expected callbacks
 */

public class LiveChatPresenterImpl extends DefaultErrorHandler implements LiveChatPresenter2 {


    private LiveChatView view;
    private LiveChatPresenter interactor;
    private RateManager popupController;
    private String uuid;


    public LiveChatPresenterImpl(LiveChatPresenter interactor, RateManager popupController) {
        this.interactor = interactor;
        this.popupController = popupController;
        // Registers this presenter as the interactor's callback target. Without this call, every
        // interactor callback would find a null presenter.
        interactor.attachPresenter(this);
    }


    @Override
    public void attachView(LiveChatView view) {
        this.view = view;
    }

    public LiveChatView getView() {
        return view;
    }

    /**
     * Chain: interactor.logout, onLogoutSuccess, checkVersion, requestLogin, startLogin, then
     * onUserLoaded or onStartLoginError. Nothing is sent while no view is attached.
     */
    @Override
    public void logout() {
        if (getView() != null) {
            getView().showProgress();
            interactor.logout();
        }
    }

    @Override
    public void onPopupClosed() {
        popupController.trackNotNowPressCount();
    }

    @Override
    public void onRateAppClicked() {
        popupController.rateApp();
        // The RateManager is told even when no view is attached; only the view's own rateApp call
        // is skipped.
        if (view != null) view.rateApp();

    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onVersionCheckError(ErrorModel errorModel) {

        if (getView() != null) {
            handleError(errorModel, view);
        }
    }

    @Override
    public void onLogoutSuccess() {
        if (view != null) {
            // The user is cleared and the version check started only while a view is attached. A
            // logout reply that arrives after detachView ends the chain here.
            AppState.getInstance().setUser(null);
            interactor.checkVersion();
        }
    }

    @Override
    public void onUserLoaded(final User user) {
        if (view != null) {
            view.dismissProgress();
            view.showWelcome(user.getName(), user.getSurname());
        }

    }

    @Override
    public void requestLogin() {
        // There is no view check here. uuid stays null until setUuid is called, and that value is
        // sent as it is.
        interactor.startLogin(uuid);
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void onRatingSubmitted() {
        if (view != null) {
            view.dismissProgress();
            view.closeRatingDialog();
        }
    }

    @Override
    public void showPopupIfNeeded() {
        // All three must hold: a view is attached, hasPlayStoreOpened returns true and
        // isFromLiveChat returns true. Action types other than the two cases below show nothing.
        if (view != null && popupController.hasPlayStoreOpened() && popupController.isFromLiveChat()) {
            switch (AppState.getInstance().getRatingInfo().getActionType()) {
                case NATIVE_POPUP:
                    view.showNativePopup();
                    popupController.setIsFromThisSession();
                    break;
                case CUSTOM_POPUP:
                    // A custom popup needs a non-null custom popup count. Without one, nothing is
                    // shown and the session is not marked.
                    if (AppState.getInstance().getRatingInfo().getCustomPopupCount() != null) {
                        view.showCustomPopup();
                        popupController.setIsFromThisSession();
                    }
                    break;
            }
        }
    }

    @Override
    public void onStartLoginError() {
        if (view != null) {
            view.dismissProgress();
            view.showLoginError();
        }
    }

    @Override
    public void submitRating(final String comment, final Integer rating, final Boolean isAppraised) {

        // Platform and app version come from the device. The caller supplies only comment, rating
        // and the appraised flag.
        final SubmitRatingInfoParameter information = new SubmitRatingInfoParameter(PlatformType.ANDROID.value, DeviceHelper.getAppVersion(), isAppraised, rating, comment);

        interactor.submitRating(information);

    }
}
