/*
 * Describes a return comparison for one fund over a date range, a period and a period type,
 * against a list of instruments. toJSON first turns the instruments into an array of objects that
 * hold only each instrument's code. It then writes the scalar fields, sending period and
 * periodType as strings of their enum values. The instrument list, period and periodType must all
 * be set before toJSON, because each is dereferenced.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model.parameters;

import java.util.HashMap;
import java.util.List;

import app.enums.PeriodType;
import app.enums.PerformancePeriod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.InvestmentInstrumentModel;

public class GetFundReturnComparisonParameter implements BaseParameter {

    private String fundCode;
    private String startDate;
    private String endDate;
    private PerformancePeriod period;
    private PeriodType periodType;
    private List<InvestmentInstrumentModel> investmentInstrumentModels;

    public String getEndDate() {
        return endDate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public List<InvestmentInstrumentModel> getInvestmentInstrumentModels() {
        return investmentInstrumentModels;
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

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setInvestmentInstrumentModels(List<InvestmentInstrumentModel> investmentInstrumentModels) {
        this.investmentInstrumentModels = investmentInstrumentModels;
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

    /**
     * Failures for a single instrument are caught inside the loop, so a failing element is left
     * out and the rest are kept. For example, two instruments with codes A and B give
     * [{"code":"A"},{"code":"B"}]. An instrument with a null code adds an empty object to the
     * array.
     */
    @Override
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();

        JSONArray investmentInstruments = new JSONArray();
        for (InvestmentInstrumentModel model : investmentInstrumentModels) {
            try {
                JSONObject object = new JSONObject();
                object.put("code", model.getInstrumentCode());
                investmentInstruments.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            jsonObject.put("fundCode", fundCode);
            jsonObject.put("startDate", startDate);
            jsonObject.put("endDate", endDate);
            // String.valueOf turns each getValue result into text, so if getValue returns 3 the
            // body carries "3" rather than the number 3. An exception in this block makes the
            // method return null.
            jsonObject.put("period", String.valueOf(period.getValue()));
            jsonObject.put("periodType", String.valueOf(periodType.getValue()));
            jsonObject.put("investmentInstruments", investmentInstruments);
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
