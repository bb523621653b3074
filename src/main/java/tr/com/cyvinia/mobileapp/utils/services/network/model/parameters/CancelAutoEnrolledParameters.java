/*
 * Carries a package code, a contract code and a numeric process type, set by the constructor or by
 * setters. Of the two forms, only toHashMap builds a result.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONObject;

public class CancelAutoEnrolledParameters implements BaseParameter {
	private String packageCode;
	private String contractCode;
	private int processType;

	public CancelAutoEnrolledParameters(String packageCode, String contractCode, int processType)
	{
		this.packageCode = packageCode;
		this.contractCode = contractCode;
		this.processType = processType;
	}

	public String getContractCode() {
		return contractCode;
	}

	public String getPackageCode() {
		return packageCode;
	}

	public int getProcessType() {
		return processType;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	public void setProcessType(int processType) {
		this.processType = processType;
	}

	@Override
	public HashMap<String, Object> toHashMap() {
		// processType is autoboxed to Integer, and a null code is kept as a null value because
		// HashMap accepts nulls.
		HashMap<String, Object> params = new HashMap<>();
		params.put("packageCode", packageCode);
		params.put("contractCode", contractCode);
		params.put("processType", processType);
		return params;
	}

	@Override
	public JSONObject toJSON() {
		return null;
	}
}
