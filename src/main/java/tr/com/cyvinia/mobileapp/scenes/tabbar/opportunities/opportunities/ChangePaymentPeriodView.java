/*
 * View contract the opportunities fragment implements; it adds nothing beyond the error view it
 * extends.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import app.base.ErrorView;

public interface ChangePaymentPeriodView extends ErrorView {
}
