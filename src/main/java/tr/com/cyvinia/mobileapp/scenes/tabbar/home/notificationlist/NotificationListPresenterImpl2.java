/*
 * Drives a notification list screen. It tracks three loads (pension contracts, life insurances and
 * the notification list) in ServiceStatus fields, and it reports finished loading or an error only
 * when all three are done. The constructor registers this object as the interactor's view, and the
 * interactor then calls back into the methods here with results. UI work goes through the item
 * listener, which may be null, so many callbacks check it first. Item check marks and a separate
 * list of removed copies feed submitChanges, which builds one status request and also sets busy
 * mode. After a successful submit, the list reloads unless it has been marked submitted.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import java.util.ArrayList;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.state.AppState;
import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import app.enums.ScreenType;
import app.enums.ServiceStatus;

import app.enums.ContactChannel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ConsentInformationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.NotificationListModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitNotificationParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitNotificationStatusParameter;

/**
 * Presenter for the notification list. Loading counts as done only once the pension contract,
 * life insurance and list requests have each finished, whether they succeeded or failed.
 */
public class NotificationListPresenterImpl2 extends DefaultErrorHandler implements NotificationListView {

    /**
     * Target of all UI calls. It is null after detachItemListener, and several methods return
     * early or skip their work when it is null.
     */
    private NotificationListItemListener itemListener;
    /**
     * Only findPensionContract reads this loader.
     */
    private PensionContractLoader pensionContractLoader;
    /**
     * Filled by toggleItemChecked. An index is appended each time its item turns checked, so the
     * same index can appear more than once.
     */
    private ArrayList<Integer> checkedIndices;
    /**
     * Checked copies of items taken out by removeItemAt. submitChanges sends each one as deleted,
     * and onSubmitSuccess resets this field to null.
     */
    private ArrayList<NotificationListModel> removedNotifications;
    /**
     * Edit mode flag, written only through setEditMode. When it is true, loadNotifications skips
     * showing progress and completeLoading dismisses it.
     */
    private boolean busy = false;
    /**
     * Set by showListError, so that a later load completion can still report the list error once
     * all three loads are done.
     */
    private ErrorModel lastError;
    /**
     * Each load status starts as NOT_STARTED, and areServicesFinished needs all three to report
     * isServiceFinished.
     */
    private ServiceStatus lifeInsurancesStatus = ServiceStatus.NOT_STARTED;
    private ServiceStatus pensionContractsStatus = ServiceStatus.NOT_STARTED;
    private ServiceStatus notificationListStatus = ServiceStatus.NOT_STARTED;
    /**
     * Set to true by sendReadStatus after the list arrives. While it is true, onSubmitSuccess does
     * not reload the list.
     */
    private boolean listSubmitted = false;
    /**
     * True only when a consent map exists and none of the call, SMS and email channels has a true
     * status.
     */
    private boolean consentMissing = false;
    private NotificationListPresenter interactor;
    /**
     * Null until setNotifications runs. removeItemAt, openRedirectionAt, toggleItemChecked and
     * isItemSelected need it set, with a valid index, before they are called.
     */
    private ArrayList<NotificationListModel> notifications;

    /**
     * Registers this object as the interactor's view straight away, so interactor callbacks can
     * reach it from construction on.
     */
    public NotificationListPresenterImpl2(NotificationListPresenter interactor, PensionContractLoader pensionContractLoader, LifeInsuranceLoader lifeInsuranceLoader) {
        this.interactor = interactor;
        this.interactor.attachView(this);
        this.pensionContractLoader = pensionContractLoader;
    }

    /**
     * Clears the check mark on every item except selectedIndex, which keeps its current state. An
     * index outside the list unchecks every item.
     */
    private void uncheckAllExcept(int selectedIndex) {
        for (int i = 0; i < notifications.size(); i++) {
            NotificationListModel item = notifications.get(i);
            if (i != selectedIndex) {
                item.setChecked(false);
            }
        }
    }

    /**
     * Calls the listener without a null check, so callers must make sure one is attached.
     */
    private void displayError(ErrorModel error) {
        itemListener.showItemError(error);
    }

