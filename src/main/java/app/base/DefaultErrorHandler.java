/*
 * Routes an ErrorModel to the ErrorView method that matches its generic error type: reachability
 * errors go to handleConnectionError, expired tokens go to handleTokenExpired, and every other
 * case goes to showErrorDialog.
 */
package app.base;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public class DefaultErrorHandler implements ErrorHandler {

    @Override
    public void handleError(ErrorModel errorModel, ErrorView errorView) {
        dispatchError(errorModel, errorView);
    }

    /**
     * Returns false when a view took the error and true when none did, except in the default case,
     * which returns true even after showing the dialog. For example, TOKEN_EXPIRED with a null
     * view breaks out and returns true. handleError discards the result.
     */
    protected boolean dispatchError(ErrorModel errorModel, ErrorView errorView){

        if (errorModel.getGenericErrorType() != null)
        {
            switch (errorModel.getGenericErrorType())
            {
                case REACHABILITY:
                    if (errorView != null) {
                        errorView.handleConnectionError(errorModel);
                        return false;
                    }
                    break;

                case TOKEN_EXPIRED:
                    if (errorView != null) {
                        errorView.handleTokenExpired(errorModel);
                        return false;
                    }
                    break;

                default:
                    if (errorView != null)
                        errorView.showErrorDialog(errorModel);

                    return true;
            }

        }

        if (errorView != null) {
            errorView.showErrorDialog(errorModel);
            return false;
        }

        return true;
    }
}
