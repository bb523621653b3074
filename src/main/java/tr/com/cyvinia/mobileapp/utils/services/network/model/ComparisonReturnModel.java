package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-only model; a missing key leaves its field null rather than empty.
 */
public class ComparisonReturnModel {

    @SerializedName("fundReturns")
    private FundReturnModel fundReturns;

    /**
     * Declared as a List, so Gson builds an ArrayList for it.
     */
    @SerializedName("investmentInstruments")
    private List<ComparisonInstrumentsModel> investmentInstruments;

    /**
     * To get Fund Returns
     *
     * @return Returns FundReturnModel.
     * */
    public FundReturnModel getFundReturns() {
        return fundReturns;
    }

    /**
     * To get Investment instruments value
     *
     * @return list of investment instruments.
     * */
    public List<ComparisonInstrumentsModel> getInvestmentInstruments() {
        return investmentInstruments;
    }


    /**
     * To set Fund Returns
     *
     * @param fundReturns the fund returns to set
     * */
    public void setFundReturns(FundReturnModel fundReturns) {
        this.fundReturns = fundReturns;
    }

    /**
     * To set Investment instruments
     *
     * @param investmentInstruments the Investment instruments to set
     * */
    public void setInvestmentInstruments(List<ComparisonInstrumentsModel> investmentInstruments) {
        this.investmentInstruments = investmentInstruments;
    }

}