    /**
     * Does nothing without a listener. Otherwise it dismisses progress and sends reachability and
     * token expiry errors to the inherited dispatchError. Every other error, including one with no
     * generic type, goes to displayError.
     */
    private void handleError(ErrorModel error) {
        if (getItemListener() == null) {
            return;
        }
        getItemListener().dismissProgress();
        ErrorModel.GenericErrorType type = error.getGenericErrorType();
        if (type == null) {
            displayError(error);
        } else {
            switch (type) {
                case REACHABILITY:
                case TOKEN_EXPIRED:
                    dispatchError(error, getItemListener());
                    break;
                default:
                    displayError(error);
                    break;
            }
        }
    }

    /**
     * Checked after each load callback. Until it returns true, results and errors are held back.
     */
    private boolean areServicesFinished() {
        return pensionContractsStatus.isServiceFinished() && lifeInsurancesStatus.isServiceFinished() &&
                notificationListStatus.isServiceFinished();
    }

    /**
     * Does nothing when no listener is attached. Progress is dismissed only in busy mode, because
     * loadNotifications only shows it when not busy.
     */
    private void completeLoading() {
        if (itemListener != null) {
            if (isBusy()) {
                getItemListener().dismissProgress();
            }
            getItemListener().onLoadingFinished();
            itemListener.setSelectAllChecked(false);
        }
    }

    /**
     * Sends every current item as read, with its deleted flag taken from its check mark. Unlike
     * submitChanges, it leaves out removed copies, busy mode and progress. It does nothing while
     * the list is null.
     */
    private void submitStatusUpdate() {
        if (notifications != null) {
            SubmitNotificationStatusParameter parameter = new SubmitNotificationStatusParameter();
            List<SubmitNotificationParameter> parameterList = new ArrayList<>();
            for (int i = 0; i < notifications.size(); i++) {
                NotificationListModel notificationListModel = notifications.get(i);
                SubmitNotificationParameter notificationParameter = new SubmitNotificationParameter();
                notificationParameter.setDeleted(notificationListModel.getCheckStatus());
                // Every item is sent as read here, whatever its own stored read status.
                notificationParameter.setRead(true);
                notificationParameter.setRecordId(notificationListModel.getRecordId());
                parameterList.add(notificationParameter);
            }
            parameter.setNotifications(parameterList);
            interactor.submitNotificationStatus(parameter);
        }
    }

    /**
     * Others are unchecked first so that only the removed copy counts as deleted. Example: with 3
     * items, removing index 1 leaves 2 unchecked items and 1 removed item. submitChanges then sends
     * 3 entries, only the removed one with deleted true.
     */
    @Override
    public void removeItemAt(int index) {
        //disable edit mode for other items
        NotificationListModel deletedItem = notifications.get(index);
        uncheckAllExcept(index);
        // The copy is stored checked, and submitChanges always sends removed entries as deleted.
        NotificationListModel updatedItem = new NotificationListModel();
        updatedItem.setChecked(true);
        updatedItem.setName(deletedItem.getName());
        updatedItem.setContent(deletedItem.getContent());
        updatedItem.setRecordId(deletedItem.getRecordId());
        updatedItem.setRead(deletedItem.getReadStatus());
        // Created on first use and reset to null after a successful submit, so removals pile up
        // here until a submit succeeds.
        if (removedNotifications == null) {
            removedNotifications = new ArrayList<>();
        }
        removedNotifications.add(updatedItem);
        // Removing the item shifts every later index down by one, so indices the view holds change
        // after this call.
        notifications.remove(index);
        // submitChanges decides the final mode. It turns busy back on when entries remain to
        // submit.
        setEditMode(false);
        submitChanges(true);
    }

