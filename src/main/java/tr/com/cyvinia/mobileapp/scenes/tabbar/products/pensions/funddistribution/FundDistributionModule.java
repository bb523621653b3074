package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

/**
 * Binds the presenter to its interactor and view types. Both methods return their argument
 * unchanged.
 */
public class FundDistributionModule {

    /**
     * Provide the interactor.
     *
     * @return {@link FundDistributionInteractor}
     */
    FundDistributionInteractor providePresenter(FundDistributionPresenterImpl presenter) {
        return presenter;
    }

    /**
     * Provide the view.
     *
     * @return {@link FundDistributionView}
     */
    FundDistributionView provideView(FundDistributionPresenter2 presenter) {
        return presenter;
    }
}
