/*
 * Coordinates the calculation screen between CalculationBaseView and CalculationBaseApi. It keeps
 * the result detail and result lists, receives the repository's success and error callbacks, and
 * tells the attached view what to show. A view must be attached before any callback reaches
 * getView. The result bundle must be set before the result lists or the source screen type are
 * read.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import java.util.ArrayList;

import app.base.ErrorHandler;
import app.enums.OperationType;

import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultCell;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationResultDetail;
import tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model.CalculationSourceScreen;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionCalculateModel;

public interface CalculationBasePresenter extends ErrorHandler {


	void onCalculationError(ErrorModel error);

	void onPensionCalculated(PensionCalculateModel pensionCalculateModel);

	void processAction(OperationType operationType);

	void executeAction(OperationType operationType);

	void showDreamRetirement();

	void calculateContributionAmount();

	void onCheckSuccess();

	void onProcessSuccess();

	void onContractsChecked();

	CalculationResultDetail getCalculationResultBundle();

	void setCalculationResultBundle(CalculationResultDetail calculationResultBundle);

	ArrayList<CalculationResultCell> getResultCells();

	ArrayList<CalculationResultCell> getAlternativeResultCells();

	CalculationSourceScreen getCalculationResultType();

	CalculationBaseView getView();

	void attachView(CalculationBaseView view);

	void detachView();
}