    /**
     * Turns the item's redirection page number into a ScreenType and opens the matching screen.
     * Two cases open the change payment method screen, two open pension details, and any other
     * type does nothing. fromInteger must not return null, because switching on null throws
     * NullPointerException. A listener must be attached.
     */
    @Override
    public void openRedirectionAt(int index) {
        NotificationListModel notification = notifications.get(index);
        Integer redirectionType = notification.getRedirectionPage();
        ScreenType screenType = ScreenType.fromInteger(redirectionType);
        switch (screenType) {
            case PENSION_PAYMENT_TYPE:
                itemListener.openChangePaymentMethod(notification);
                break;
            case CHANGE_CONTRIBUTION_AMOUNT:
                itemListener.openPensionDetails(notification);
                break;
            case MY_PRODUCTS:
                itemListener.openProductsTab(notification);
                break;
            case SAVING_HISTORY:
                itemListener.openSavingHistory(notification);
                break;
            case APPLICATION_LIST:
                itemListener.openApplicationList(notification);
                break;
            case CHANGE_PAYMENT:
                itemListener.openChangePaymentMethod(notification);
                break;
            case IYS:
                itemListener.openPermissionSettingsScreen(notification);
                break;
            case FON_PRO:
                itemListener.openFinancialNewsTab(notification);
                break;
            case FUND_DISTRIBUTION:
                itemListener.openFundDistribution(notification);
                break;
            case RISK_ANALYSIS_SURVEY:
                itemListener.openRiskAnalysisSurvey(notification);
                break;
            case OPPORTUNITIES:
                itemListener.openCampaignsTab(notification);
                break;
            case PENSION_CONTRACT_DETAIL:
                itemListener.openPensionDetails(notification);
                break;
            case CAMPAIGN_DETAIL:
                itemListener.openCampaignDetail(notification);
                break;
            case GOVERNMENT_PAYMENT:
                itemListener.openGovernmentContribution(notification);
                break;
            default:
                break;
        }
    }

    /**
     * Marks the list load as in progress and asks the interactor for it. Progress is shown only
     * outside busy mode, and the listener must be set before this is called.
     */
    @Override
    public void loadNotifications() {
        if (!isBusy()) {
            itemListener.showProgress();
        }
        notificationListStatus = ServiceStatus.IN_PROGRESS;
        interactor.loadNotificationStatus();

    }

    /**
     * Records the failure and keeps the error in lastError. The list is emptied and the error
     * shown only if the other two loads are already done.
     */
    @Override
    public void showListError(ErrorModel errorModel) {
        // Clears the app-wide terms flag on every list error, even when no listener is attached.
        AppState.getInstance().setTermsAccepted(false);
        notificationListStatus = ServiceStatus.FAILURE;
        if (getItemListener() != null) {
            getItemListener().onLoadingFinished();
            lastError = errorModel;
            // Example: if pension contracts are still IN_PROGRESS, nothing more happens now. When
            // they later succeed, onPensionContractsLoaded finds the list in FAILURE with
            // lastError set and calls handleError.
            if (areServicesFinished()) {
                getItemListener().dismissProgress();
                setNotifications(new ArrayList<>());
                handleError(lastError);
            }
        }
    }


    /**
     * A failed consent lookup counts as consent not missing, so the banner refreshes with
     * consentMissing set to false.
     */
    @Override
    public void onConsentInformationError() {
        consentMissing = false;
        if (getItemListener() != null) {
            getItemListener().refreshConsentBanner();
        }

    }

    /**
     * When this is the last load to finish, it completes loading if the list succeeded, or reports
     * the stored list error if the list failed.
     */
    @Override
    public void onPensionContractsLoaded() {
        pensionContractsStatus = ServiceStatus.SUCCESS;
        if (areServicesFinished()) {
            if (notificationListStatus == ServiceStatus.SUCCESS) {
                completeLoading();
            } else if (lastError != null && notificationListStatus == ServiceStatus.FAILURE) {
                handleError(lastError);
            }
        }
    }

    public boolean isBusy() {
        return busy;
    }

    @Override
    public void setItemListener(NotificationListItemListener listener) {
        itemListener = listener;
    }


    /**
     * Marks the list as submitted after sending read flags, so that the following onSubmitSuccess
     * does not reload. Without the flag, each load would trigger a submit, and each submit would
     * trigger another load.
     */
    public void sendReadStatus() {
        submitStatusUpdate();
        listSubmitted = true;
    }

    public NotificationListItemListener getItemListener() {
        return itemListener;
    }

    /**
     * Mirror of onPensionContractsLoaded for the life insurance load. Whichever load finishes last
     * decides the outcome.
     */
    @Override
    public void onLifeInsurancesLoaded() {
        lifeInsurancesStatus = ServiceStatus.SUCCESS;
        if (areServicesFinished()) {
            if (notificationListStatus == ServiceStatus.SUCCESS) {
                completeLoading();
            } else if (lastError != null && notificationListStatus == ServiceStatus.FAILURE) {
                handleError(lastError);
            }
        }
    }

