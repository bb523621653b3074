/*
 * View contract: error display comes from ErrorView, plus showSuccess, which is called once a send
 * succeeds.
 */
package tr.com.cyvinia.mobileapp.scenes.common.taxdiscountcontactform;

import app.base.ErrorView;

public interface TaxDiscountContactView extends ErrorView {
    void showSuccess();
}
