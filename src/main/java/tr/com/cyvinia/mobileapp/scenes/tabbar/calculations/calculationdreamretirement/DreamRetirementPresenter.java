/*
 * Actions the dream retirement screen asks of its presenter; attachView has to come first, because
 * the implementation reports each request's outcome through the attached view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DreamRetirementParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;

public interface DreamRetirementPresenter {

    void loadCurrentCalculations();

    void attachView(DreamRetirementView view);

    void calculateDreamRetirement(DreamRetirementParameter parameter);

    void submitContributionAmount(SubmitContributionAmountParameters parameters);
}