    /**
     * Stores the list and completes loading if the other two loads are already done. It then
     * reports every item as read, even when loading is not yet complete.
     */
    @Override
    public void showNotifications(ArrayList<NotificationListModel> models) {
        notificationListStatus = ServiceStatus.SUCCESS;
        setNotifications(models);
        if (areServicesFinished()) {
            completeLoading();
        }
        sendReadStatus();

    }

    /**
     * Submit errors go straight to the inherited dispatchError, without dismissing progress or
     * changing busy mode.
     */
    @Override
    public void showSubmitError(ErrorModel error) {
        if (getItemListener() != null) {
            dispatchError(error, getItemListener());
        }
    }

    /**
     * Looks up a contract by package code and contract code through the loader.
     */
    @Override
    public PensionContractModel findPensionContract(String packageCode, String contractCode) {
        if (pensionContractLoader != null) {
            return pensionContractLoader.findContract(packageCode, contractCode);
        }
        // No loader means no contract.
        return null;
    }

    /**
     * The error is shown only when this is the last load to finish. If another load finishes
     * later, this error is not reported.
     */
    @Override
    public void onLifeInsurancesError(ErrorModel error) {
        lifeInsurancesStatus = ServiceStatus.FAILURE;
        if (areServicesFinished()) {
            handleError(error);
        }
    }

    /**
     * Keeps the given list itself, so check marks set here change the same objects the caller
     * holds.
     */
    public void setNotifications(ArrayList<NotificationListModel> notifications) {
        this.notifications = notifications;
    }

    /**
     * Both loads are marked in progress before either starts, so a list result arriving in between
     * does not count as all loads finished.
     */
    @Override
    public void loadLifeInsurancesAndPensionContracts() {
        lifeInsurancesStatus = ServiceStatus.IN_PROGRESS;
        pensionContractsStatus = ServiceStatus.IN_PROGRESS;
        interactor.loadLifeInsurances();
        interactor.loadPensionContracts();
    }


    @Override
    public void uncheckAllItems() {
        if (notifications != null) {
            for (NotificationListModel model : notifications) {
                model.setChecked(false);
            }
        }
    }

    @Override
    public void setListSubmitted(boolean submitted) {
        listSubmitted = submitted;
    }

    /**
     * Only changes check marks. submitChanges is what turns them into deletions.
     */
    @Override
    public void checkAllItems() {
        if (notifications != null) {
            for (NotificationListModel model : notifications) {
                model.setChecked(true);
            }
        }
    }

    /**
     * Flips one item's check mark. When the item becomes checked, its index is appended to
     * checkedIndices, which is created on first use.
     */
    @Override
    public void toggleItemChecked(int index) {

        if (checkedIndices == null) {
            checkedIndices = new ArrayList<>();
        }
        notifications.get(index).setChecked(!notifications.get(index).getCheckStatus());
        if (notifications.get(index).getCheckStatus()) {
            checkedIndices.add(index);
        }
    }

