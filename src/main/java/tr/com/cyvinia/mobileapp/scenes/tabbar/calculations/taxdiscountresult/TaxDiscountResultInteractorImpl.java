/*
 * Posts a contact form as JSON through the shared ApiClient and reports the outcome to the
 * attached presenter. Success goes to onContactFormSent; errors go to the presenter's inherited
 * error handling, but only while a view is attached.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.taxdiscountresult;

import app.base.Marker;
import app.network.ApiClient;
import org.json.JSONObject;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.ContactFormParameters;

public class TaxDiscountResultInteractorImpl extends Marker implements TaxDiscountResultInteractor {
    private ApiClient apiService;
    /**
     * Set by the presenter's constructor through attachPresenter; both callbacks use it, so it
     * must be set before sendContactForm is called.
     */
    private TaxDiscountResultPresenter presenter;

    public TaxDiscountResultInteractorImpl(ApiClient apiService) {
        this.apiService = apiService;
    }

    @Override
    public void attachPresenter(TaxDiscountResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void sendContactForm(ContactFormParameters contactFormParameters) {

        String contactFormUrl = "https://api.example/maf-ui-bff-mobile/api/mobile/customer/contactForm";

        // The parameters are serialised into the request body before the call is made.
        JSONObject data = contactFormParameters.toJSON();

        this.apiService.postJson(contactFormUrl, null, data, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                // Success is forwarded without a view check; onContactFormSent performs that check
                // itself.
                presenter.onContactFormSent();
            }

            @Override
            public void onError(ErrorModel error) {

                // Errors are dropped when no view is attached, because handleError needs the view
                // as its target.
                if (presenter.getView() != null)
                    presenter.handleError(error, presenter.getView());
            }
        });
    }
}
