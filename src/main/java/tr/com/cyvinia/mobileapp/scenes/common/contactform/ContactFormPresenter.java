/*
 * Declares the form's presenter calls: attach a ContactFormView, load cities, load towns for a
 * city id, and submit a SubmitContactFormParameter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.contactform;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SubmitContactFormParameter;

public interface ContactFormPresenter {
    void loadCities();

    void attachView(ContactFormView presenter);

    void submitForm(SubmitContactFormParameter parameter);

    void loadTowns(String cityId);
}