    /**
     * Builds one entry per current item, marked deleted when it is checked, then one entry per
     * removed copy, always marked deleted. Busy mode and list visibility are then chosen by how
     * many items are checked. The request goes out only when a listener is attached, and only then
     * is progress shown.
     */
    @Override
    public void submitChanges(boolean showProgress) {
        SubmitNotificationStatusParameter parameter = new SubmitNotificationStatusParameter();
        List<SubmitNotificationParameter> parameterList = new ArrayList<>();
        if (notifications != null) {
            for (NotificationListModel notificationListModel : notifications) {
                SubmitNotificationParameter notificationParameter =
                        new SubmitNotificationParameter();
                notificationParameter.setDeleted(notificationListModel.getCheckStatus());
                // The stored read status passes through unchanged here, unlike in
                // submitStatusUpdate.
                notificationParameter.setRead(notificationListModel.getReadStatus());
                notificationParameter.setRecordId(notificationListModel.getRecordId());
                parameterList.add(notificationParameter);
            }
        }
        if (removedNotifications != null && removedNotifications.size() > 0) {
            for (NotificationListModel notificationListModel : removedNotifications) {
                SubmitNotificationParameter notificationParameter =
                        new SubmitNotificationParameter();
                notificationParameter.setDeleted(true);
                notificationParameter.setRead(notificationListModel.getReadStatus());
                notificationParameter.setRecordId(notificationListModel.getRecordId());
                parameterList.add(notificationParameter);
            }
        }

        parameter.setNotifications(parameterList);
        // An empty list has 0 of 0 items checked, so it also takes this branch: the list is hidden
        // and any removed copies are still sent.
        if (notifications != null && notifications.size() == countChecked(notifications)) {
            setEditMode(false);
            if (getItemListener() != null) {
                getItemListener().hideNotificationList();
            }
        } else if ((notifications == null || countChecked(notifications) == 0) && (removedNotifications == null ||
                removedNotifications.size() == 0)) {
            setEditMode(false);
            return;
        } else {
            setEditMode(true);
            if (getItemListener() != null) {
                getItemListener().showNotificationList();
            }
        }
        if (getItemListener() != null) {
            if (showProgress) {
                getItemListener().showProgress();
            }
            interactor.submitNotificationStatus(parameter);
        }
    }

    /**
     * Counts the items whose check mark is set. An empty list gives 0.
     */
    private int countChecked(List<NotificationListModel> models) {
        int count = 0;
        for (int i = 0; i < models.size(); i++) {
            NotificationListModel item = models.get(i);
            if (item.getCheckStatus()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Clears removed copies first, even without a listener, so they are not sent again. Then it
     * dismisses progress and reloads the list unless listSubmitted is true.
     */
    @Override
    public void onSubmitSuccess() {
        removedNotifications = null;
        if (getItemListener() != null) {
            getItemListener().dismissProgress();
            if (!listSubmitted) {
                loadNotifications();
            }
        }
    }

    /**
     * Returns the live list, so any edits by callers change this presenter's state.
     */
    @Override
    public ArrayList<NotificationListModel> getNotifications() {
        return notifications;
    }

    /**
     * The only writer of busy. removeItemAt and submitChanges both set it through here.
     */
    @Override
    public void setEditMode(boolean b) {
        busy = b;
    }

    @Override
    public boolean isConsentMissing() {
        return consentMissing;
    }

    @Override
    public boolean isItemSelected(int index) {
        // The index must be within the current list.
        return notifications.get(index).getCheckStatus();
    }

    /**
     * After this, loadNotifications and openRedirectionAt must not be called, because they use the
     * listener without checking it.
     */
    @Override
    public void detachItemListener() {
        itemListener = null;
    }

    /**
     * consentMissing is left unchanged when no listener is attached. Example: call false, SMS
     * absent and email false gives true, while any single true status gives false.
     */
    @Override
    public void showConsentInformation(ConsentInformationModel model) {
        boolean phoneDenied = hasConsent(model, ContactChannel.CALL.getValue());
        boolean smsDenied = hasConsent(model, ContactChannel.SMS.getValue());
        boolean emailDenied = hasConsent(model, ContactChannel.EMAIL.getValue());
        if (itemListener != null) {
            if (model.getConsents() != null && !phoneDenied && !smsDenied &&
                    !emailDenied) {
                consentMissing = true;
                getItemListener().refreshConsentBanner();
                return;
            }
            consentMissing = false;
            getItemListener().refreshConsentBanner();
        }
    }

    /**
     * Shown only if this is the last load to finish, as in onLifeInsurancesError.
     */
    @Override
    public void onPensionContractsError(ErrorModel model) {
        pensionContractsStatus = ServiceStatus.FAILURE;
        if (areServicesFinished()) {
            handleError(model);
        }
    }

    /**
     * Returns the stored status for the given channel value. It returns false when the model, the
     * map, the entry or the status is null.
     */
    private boolean hasConsent(ConsentInformationModel consentInformation, int type) {
        if (consentInformation != null && consentInformation.getConsents() != null &&
                consentInformation.getConsents().get(type) != null &&
                consentInformation.getConsents().get(type).getStatus() != null) {
            return consentInformation.getConsents().get(type).getStatus();
        } else {
            return false;
        }
    }

    @Override
    public void loadConsentInformation() {
        interactor.loadConsentInformation();
    }
}
