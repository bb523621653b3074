/*
 * Validates the typed identity number, starts the interactor's lookup, and forwards results to the
 * attached view. The constructor registers the presenter with the interactor, so results and
 * errors come back here. The view field stays null outside attachView/detachView, and
 * onApplicationsLoaded checks it before use.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import java.util.List;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.LeadModel;

public class ApplicationStatusByTcknPresenterImpl extends DefaultErrorHandler implements ApplicationStatusByTcknPresenter {
    private ApplicationStatusByTcknInteractor interactor;
    private ApplicationStatusByTcknView view;

    public ApplicationStatusByTcknPresenterImpl(ApplicationStatusByTcknInteractor interactor) {
        this.interactor = interactor;
        this.interactor.setPresenter(this);
    }

    @Override
    public void search(String identityNumber) {
        // Checks run in order: empty input gets the warning_empty_tckn message; otherwise input
        // failing isValidIdentityNumber gets warning_wrong_tckn. Only input passing both checks
        // reaches the network.
        if (identityNumber.length() == 0) {
            String warningMessage = CommonValidators.transformSecondary("warning_empty_tckn");
            getView().showValidationError(warningMessage);
        } else if (!CommonValidators.isValidIdentityNumber(identityNumber)) {
            String warningMessage = CommonValidators.transformSecondary("warning_wrong_tckn");
            getView().showValidationError(warningMessage);
        } else {
            if(this.view != null) {
                this.view.showProgress();
            }
            interactor.loadApplicationStatus(identityNumber);
        }
    }

    @Override
    public void attachView(ApplicationStatusByTcknView view) {
        this.view = view;
    }

    @Override
    public ApplicationStatusByTcknView getView() {
        return view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onApplicationsLoaded(List<ApplicationModel> applications, List<LeadModel> leads) {
        // A result arriving after detachView is dropped, since the activity is gone.
        if(this.view != null) {
            this.view.dismissProgress();
            view.showApplications(applications, leads);
        }
    }
}
