/*
 * Binds the presenter implementation and the view-side object to their interfaces, returning each
 * argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

public class ContributionAmountModule {

    ContributionAmountPresenter bindPresenter(ContributionAmountPresenterImpl presenter) {
        return presenter;
    }

    ContributionAmountView bindView(CalculationContributionAmountPresenter view) {
        return view;
    }
}
