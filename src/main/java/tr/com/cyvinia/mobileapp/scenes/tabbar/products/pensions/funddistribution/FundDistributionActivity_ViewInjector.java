package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

/**
 * Injects a {@link FundDistributionView} into a {@link FundDistributionActivity}.
 */
public final class FundDistributionActivity_ViewInjector {

    /**
     * Inject the view {@link FundDistributionView}.
     */
    public static void injectView(FundDistributionActivity fundDistributionActivity, FundDistributionView presenter) {
        // Direct field assignment. Whatever is passed, null included, replaces the activity's
        // current presenter.
        fundDistributionActivity.presenter = presenter;
    }
}
