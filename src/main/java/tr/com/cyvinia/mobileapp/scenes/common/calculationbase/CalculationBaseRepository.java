/*
 * Sends the screen's four requests as JSON posts through ApiClient and turns each reply into one
 * presenter callback. Errors go either to the presenter's handleError together with its view, or
 * to onCalculationError. Successes become PensionCalculateModel objects or plain step
 * notifications. setPresenter must be called before any reply arrives, since every callback uses
 * the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import androidx.annotation.NonNull;

import app.base.Marker;
import app.enums.OperationType;
import app.network.ApiClient;

import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionCalculateModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.DreamRetirementParameter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.PensionCalculateParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContributionAmountParameters;

public class CalculationBaseRepository extends Marker implements CalculationBaseApi {

	private ApiClient apiClient;
	/**
	 * Set through setPresenter rather than the constructor, and read only inside the asynchronous
	 * callbacks.
	 */
	private CalculationBasePresenter presenter;

	public CalculationBaseRepository(ApiClient apiClient) {
		this.apiClient = apiClient;
	}

	@Override
	public void checkPensionContracts(CheckPensionContractsParameters parameters) {
		// The reply body is not read: success only signals onContractsChecked, and every error
		// goes to the generic handler.
		apiClient.postJson("https://api.example/maf-ui-bff-mobile/api/mobile/pensionPayment/checkPensionContracts", null, parameters.toJSON(), new ApiClient.ApiCallback() {
			@Override
			public void onError(ErrorModel errorModel) {
				presenter.handleError(errorModel, presenter.getView());
			}

			@Override
			public void onSuccess(@NonNull Object response) {
				presenter.onContractsChecked();
			}
		});
	}

	@Override
	public void setPresenter(CalculationBasePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void calculatePension(PensionCalculateParameters parameters) {
		apiClient.postJson("https://api.example/maf-ui-bff-mobile/api/mobile/customer/pensionCalculate", null, parameters.toJSON(), new ApiClient.ApiCallback() {
			@Override
			public void onError(ErrorModel errorModel) {
				ErrorModel.GenericErrorType errorType = errorModel.getGenericErrorType();
				// Only connectivity and expired-token failures take the generic route; every other
				// error, including one without a generic type, is passed to onCalculationError.
				if (errorType != null &&
					(errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
					presenter.handleError(errorModel, presenter.getView());
				} else {
					presenter.onCalculationError(errorModel);
				}
			}

			@Override
			public void onSuccess(@NonNull Object response) {
				// The cast requires the reply to be a JSONObject.
				PensionCalculateModel pensionCalculateModel = new PensionCalculateModel((JSONObject) response);
				presenter.onPensionCalculated(pensionCalculateModel);
			}
		});
	}

	@Override
	public void calculateDreamRetirement(DreamRetirementParameter parameters) {
		apiClient.postJson("https://api.example/maf-ui-bff-mobile/api/mobile/customer/dreamRetirement", null, parameters.toJSON(), new ApiClient.ApiCallback() {
			@Override
			public void onError(ErrorModel errorModel) {
				ErrorModel.GenericErrorType errorType = errorModel.getGenericErrorType();
				if (errorType != null &&
					(errorType == ErrorModel.GenericErrorType.REACHABILITY || errorType == ErrorModel.GenericErrorType.TOKEN_EXPIRED)) {
					presenter.handleError(errorModel, presenter.getView());
				} else {
					presenter.onCalculationError(errorModel);
				}
			}

			@Override
			public void onSuccess(@NonNull Object response) {
				// Same model and callback as calculatePension, but built with the two-argument
				// constructor.
				PensionCalculateModel pensionCalculateModel = new PensionCalculateModel((JSONObject) response, 1);
				presenter.onPensionCalculated(pensionCalculateModel);
			}
		});
	}

	@Override
	public void submitContributionAmount(SubmitContributionAmountParameters parameters) {
		apiClient.postJson("https://api.example/maf-ui-bff-mobile/api/mobile/pensionPayment/submitContributionAmount", null, parameters.toJSON(), new ApiClient.ApiCallback() {
			@Override
			public void onError(ErrorModel errorModel) {
				presenter.handleError(errorModel, presenter.getView());
			}

			@Override
			public void onSuccess(@NonNull Object response) {
				// The outcome follows the request's own process type compared with OperationType
				// ordinals: CHECK leads to onCheckSuccess and PROCESS to onProcessSuccess, while
				// any other value triggers no callback.
				int processType = parameters.getProcessType();
				if (processType == OperationType.CHECK.ordinal()) {
					presenter.onCheckSuccess();
				} else if (processType == OperationType.PROCESS.ordinal()) {
					presenter.onProcessSuccess();
				}
			}
		});
	}
}
