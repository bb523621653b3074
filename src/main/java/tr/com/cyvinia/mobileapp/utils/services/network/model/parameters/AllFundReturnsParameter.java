/*
 * Fund returns request parameter, filled through setters and serialized in toJSON by Gson. The
 * @SerializedName keys set the body's field names, and Gson's enum naming sets the period and
 * period-type values.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import app.enums.PeriodType;
import app.enums.PerformancePeriod;

import org.json.JSONException;
import org.json.JSONObject;

public class AllFundReturnsParameter implements BaseParameter {
	@SerializedName("endDate")
	private String endDate;
	@SerializedName("period")
	private PerformancePeriod period;
	@SerializedName("periodType")
	private PeriodType periodType;
	@SerializedName("startDate")
	private String startDate;

	public String getEndDate() {
		return endDate;
	}

	public PerformancePeriod getPeriod() {
		return period;
	}

	public PeriodType getPeriodType() {
		return periodType;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setPeriod(PerformancePeriod period) {
		this.period = period;
	}

	public void setPeriodType(PeriodType periodType) {
		this.periodType = periodType;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public HashMap<String, Object> toHashMap() {
		return null;
	}

	@Override
	public JSONObject toJSON() {
		// Gson skips null fields by default, so an unset start or end date is absent from the JSON
		// rather than sent as null.
		String jsonData = new Gson().toJson(this);
		JSONObject object = null;
		// Re-parsing the Gson string yields an org.json object; on a parse failure the trace is
		// printed and null is returned.
		try {
			object = new JSONObject(jsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object;
	}
}
