package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

/**
 * Creates a new view model on every get(), and each one attaches itself to the presenter. Only the
 * component's view provider caches the result.
 */
public final class PensionPoliciesContainerViewModel_Factory implements Factory<PensionPoliciesContainerViewModel> {
    private final Provider<PensionPoliciesContainerPresenter> presenterProvider;
    private final Provider<RateManager> coordinatorProvider;

    public PensionPoliciesContainerViewModel_Factory(Provider<PensionPoliciesContainerPresenter> presenterProvider, Provider<RateManager> coordinatorProvider) {
        this.presenterProvider = presenterProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static PensionPoliciesContainerViewModel_Factory create(Provider<PensionPoliciesContainerPresenter> presenterProvider, Provider<RateManager> coordinatorProvider) {
        return new PensionPoliciesContainerViewModel_Factory(presenterProvider, coordinatorProvider);
    }

    @Override
    public PensionPoliciesContainerViewModel get() {
        // Constructing the view model has the side effect of attaching it to the presenter.
        return new PensionPoliciesContainerViewModel((PensionPoliciesContainerPresenter)this.presenterProvider.get(), (RateManager)this.coordinatorProvider.get());
    }
}
