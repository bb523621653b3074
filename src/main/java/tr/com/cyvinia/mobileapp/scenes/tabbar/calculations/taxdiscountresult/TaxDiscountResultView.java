/*
 * Declares the one view callback beyond ErrorView, which shows the success message once the life
 * insurance request succeeds.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

import app.base.ErrorView;

public interface TaxDiscountResultView extends ErrorView {

    /* Cell actions */
    void showSuccess();
}
