/*
 * Maps each concrete presenter to the interface type the graph asks for, returning the same object
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

public class FundPerformancesModule {

    FundPerformancesPresenter providePresenter(FundPerformancesPresenterImpl presenter) {
        return presenter;
    }

    FundPerformancesListener provideListener(FundPerformancesListenerPresenter presenter) {
        return presenter;
    }
}
