/*
 * Request side of the screen's data flow. The presenter calls the three fetch methods, and in the
 * implementation shown here the results come back asynchronously through the
 * ChangeContributionView registered with setView, which must happen first.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContractDetailParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;

public interface ChangeContributionInteractor {
    void setView(ChangeContributionView view);

    void fetchContributionInfo(ContractDetailParameters contractDetailParameters);

    void calculatePension(PensionCalculateParameter pensionCalculateParameter);

    void submitContributionAmount(SubmitContributionAmountParameters parameters);
}
