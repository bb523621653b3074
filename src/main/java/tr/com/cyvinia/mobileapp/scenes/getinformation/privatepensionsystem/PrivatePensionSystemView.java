/*
 * Screen callbacks the presenter drives: one error per empty input and the result display. General
 * errors arrive through ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ChangeContributionResponseModel;

public interface PrivatePensionSystemView extends ErrorView {

    void showBirthdateError();

    void showMonthlyContributionError();

    void showInitialFundsError();

    void showCalculationResult(ChangeContributionResponseModel response);
}
