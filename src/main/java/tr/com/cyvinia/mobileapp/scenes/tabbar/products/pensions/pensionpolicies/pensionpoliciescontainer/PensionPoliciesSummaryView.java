/*
 * Display operations the view model drives on the screen: summary, empty state, total pension with
 * active count, rating dialogs, loading and refresh indicators, and banner hiding.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import app.base.ErrorView;

public interface PensionPoliciesSummaryView extends ErrorView {
    void showPensionSummary();

    void showEmptyState();

    void setTotalPension(String totalPension, int activeContractCount);

    void showCustomRatingDialog();

    void showRatingDialog();

    void showLoading();

    void stopRefreshing();

    void hideBanner();
}
