/*
 * Callbacks the presenter uses to drive the policy download screen: rendering, title, storage and
 * errors.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

public interface PolicyDownloadView extends ErrorView {
    void showPdf();
    void setToolbarTitle(int titleResourceId);

    void handleStorageAction();

    void showError(ErrorModel errorModel);
}
