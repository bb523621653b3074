package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import app.base.ErrorView;

public interface GetSupportView extends ErrorView {

    void showRetry();

    void showSuccess();

    void showEmptyState();

    void showError(String message);

    void showFormEmpty();

    void showInvalidInput();

    void navigateBack();

    /**
     * Called only when validateForm passes; showInvalidInput is the opposite signal.
     */
    void enableSendButton();
}
