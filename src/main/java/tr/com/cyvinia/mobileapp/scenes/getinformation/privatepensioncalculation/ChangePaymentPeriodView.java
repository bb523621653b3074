/*
 * View contract the fragment implements; it adds nothing beyond the inherited error view.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import app.base.ErrorView;

public interface ChangePaymentPeriodView extends ErrorView {
}
