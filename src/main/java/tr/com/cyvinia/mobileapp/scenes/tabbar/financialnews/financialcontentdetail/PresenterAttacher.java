/*
 * One-method contract for receiving a FinancialContentDetailPresenter;
 * FinancialContentDetailPresenterImpl implements it with an empty body.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

public interface PresenterAttacher
{
    void attachPresenter(FinancialContentDetailPresenter financialContentDetailPresenter);
}
