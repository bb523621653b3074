/*
 * Holds the attached view and the application model. It turns a cancel request into a parameter
 * object for the interactor, and it turns the interactor's success callbacks into view calls.
 * cancelLead and both success callbacks check for a view first, so calls that arrive after
 * detachView change nothing on screen. Failures are handled by the inherited DefaultErrorHandler,
 * which the interactor calls with this presenter's view.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.ApplicationStep;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CancelLeadParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;

public class ApplicationStatusPresenterImpl extends DefaultErrorHandler implements ApplicationStatusPresenter {

    private ApplicationStatusInteractor interactor;
    private ApplicationStatusView view;
    private ApplicationModel applicationModel;


    public ApplicationStatusPresenterImpl(ApplicationStatusInteractor interactor) {
        this.interactor = interactor;
        // Registers this presenter as the interactor's callback target. The interactor stays bound
        // to this presenter from then on.
        interactor.attachPresenter(this);
    }

    @Override
    public void onLeadCancelled() {
        // Dismisses the progress shown by cancelLead before the success alert appears.
        if (getView() != null){
            getView().dismissProgress();
            getView().showCancelLeadSuccess();
        }
    }

    @Override
    public List<ApplicationStep> getStepDetails() {
        // Requires setApplicationModel to have been called; with a null model this line throws.
        // The steps come back in descending order, so orders 1, 3, 2 are returned as 3, 2, 1.
        ArrayList<ApplicationStep> applicationSteps = applicationModel.getStepDetails();
        if(applicationSteps != null) {
            // highest order first
            Collections.sort(applicationSteps, new Comparator<ApplicationStep>() {
                @Override
                public int compare(ApplicationStep o1, ApplicationStep o2) {
                    // Subtracting o1 from o2 gives a positive result when o2 has the larger order,
                    // which places larger orders first.
                    return o2.getOrder() - o1.getOrder();
                }
            });
        }
        return applicationSteps;
    }

    @Override
    public void cancelLead(String leadId) {
        // With no view nothing is sent, so a tap after detach makes no request.
        if (getView() != null){
            getView().showProgress();
            CancelLeadParameter cancelLeadParameter = new CancelLeadParameter();
            cancelLeadParameter.setLeadId(leadId);
            interactor.cancelLead(cancelLeadParameter);
        }
    }

    @Override
    public void onFundChangeCancelled() {
        if (getView() != null){
            getView().dismissProgress();
            getView().showCancelFundChangeSuccess();
        }
    }

    @Override
    public void attachView(ApplicationStatusView view) {
        this.view = view;
    }

    @Override
    public ApplicationStatusView getView() {
        return view;
    }

    @Override
    public void detachView() {
        // After this, onLeadCancelled, onFundChangeCancelled and cancelLead do nothing.
        view = null;
    }

    /**
     * Shows progress and then sends the request. The package and contract codes are copied into it
     * as given, null included, and onFundChangeCancelled later dismisses the progress.
     */
    @Override
    public void cancelFundChange(String packageCode, String contractCode) {

        view.showProgress();
        ContractDetailParameters cancelFundChangeParameters = new ContractDetailParameters();
        cancelFundChangeParameters.setPackageCode(packageCode);
        cancelFundChangeParameters.setContractCode(contractCode);

        interactor.cancelFundChange(cancelFundChangeParameters);

    }

    /**
     * The model is only stored here; getStepDetails reads it later.
     */
    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }


}
