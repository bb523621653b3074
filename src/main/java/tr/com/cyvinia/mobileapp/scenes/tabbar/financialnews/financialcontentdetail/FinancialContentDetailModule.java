/*
 * Maps concrete classes onto the interfaces the component asks for: each method returns its
 * argument unchanged, typed as PresenterAttacher or FinancialContentDetailPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

public class FinancialContentDetailModule
{

    PresenterAttacher providePresenterAttacher(FinancialContentDetailPresenterImpl mPresenterImpl)
    {
        return mPresenterImpl;
    }

    FinancialContentDetailPresenter providePresenter(FinancialContentDetailViewImpl model)
    {
        return model;
    }

}
