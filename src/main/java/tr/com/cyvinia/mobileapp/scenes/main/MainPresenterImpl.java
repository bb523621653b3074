/*
 * Drives the main screen: loadData and refresh ask the interactor for notification status and the
 * profile picture, and the callbacks store the results and update the attached view. Two flags
 * decide when session or connectivity errors are dispatched. loadState tracks the notification
 * request and responseReceived tracks the picture request, and isLoadFinished needs both. Most
 * view calls are guarded by a null check. However, onLogoutClicked, and
 * onNotificationStatusChanged when fromNotificationCenter is true, call the view directly.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import java.util.ArrayList;
import java.util.List;

import app.base.DefaultErrorHandler;
import n.a.a.a.ratingprompt.RateManager;
import app.enums.ServiceStatus;
import app.state.AppState;
import app.filter.NotificationFilter;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.UserModel;
import tr.com.cyvinia.mobileapp.scenes.tabbar.home.model.PensionSummaryModel;

public class MainPresenterImpl extends DefaultErrorHandler implements MainPresenter {

    /**
     * False from construction and after each refresh, until a profile picture response arrives,
     * whether success or error.
     */
    private boolean responseReceived;
    private RateManager rateManager;
    private MainView view;
    private MainInteractor interactor;
    private ArrayList<NotificationListModel> notifications;
    private boolean showLoading = false;
    /**
     * NOT_STARTED until loadData sets IN_PROGRESS; onNotificationsLoaded then sets SUCCESS, and
     * onError sets FAILURE.
     */
    private ServiceStatus loadState = ServiceStatus.NOT_STARTED;

    public MainPresenterImpl(MainInteractor interactorImpl, RateManager rateManager) {
        this.interactor = interactorImpl;
        this.rateManager = rateManager;

        // Links the interactor back to this presenter, because its callbacks need it before any
        // request is sent.
        this.interactor.setPresenter(this);
    }

    /**
     * Both parts must hold, so before the picture response arrives this returns false whatever
     * loadState is.
     */
    private boolean isLoadFinished() {
        return loadState.isServiceFinished() && responseReceived;
    }

    private void updateView() {
        // Runs only after a successful notification load; failure and in-progress states leave the
        // view as it is.
        if (view != null && loadState == ServiceStatus.SUCCESS) {
            view.dismissProgress();

            // Count only the unread notifications
            NotificationFilter filter = (NotificationFilter) NotificationFilter.create()
                    .selectReadStatus()
                    .equalsTo(false);
            List<NotificationListModel> filtered = filter.filter(this.notifications);
            // When the filter keeps no items, the empty state shows and no count is set. If it
            // keeps two, the list is shown with a count of 2.
            if (filtered.isEmpty()) {
                view.showEmptyNotifications();
            } else {
                view.showNotificationList();
                view.showNotificationCount(filtered.size());
            }

            // This field holds the request's loading flag, so the notification list opens here
            // only for loads started with showLoading.
            if (showLoading) {
                getView().openNotificationList();
            }
        }
    }

    @Override
    public void refresh() {
        if (view != null) {
            // Cleared before the picture request so isLoadFinished stays false until the new
            // response arrives.
            responseReceived = false;
            interactor.loadProfilePicture();
        }
    }

    @Override
    public void onProfileError(ErrorModel error) {

    }

    @Override
    public void onProfilePictureError(ErrorModel error) {
        // Set before the check so this response counts toward isLoadFinished.
        responseReceived = true;
        ErrorModel.GenericErrorType errorType = error.getGenericErrorType();
        // Only session and connectivity errors are surfaced, and only once isLoadFinished holds;
        // other picture errors are ignored.
        if (errorType != null && (errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
            if (isLoadFinished()) {
                handleError(error, getView());
            }
        }
    }

    @Override
    public void attachView(MainView view) {
        this.view = view;
    }

    @Override
    public MainView getView() {
        return view;
    }

    @Override
    public void onLogoutClicked() {
        // Requires an attached view. The stored avatar is cleared before the request, so it is
        // gone whether logout succeeds or fails.
        getView().showProgress();
        AppState.getInstance().setEncodedAvatar(null);
        AppState.getInstance().setAvatar(null);
        this.interactor.logout();
    }

    @Override
    public void loadData(final boolean showLoading) {
        // Set even when no view is attached. In that case no request is sent, and the state stays
        // IN_PROGRESS until a later call.
        loadState = ServiceStatus.IN_PROGRESS;

        if (showLoading) {
            if (getView() != null) {
                getView().showProgress();
                // The flag travels through the interactor and returns in onNotificationsLoaded or
                // onError, where it decides whether the list opens or the error is shown.
                interactor.loadNotificationStatus(true);
            }
        } else {
            if (getView() != null) {
                interactor.loadNotificationStatus(false);
            }
        }


    }

    @Override
    public void openLogin() {
        if (view == null) {
            return;
        }

        // Passes the current user's name and surname from AppState to the view.
        UserModel user = AppState.getInstance().getUser();
        view.openLogin(user.getName(), user.getSurname());
    }

    @Override
    public void onUuidLoaded(String uuid) {

    }

    @Override
    public void saveVersionCode() {
        // Delegates storing the version code to RateManager.
        rateManager.putVersionCodeSharedPref();
    }

    @Override
    public void onProfilePictureLoaded(String profilePicture) {
        // Set even for a null picture, since it records that a response arrived, not that a
        // picture exists.
        responseReceived = true;

        // A null picture leaves whatever image the view already shows.
        if (profilePicture == null) {
            return;
        }

        if (getView() != null) {
            getView().setProfilePicture(profilePicture);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onHomeItemSelected(PensionSummaryModel pensionSummaryModel) {
        if (view != null) {
            view.showHomeItem(pensionSummaryModel);
        }
    }

    @Override
    public void onNotificationsLoaded(ArrayList<NotificationListModel> notificationList, boolean showLoading) {
        // All three fields are stored before updateView, which reads them rather than the
        // arguments.
        this.showLoading = showLoading;
        this.loadState = ServiceStatus.SUCCESS;
        this.notifications = notificationList;

        updateView();
    }

    @Override
    public void onNotificationStatusChanged(boolean fromNotificationCenter) {
        if (fromNotificationCenter) {
            // Needs an attached view. Opening from the notification center also clears AppState's
            // logged-in flag.
            getView().openNotificationList();
            AppState.getInstance().setLoggedIn(false);
        }
    }

    @Override
    public void onError(ErrorModel error, boolean showToastMessage) {
        // Set before the view check, so the state reflects the failure even with no view attached.
        loadState = ServiceStatus.FAILURE;
        if (getView() != null) {
            // Without the flag, the failure only shows the empty state, with no message and no
            // change to progress.
            if (showToastMessage) {
                // Session or connectivity errors go to dispatchError only when isLoadFinished
                // holds. Otherwise they are shown like any other error, with progress dismissed
                // and the empty state displayed.
                if (error.getGenericErrorType() != null && (error.getGenericErrorType() == ErrorModel.GenericErrorType.TOKEN_EXPIRED
                        || error.getGenericErrorType() == ErrorModel.GenericErrorType.REACHABILITY) && isLoadFinished()) {
                    //dispatch error
                    dispatchError(error, getView());
                } else {
                    getView().dismissProgress();
                    getView().showError(error);
                    getView().showEmptyNotifications();
                }
            } else view.showEmptyNotifications();
        }
    }

}
