/*
 * Lists the requests the contribution-amount screen can make. Each method except attachView starts
 * one network call and reports back only through the view given to attachView, never by a return
 * value. attachView therefore has to come first. Contract checks, deposit transfers, calculations
 * and contribution submission take parameter objects, while payment type and current calculations
 * need only codes or nothing.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DepositMoneyTransferParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateWithoutParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;

public interface ContributionAmountPresenter {

    void submitContactForm(int from, int type, Integer productId);

    /**
     * Must be called before any reply can arrive, because every reply is delivered to this view.
     */
    void attachView(ContributionAmountView view);

    void checkPensionContracts(CheckPensionContractsParameters parameters);

    void depositMoneyTransfer(DepositMoneyTransferParameters depositMoneyTransferParameters);

    void calculatePension(PensionCalculateParameter pensionCalculateParameter);

    void calculatePensionWithoutPolicy(PensionCalculateWithoutParameter pensionCalculateParameter);

    void submitContributionAmount(SubmitContributionAmountParameters submitContributionAmountParameter);

    void fetchPaymentType(String packageCode, String contractCode);

    void fetchCurrentCalculations();
}
