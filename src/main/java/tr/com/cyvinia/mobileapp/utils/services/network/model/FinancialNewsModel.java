/*
 * Gson container for the "financialNews" JSON array, exposed under the name financialNewsList; a
 * response without that key leaves the list null, not empty.
 */
package tr.com.cyvinia.mobileapp.utils.services.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews.model.FinancialNews;

public class FinancialNewsModel {
    
    @SerializedName("financialNews")
    private List<FinancialNews> financialNewsList;
    
    public List<FinancialNews> getFinancialNewsList() {
        return financialNewsList;
    }
    
    public void setFinancialNewsList(List<FinancialNews> financialNewsList) {
        this.financialNewsList = financialNewsList;
    }
}
