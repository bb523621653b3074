package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

/**
 * Each get() builds a new presenter around whatever interactor the provider returns at that
 * moment. Nothing is cached here.
 */
public final class PensionPoliciesPresenterImplFactory implements g.a.b<PensionPoliciesPresenterImpl> {
    private final k.a.a<PensionPoliciesInteractor> interactorProvider;

    public PensionPoliciesPresenterImplFactory(k.a.a<PensionPoliciesInteractor> paramProvider) {
        this.interactorProvider = paramProvider;
    }

    public static PensionPoliciesPresenterImplFactory create(k.a.a<PensionPoliciesInteractor> paramProvider) {
        return new PensionPoliciesPresenterImplFactory(paramProvider);
    }

    @Override
    public PensionPoliciesPresenterImpl get() {
        return new PensionPoliciesPresenterImpl(this.interactorProvider.get());
    }
}
