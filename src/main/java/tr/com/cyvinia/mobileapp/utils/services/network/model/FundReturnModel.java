/*
 * Gson model for one fund return record: name and code under the lowercase keys "fundname" and
 * "fundcode", a risk category, and the yield and start and end dates kept as raw strings.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

public class FundReturnModel {

    @SerializedName("fundname")
    private String fundName;

    @SerializedName("fundcode")
    private String fundCode;

    @SerializedName("riskType")
    private FundReturnRiskType riskType;

    /**
     * Yield and both dates stay as unparsed text, so any arithmetic or date comparison has to
     * parse them first.
     */
    @SerializedName("yield")
    private String yield;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public FundReturnRiskType getRiskType() {
        return riskType;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getYield() {
        return yield;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setRiskType(FundReturnRiskType riskType) {
        this.riskType = riskType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

}
