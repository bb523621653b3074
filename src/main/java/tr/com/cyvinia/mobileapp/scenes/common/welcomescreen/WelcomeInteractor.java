/*
 * Contract for the welcome data layer: a presenter can be attached to it, and a content action can
 * be submitted to the backend through it.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.WelcomeSubmitParameter;

public interface WelcomeInteractor {
    void attachPresenter(WelcomePresenter presenter);
    void submitContent(WelcomeSubmitParameter welcomeSubmitParameter);
}
