/*
 * Connects the welcome view to the interactor. onModelLoaded picks the next screen from the
 * model's redirection page. submitAction packs a content id, a displayed flag and an action code
 * into a WelcomeSubmitParameter for the interactor to send. Navigation calls are skipped while no
 * view is attached, so a model arriving after detachView causes no navigation.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.WelcomeSubmitParameter;

import app.base.DefaultErrorHandler;
import app.enums.ScreenType2;
import app.lib.core.common.util.enums.WelcomeAction;

public class WelcomePresenterImpl extends DefaultErrorHandler implements WelcomePresenter {

    private WelcomeView view;
    private WelcomeInteractor interactor;

    public WelcomePresenterImpl(WelcomeInteractor interactor) {
        this.interactor = interactor;
        // Registers with the interactor during construction; a null interactor throws here.
        this.interactor.attachPresenter(this);
    }

    @Override
    public void attachView(WelcomeView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onModelLoaded(WelcomeScreenModel welcomeScreenModel) {
        // With no model or no redirection page, the user goes to the main screen. Only a page that
        // maps to FON_PRO_LANDING leads elsewhere; any other mapped value also ends on the main
        // screen.
        if (welcomeScreenModel != null && welcomeScreenModel.getRedirectionPage() != null ) {
            ScreenType2 screenType = ScreenType2.fromInteger(welcomeScreenModel.getRedirectionPage());
            if (view != null) {
                if (screenType == ScreenType2.FON_PRO_LANDING) {
                    view.goToFonProLanding();
                } else {
                    view.goToMainScreen();
                }
            }
        } else {
            if (view != null) {
                view.goToMainScreen();
            }
        }
    }

    @Override
    public void submitAction(int contentTypeId, boolean isDisplayed, WelcomeAction action) {
        WelcomeSubmitParameter welcomeSubmitParameter = new WelcomeSubmitParameter();
        welcomeSubmitParameter.setContentId(contentTypeId);
        welcomeSubmitParameter.setDisplayed(isDisplayed);
        // The action is sent as the value from getValue(), so a null action throws here.
        welcomeSubmitParameter.setActionCode(action.getValue());
        interactor.submitContent(welcomeSubmitParameter);
    }
}
