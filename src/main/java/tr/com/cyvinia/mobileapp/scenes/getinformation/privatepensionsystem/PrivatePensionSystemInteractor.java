/*
 * Network side of the screen: the presenter registers itself first, then requests calculations
 * whose outcome comes back through it.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensionsystem;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.FreemiumPensionCalculateParameters;

public interface PrivatePensionSystemInteractor {

    void setPresenter(PrivatePensionSystemPresenter presenter);

    void calculateFreemiumPension(FreemiumPensionCalculateParameters params);
}
