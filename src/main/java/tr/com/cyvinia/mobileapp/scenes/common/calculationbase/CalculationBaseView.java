/*
 * Screen-side contract that the presenter drives: it reports which result tab is selected and
 * shows results, amount confirmations, success messages and errors, or opens payment with the
 * amount, package code and contract code.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.AmountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;

public interface CalculationBaseView extends ErrorView {

	int getSelectedTabPosition();

	void showContributionUpdated(String nextContributionAmountDate);

	void showContributionAmountChanged(String amount, CalculationSourceScreen calculationSourceScreen);

	void navigateToPayment(AmountModel amount, String packageCode, String contractCode);

	void showCalculationResults();

	void showError(ErrorModel errorModel);
}
