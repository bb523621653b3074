/*
 * Carries a package code, a contract code and a numeric source, filled either by the
 * three-argument constructor or by the empty one plus setters. Both map and JSON forms use the
 * same three keys.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckPensionContractsParameters implements BaseParameter {
	private String packageCode;
	private String contractCode;
	private int source;

	/**
	 * Leaves both codes null and source at 0 until the setters run.
	 */
	public CheckPensionContractsParameters() {
	}

	public CheckPensionContractsParameters(String packageCode, String contractCode, int source) {
		this.packageCode = packageCode;
		this.contractCode = contractCode;
		this.source = source;
	}

	public String getContractCode() {
		return contractCode;
	}

	public String getPackageCode() {
		return packageCode;
	}

	public int getSource() {
		return source;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
	}

	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	public void setSource(int source) {
		this.source = source;
	}

	@Override
	public HashMap<String, Object> toHashMap() {
		// A null code is kept here as a null value but dropped by the JSON form, so the two
		// outputs differ for an unset code.
		HashMap<String, Object> nameValuePairs = new HashMap<>();
		nameValuePairs.put("packageCode", getPackageCode());
		nameValuePairs.put("contractCode", getContractCode());
		nameValuePairs.put("source", getSource());
		return nameValuePairs;
	}

	@Override
	public JSONObject toJSON() {
		JSONObject object = new JSONObject();
		try {
			object.put("packageCode", getPackageCode());
			object.put("contractCode", getContractCode());
			object.put("source", getSource());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}
}
