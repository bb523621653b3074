/*
 * Contract for turning an ErrorModel into feedback on an ErrorView.
 */
package app.base;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface ErrorHandler {

    void handleError(ErrorModel errorModel, ErrorView errorView);
}
