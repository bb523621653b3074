/*
 * Contract for the network side of the calculation screen: each call posts one parameter object
 * and reports back only through the presenter given to setPresenter, so that presenter must be set
 * before any reply can arrive.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DreamRetirementParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;

public interface CalculationBaseApi {

	void setPresenter(CalculationBasePresenter presenter);

	void calculatePension(PensionCalculateParameters parameters);

	void calculateDreamRetirement(DreamRetirementParameter parameters);

	void submitContributionAmount(SubmitContributionAmountParameters parameters);

	void checkPensionContracts(CheckPensionContractsParameters parameters);
}
