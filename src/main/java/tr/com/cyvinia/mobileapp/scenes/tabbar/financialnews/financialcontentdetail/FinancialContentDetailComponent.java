/*
 * Declares the single injection entry point that fills a FinancialContentDetailFragment's
 * dependencies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

public interface FinancialContentDetailComponent
{
    void inject(FinancialContentDetailFragment financialContentDetailFragment);
}
