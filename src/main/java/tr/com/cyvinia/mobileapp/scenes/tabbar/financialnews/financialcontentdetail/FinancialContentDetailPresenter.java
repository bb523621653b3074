/*
 * Contract the detail fragment uses for its data. It attaches and detaches a view, stores the
 * content model, and returns the title, banner URL, HTML body, year and a formatted month. The
 * fragment treats a null from any of these getters as nothing to show.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import app.base.ErrorHandler;

import tr.com.cyvinia.mobileapp.utils.services.network.model.FinancialContentModel;

public interface FinancialContentDetailPresenter extends ErrorHandler
{
    void attachView(FinancialContentDetailView view);

    void detach();

    void setModel(FinancialContentModel financialContentModel);

    FinancialContentModel getModel();

    String getContentTitle();

    String getBannerUrl();

    String getContentHtml();

    String getContentYear();

    String formatMonth(int month);
}
