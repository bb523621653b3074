/*
 * Type the activity implements so it can be passed to ChangePaymentPeriodView.attachView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import app.base.ErrorView;

public interface GovernmentContributionView extends ErrorView {
}
