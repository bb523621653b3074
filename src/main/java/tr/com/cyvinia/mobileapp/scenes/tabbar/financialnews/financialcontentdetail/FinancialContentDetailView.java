/*
 * View type for the detail screen that adds nothing to ErrorView; the fragment implements it so
 * that it can be passed to attachView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import app.base.ErrorView;

public interface FinancialContentDetailView extends ErrorView
{

}
