/*
 * Builds a new view model from a presenter and a rate manager taken from its providers. The view
 * model constructor attaches itself to the presenter, so with a shared presenter each get
 * re-points it at the newest view model. The component calls this only through a cached view
 * provider, so once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

public final class PensionPoliciesContainerViewModel_Factory implements Factory<PensionPoliciesContainerViewModel> {
    private final Provider<PensionPoliciesContainerPresenter> presenterProvider;
    private final Provider<RateManager> rateManagerProvider;

    public PensionPoliciesContainerViewModel_Factory(Provider<PensionPoliciesContainerPresenter> presenterProvider, Provider<RateManager> rateManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.rateManagerProvider = rateManagerProvider;
    }

    public static PensionPoliciesContainerViewModel_Factory create(Provider<PensionPoliciesContainerPresenter> presenterProvider, Provider<RateManager> rateManagerProvider) {
        return new PensionPoliciesContainerViewModel_Factory(presenterProvider, rateManagerProvider);
    }

    @Override
    public PensionPoliciesContainerViewModel get() {
        return new PensionPoliciesContainerViewModel(this.presenterProvider.get(), this.rateManagerProvider.get());
    }
}
