/*
 * Mediates between the contact-us view and its interactor. Actions from the view show progress and
 * call the interactor, and the interactor's callbacks dismiss progress and update the view. Every
 * view call is behind a null check, so results that arrive after detachView are dropped, while the
 * loaded model and request are kept. Logout runs as a chain of three requests: logout, then
 * version check, then start login with the stored uuid. Each step is started from the previous
 * step's callback.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import app.base.DefaultErrorHandler;
import app.state.AppState;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus.model.ContactChannel;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ContactUsModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContactUsParameters;

import app.enums.ContactMethod;

/**
 * Keeps the loaded channels and subjects and the request being filled. The dialogs store the
 * 1-based row of the chosen channel and subject in the request; submitting checks that both are
 * chosen, that the chosen channel's field (email or phone) is valid and that a message is written.
 */
public class ContactUsPresenterImpl extends DefaultErrorHandler implements ContactUsPresenter {

    private ContactUsInteractor interactor;
    private ContactUsView view;
    private ContactUsModel contactUsModel;
    /**
     * The request the channel and subject dialogs fill. After a successful submit it is replaced
     * by an empty one, so the next form starts blank.
     */
    private SubmitContactUsParameters contactRequest = new SubmitContactUsParameters();
    /**
     * Device identifier from setUuid. It stays null until set and is sent as it is by the
     * start-login step.
     */
    private String uuid;

    public ContactUsPresenterImpl(ContactUsInteractor interactor) {
        this.interactor = interactor;
        // The presenter registers itself with the interactor at construction, so the interactor's
        // callbacks reach this instance even before a view is attached.
        interactor.attachPresenter(this);
    }

    @Override
    public void attachView(ContactUsView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public ContactUsView getView() {
        return view;
    }

    @Override
    public void loadContactUs() {
        // With no view attached nothing is requested, so progress is never started without a
        // screen to show it.
        if (view != null) {
            view.showProgress();
            interactor.loadContactUs();
        }
    }

    @Override
    public void onContactUsLoaded(ContactUsModel model) {
        contactUsModel = model;
        if (view != null) {
            view.dismissProgress();
            view.showContactUs();
        }
    }

    @Override
    public ContactUsModel getContactUsModel() {
        return contactUsModel;
    }

    @Override
    public String getCustomerServicePhone() {
        // Returns an empty string until the form has loaded.
        return contactUsModel != null ? contactUsModel.getCustomerCenterPhone() : "";
    }

    @Override
    public void onCustomerServicePhoneClicked(String phone) {
        if (view != null) view.trackEvent("Müşteri_Hizmetleri_Arama", "", "", null);
    }

    @Override
    public SubmitContactUsParameters getContactRequest() {
        return contactRequest;
    }

    @Override
    public void submitContactForm(String email, String phone, String text) {
        // Without a view, neither alerts nor progress can be shown, so nothing is validated or
        // sent.
        if (view == null) return;
        String warning = CommonValidators.transformSecondary("general_warning");
        ContactMethod method = chosenMethod();
        // The checks run in order. A missing subject, channel or text, or an empty phone on the
        // phone channel, gives the empty-form warning. Only after that is the email format
        // checked, and only for the email channel. Example: channel PHONE with phone "   " trims
        // to empty and fails here.
        if (contactRequest.getSubjectID().isEmpty() || method == null || text.trim().isEmpty()
                || (method == ContactMethod.PHONE && phone.trim().isEmpty())) {
            view.showAlert(CyviniaAlertView.AlertType.ERROR, warning, CommonValidators.transformSecondary("warning_empty_contact_form"), null);
        } else if (method == ContactMethod.EMAIL && !AppUtils.isValidEmail(email)) {
            view.showAlert(CyviniaAlertView.AlertType.ERROR, warning, CommonValidators.transformSecondary("warning_wrong_email"), null);
        } else {
            // Only the chosen channel's field is sent; the other field is set to an empty string.
            contactRequest.setEmail(method == ContactMethod.EMAIL ? email : "");
            contactRequest.setPhoneNumber(method == ContactMethod.PHONE ? phone : "");
            contactRequest.setText(text);
            view.showProgress();
            interactor.submitContactForm(contactRequest);
        }
    }

    /** The channel whose 1-based row the channel dialog stored, or null before one is chosen. */
    private ContactMethod chosenMethod() {
        // Example: channelID "2" gives row 1, the second channel. "0" gives row -1, and a number
        // above the list size gives a row past the end. Both return null, so submit shows the
        // empty-form warning.
        if (contactUsModel == null || contactRequest.getChannelID().isEmpty()) return null;
        int row = Integer.parseInt(contactRequest.getChannelID()) - 1;
        if (row < 0 || row >= contactUsModel.getChannels().size()) return null;
        ContactChannel channel = contactUsModel.getChannels().get(row);
        return channel.getChannelType();
    }

    @Override
    public void onContactFormSubmitted() {
        // The new request drops the submitted choices and text.
        contactRequest = new SubmitContactUsParameters();
        if (view != null) {
            view.dismissProgress();
            view.showSubmitSuccess();
        }
    }

    @Override
    public void onError(ErrorModel errorModel) {
        if (view != null) {
            view.dismissProgress();
            view.showError(errorModel);
        }
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void logout() {
        if (view != null) {
            view.showProgress();
            interactor.logout();
        }
    }

    @Override
    public void onLogoutSuccess() {
        // The user is cleared only while a view is attached. Without a view the chain stops here,
        // before the version check.
        if (view != null) {
            AppState.getInstance().setUser(null);
            interactor.checkVersion();
        }
    }

    @Override
    public void onVersionChecked() {
        // There is no view check here, so start login runs even after detach. Its result callbacks
        // then do nothing without a view.
        interactor.startLogin(uuid);
    }

    @Override
    public void onStartLoginSuccess(User user) {
        if (view != null) {
            view.dismissProgress();
            view.showUserName(user.getName(), user.getSurname());
        }
    }

    @Override
    public void onStartLoginError() {
        if (view != null) {
            view.dismissProgress();
            view.showLoginFailed();
        }
    }
}
