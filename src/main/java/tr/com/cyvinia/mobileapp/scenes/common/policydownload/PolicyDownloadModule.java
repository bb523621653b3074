/*
 * Binds the presenter and interactor interfaces to their implementations by returning the given
 * instance unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

public class PolicyDownloadModule {
    public PolicyDownloadModule() {

    }

    /**
     * Only widens the type; no new object is created.
     */
    PolicyDownloadPresenter providePresenter(PolicyDownloadPresenterImpl policyDownloadPresenter) {
        return policyDownloadPresenter;
    }

    PolicyDownloadInteractor provideInteractor(PolicyDownloadInteractorImpl policyDownloadInteractor) {
        return policyDownloadInteractor;
    }
}
