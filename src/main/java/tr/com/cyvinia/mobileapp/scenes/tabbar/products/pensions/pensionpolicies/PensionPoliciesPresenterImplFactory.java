/*
 * Dagger factory that builds a new presenter on each get call, taking the interactor from the
 * provider at that moment; the presenter's constructor then registers itself with that interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

public final class PensionPoliciesPresenterImplFactory implements dagger.internal.Factory<PensionPoliciesPresenterImpl> {
    private final javax.inject.Provider<PensionPoliciesInteractor> interactorProvider;

    public PensionPoliciesPresenterImplFactory(javax.inject.Provider<PensionPoliciesInteractor> paramProvider) {
        this.interactorProvider = paramProvider;
    }

    public static PensionPoliciesPresenterImplFactory create(javax.inject.Provider<PensionPoliciesInteractor> paramProvider) {
        return new PensionPoliciesPresenterImplFactory(paramProvider);
    }

    @Override
    public PensionPoliciesPresenterImpl get() {
        return new PensionPoliciesPresenterImpl(this.interactorProvider.get());
    }
}
