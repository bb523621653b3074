/*
 * Contract between the support screen, its interactor and the network callbacks. The screen
 * attaches itself, triggers loadForm and submitForm, and reads the subjects, channels and
 * parameter built from the loaded form. The interactor reports results through onFormLoaded,
 * onFormSubmitted, onError and the inherited error handler, which it calls with getView.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.ChannelModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.SubjectModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.getsupport.SupportFormModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitSupportFormParameter;

public interface GetSupportPresenter extends ErrorHandler {

    void loadForm();

    void submitForm();

    void detachView();

    void showEmailError();

    void showIdentityError();

    void hideIdentityError();

    void onError(ErrorModel errorModel);

    void onFormLoaded(SupportFormModel formModel);

    void hideEmailError();

    void onFormSubmitted();

    void attachView(GetSupportView view);

    GetSupportView getView();

    SubjectModel[] getSubjects();

    ChannelModel[] getChannels();

    SubmitSupportFormParameter getParameter();
}
