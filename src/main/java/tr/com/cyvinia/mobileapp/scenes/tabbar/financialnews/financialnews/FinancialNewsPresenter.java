/*
 * Actions the financial news screen can ask of its presenter: attach a FinancialNewsView, load
 * each section separately, submit a rating, check pension contracts and load a fund distribution
 * identified by package and contract codes.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.CheckPensionContractsParameters;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitRatingInfoParameter;

public interface FinancialNewsPresenter {

    void attachView(FinancialNewsView view);
    void submitRating(SubmitRatingInfoParameter parameters);
    void loadContent();
    void loadPensionContracts();
    void loadMarkets();
    void loadFinancialNews();
    void checkPensionContracts(CheckPensionContractsParameters checkPensionContractsParameters);
    void loadFundDistribution(String packageCode, String contractCode);

}
