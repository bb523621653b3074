/*
 * Wraps the list of market items that Gson reads from the "financialMarkets" array; if that key is
 * missing, the list stays null rather than empty, so callers need a null check before iterating.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialMarketItem;

public class FinancialMarketsModel {
    
    
    @SerializedName("financialMarkets")
    private List<FinancialMarketItem> financialMarkets;
    
    public List<FinancialMarketItem> getFinancialMarkets() {
        return financialMarkets;
    }
    
    public void setFinancialMarkets(List<FinancialMarketItem> financialMarkets) {
        this.financialMarkets = financialMarkets;
    }
}
