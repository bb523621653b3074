/*
 * Supplies the view interface by handing a view model from its provider to the module's
 * provideView. The component wraps it in DoubleCheck, so one view model serves all injections.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PensionPoliciesContainerModule_ProvideViewFactory implements Factory<PensionPoliciesContainerView> {
    private final PensionPoliciesContainerModule module;
    private final Provider<PensionPoliciesContainerViewModel> viewModelProvider;

    public PensionPoliciesContainerModule_ProvideViewFactory(PensionPoliciesContainerModule module, Provider<PensionPoliciesContainerViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static PensionPoliciesContainerModule_ProvideViewFactory create(PensionPoliciesContainerModule module, Provider<PensionPoliciesContainerViewModel> viewModelProvider) {
        return new PensionPoliciesContainerModule_ProvideViewFactory(module, viewModelProvider);
    }

    public static PensionPoliciesContainerView provideView(PensionPoliciesContainerModule module, PensionPoliciesContainerViewModel viewModel) {
        // A null result from the module, which happens only for a null view model, throws
        // NullPointerException instead of being returned.
        return (PensionPoliciesContainerView) Preconditions.checkNotNull(module.provideView(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PensionPoliciesContainerView get() {
        // Obtaining the view model constructs it, which also attaches it to the presenter as a
        // side effect.
        return provideView(this.module, (PensionPoliciesContainerViewModel)this.viewModelProvider.get());
    }
}
