package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

/**
 * Every get() builds a new presenter, taking the interactor from the provider at that moment.
 */
public final class PolicyDownloadPresenterImpl_Factory implements g.a.b<PolicyDownloadPresenterImpl> {
    private final k.a.a<PolicyDownloadInteractor> interactorProvider;

    public PolicyDownloadPresenterImpl_Factory(k.a.a<PolicyDownloadInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PolicyDownloadPresenterImpl get() {
        return new PolicyDownloadPresenterImpl(interactorProvider.get());
    }

    public static PolicyDownloadPresenterImpl_Factory create(k.a.a<PolicyDownloadInteractor> interactorProvider) {
        return new PolicyDownloadPresenterImpl_Factory(interactorProvider);
    }
}
