/*
 * Holds the support form's state and sits between the screen and the interactor. Field-change
 * callbacks from the activity fill a SubmitSupportFormParameter and rerun validateForm, which
 * enables sending once the required fields are set. loadForm and submitForm start interactor
 * requests whose callbacks arrive back here. Every view call is guarded by a null check, because
 * detachView can clear the view while a request is still running.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import java.util.List;

import app.base.DefaultErrorHandler;
import app.enums.ContactType;
import app.state.AppUtils;

import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.ChannelModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.SubjectModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.SupportFormModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitSupportFormParameter;

public class GetSupportPresenterImpl extends DefaultErrorHandler implements GetSupportPresenter, GetSupportActivity.FormFieldListener {

    /**
     * Created by the first field change and replaced by onFormLoaded; null until one of those
     * runs.
     */
    private SubmitSupportFormParameter parameter;

    private GetSupportView view;

    private GetSupportInteractor interactor;

    /**
     * Null until a form loads, never null afterwards: a missing list becomes an empty array.
     */
    private SubjectModel[] subjects;
    private ChannelModel[] channels;

    public GetSupportPresenterImpl(GetSupportInteractor interactor) {

        this.interactor = interactor;
        // The presenter registers itself so the interactor's callbacks can reach it.
        interactor.attach(this);
    }

    @Override
    public void loadForm() {
        // With no attached view nothing is requested, so loadForm must follow attachView.
        if (getView() != null) {
            getView().showProgress();
            interactor.loadForm();
        }
    }

    @Override
    public void hideEmailError() {
        if (getView() != null)
            getView().hideEmailError();
    }

    @Override
    public void onFormLoaded(SupportFormModel formModel) {
        if (getView() != null) {
            getView().dismissProgress();

            // A fresh parameter replaces any values entered before the form finished loading.
            parameter = new SubmitSupportFormParameter();

            List<SubjectModel> subjectList = formModel.getSubjects();

            if (subjectList != null) {
                subjects = new SubjectModel[subjectList.size()];
                // toArray fills the pre-sized array and returns it; a list of 3 subjects gives an
                // array of exactly 3.
                subjects = subjectList.toArray(subjects);
            } else
                subjects = new SubjectModel[0];

            List<ChannelModel> channelsList = formModel.getChannels();

            if (channelsList != null) {
                channels = new ChannelModel[channelsList.size()];
                channels = channelsList.toArray(channels);
            } else
                channels = new ChannelModel[0];

        }
    }

    @Override
    public void submitForm() {

        if (getView() != null) {
            getView().showProgress();
            // The current parameter is sent as it is, without being validated again here.
            interactor.submit(parameter);
        }

    }

    @Override
    public void detachView() {
        // After detach, every guarded view call in this class does nothing, including progress
        // dismissal from late callbacks.
        view = null;
    }

    @Override
    public void showEmailError() {
        if (getView() != null)
            getView().showEmailError();
    }

    @Override
    public void onError(ErrorModel errorModel) {

        if (getView() != null) {
            getView().dismissProgress();
            getView().showError(errorModel.getMessage());
        }
    }

    @Override
    public void showIdentityError() {

        if (getView() != null)
            getView().showIdentityError();

    }

    @Override
    public void hideIdentityError() {
        if (getView() != null)
            getView().hideIdentityError();
    }

    @Override
    public void onFormSubmitted() {
        if (getView() != null) {
            getView().dismissProgress();
            getView().showSuccess();
        }
    }

    @Override
    public void attachView(GetSupportView view) {
        this.view = view;
    }

    @Override
    public GetSupportView getView() {
        return view;
    }

    @Override
    public SubjectModel[] getSubjects() {
        return subjects;
    }

    @Override
    public ChannelModel[] getChannels() {
        return channels;
    }

    @Override
    public SubmitSupportFormParameter getParameter() {
        return parameter;
    }

    @Override
    public void onNameChanged(CharSequence name) {

        // Each field callback creates the parameter if needed, because text can change before
        // onFormLoaded; validateForm needs it to be non-null.
        if (parameter == null)
            parameter = new SubmitSupportFormParameter();

        // Stored untrimmed; validateForm trims only when checking for blanks.
        parameter.setName(name.toString());

        validateForm();
    }

    @Override
    public void onSurnameChanged(CharSequence surname) {

        if (parameter == null)
            parameter = new SubmitSupportFormParameter();

        parameter.setSurname(surname.toString());

        validateForm();
    }

    @Override
    public void onEmailChanged(CharSequence email) {

        if (parameter == null)
            parameter = new SubmitSupportFormParameter();

        // An invalid email is never stored. It clears the previous email in parameter, and
        // validation is skipped.
        if (!AppUtils.isValidEmail(email.toString())) {
            parameter.setEmail(null);
            if (getView() != null) {
                getView().showInvalidInput();
            }
        } else {
            parameter.setEmail(email.toString());
            validateForm();

        }

    }

    @Override
    public void onPhoneChanged(CharSequence phoneNumber) {

        if (parameter == null)
            parameter = new SubmitSupportFormParameter();

        // Stored without checks here; validateForm requires exactly 10 characters when the phone
        // channel is chosen.
        parameter.setPhoneNumber(phoneNumber.toString());

        validateForm();

    }

    @Override
    public void onIdentityChanged(CharSequence identityNumber) {

        // An invalid identity number is never stored. It clears the previous value, and
        // validation is skipped.
        if (!CommonValidators.isValidIdentityNumber(identityNumber.toString())) {
            // Unlike the other handlers, an invalid value here does not create the parameter.
            if (parameter != null)
                parameter.setIdentityNo(null);
            if (getView() != null)
                getView().showInvalidInput();
        } else {
            if (parameter == null)
                parameter = new SubmitSupportFormParameter();

            parameter.setIdentityNo(identityNumber.toString());
            validateForm();
        }

    }

    @Override
    public void onDetailChanged(CharSequence detail) {

        // Trimmed before storing, so detail that is only whitespace becomes empty and fails
        // validation.
        String detailText = detail.toString().trim();

        if (parameter == null)
            parameter = new SubmitSupportFormParameter();

        parameter.setText(detailText);
        validateForm();

    }

    @Override
    public void notifySubjectChanged() {
        validateForm();
    }

    @Override
    public void notifyChannelChanged() {
        validateForm();
    }

    // Enables sending only when every required field and the selected channel's contact value are filled in
    private void validateForm() {

        // Name and surname are checked after trimming, identity and detail text by raw length, and
        // both a channel and a subject must be chosen. Example: a name of two spaces trims to
        // length 0, so showInvalidInput is called.
        if (parameter.getName() == null || parameter.getName().trim().length() <= 0
                || parameter.getSurname() == null || parameter.getSurname().trim().length() <= 0
                || parameter.getIdentityNo() == null || parameter.getIdentityNo().length() <= 0
                || parameter.getText() == null || parameter.getText().length() <= 0
                || parameter.getChannel() == null
                || parameter.getSubject() == null) {
            // Failure is reported only through showInvalidInput; this method never calls anything
            // that disables the send button.
            if (getView() != null)
                getView().showInvalidInput();

            return;
        } else {

            // Once the base fields are set, the chosen channel decides. EMAIL needs a stored
            // email, which onEmailChanged keeps only when it is valid. PHONE needs exactly 10
            // characters, so "555123456" (9) fails and "5551234567" passes. Any other channel gets
            // neither call.
            if (parameter.getChannel() == ContactType.EMAIL) {
                if (parameter.getEmail() != null) {
                    if (getView() != null)
                        getView().enableSendButton();
                } else {
                    if (getView() != null)
                        getView().showInvalidInput();
                    return;
                }
            } else if (parameter.getChannel() == ContactType.PHONE) {
                if (parameter.getPhoneNumber() != null && parameter.getPhoneNumber().length() == 10) {
                    if (getView() != null)
                        getView().enableSendButton();

                } else {
                    if (getView() != null)
                        getView().showInvalidInput();
                    return;
                }
            }
        }
    }

}
