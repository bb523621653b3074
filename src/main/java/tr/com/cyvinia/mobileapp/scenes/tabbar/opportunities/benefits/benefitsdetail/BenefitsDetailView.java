/*
 * Screen contract adding nothing beyond ErrorView's methods.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import app.base.ErrorView;

public interface BenefitsDetailView extends ErrorView {

}
