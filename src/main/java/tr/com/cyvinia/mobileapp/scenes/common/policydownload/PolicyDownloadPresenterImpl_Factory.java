/*
 * Builds a new PolicyDownloadPresenterImpl on every get(), taking a fresh interactor from the
 * provider each time and caching nothing. Any single-instance behaviour has to come from whatever
 * wraps this factory, and create is the static entry used for wiring.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

public final class PolicyDownloadPresenterImpl_Factory implements dagger.internal.Factory<PolicyDownloadPresenterImpl> {
    private final javax.inject.Provider<PolicyDownloadInteractor> interactorProvider;

    public PolicyDownloadPresenterImpl_Factory(javax.inject.Provider<PolicyDownloadInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PolicyDownloadPresenterImpl get() {
        return new PolicyDownloadPresenterImpl(interactorProvider.get());
    }

    public static PolicyDownloadPresenterImpl_Factory create(javax.inject.Provider<PolicyDownloadInteractor> interactorProvider) {
        return new PolicyDownloadPresenterImpl_Factory(interactorProvider);
    }
}
