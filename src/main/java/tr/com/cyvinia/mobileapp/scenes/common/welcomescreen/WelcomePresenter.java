/*
 * Contract for the welcome presenter: it attaches to and detaches from a view, routes the user
 * once a welcome model is loaded, submits a content action, and handles errors through
 * ErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.common.welcomescreen;

import tr.com.cyvinia.mobileapp.utils.services.network.model.WelcomeScreenModel;

import app.base.ErrorHandler;
import app.lib.core.common.util.enums.WelcomeAction;

public interface WelcomePresenter extends ErrorHandler {
    void attachView(WelcomeView view);

    void detachView();

    void onModelLoaded(WelcomeScreenModel model);

    void submitAction(int contentTypeId, boolean displayed, WelcomeAction action);
}
