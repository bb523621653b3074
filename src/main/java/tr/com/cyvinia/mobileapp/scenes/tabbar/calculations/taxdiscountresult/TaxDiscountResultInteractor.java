/*
 * Defines the network side of the result screen: a presenter must be attached first, and then
 * contact form requests report their outcome to that presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContactFormParameters;

public interface TaxDiscountResultInteractor {

    void attachPresenter(TaxDiscountResultPresenter presenter);
    void sendContactForm(ContactFormParameters contactFormParameters);

}
