/*
 * Fills the PresenterAttacher role on top of the Marker base class, with an attachPresenter that
 * does nothing.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import app.base.Marker;

public class FinancialContentDetailPresenterImpl extends Marker implements PresenterAttacher
{
    @Override
    public void attachPresenter(FinancialContentDetailPresenter presenter)
    {
    }
}
