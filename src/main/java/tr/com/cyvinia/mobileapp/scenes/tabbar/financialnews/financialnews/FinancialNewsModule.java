/*
 * Binds the financial-news interfaces by returning each given implementation unchanged under its
 * interface type.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

public class FinancialNewsModule {

    FinancialNewsView provideView(FinancialNewsPresenterImpl impl){
        return impl;
    }

    FinancialNewsPresenter providePresenter(FinancialNewsPresenter2 impl){
        return impl;
    }
}
