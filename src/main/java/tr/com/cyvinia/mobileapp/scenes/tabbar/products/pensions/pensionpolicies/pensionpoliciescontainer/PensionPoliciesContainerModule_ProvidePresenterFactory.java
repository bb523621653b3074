/*
 * Supplies the presenter interface by passing a presenter implementation from the given provider
 * through the module's providePresenter. The component wraps this factory in DoubleCheck, so its
 * get runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies.pensionpoliciescontainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PensionPoliciesContainerModule_ProvidePresenterFactory implements Factory<PensionPoliciesContainerPresenter> {
    private final PensionPoliciesContainerModule module;
    private final Provider<PensionPoliciesContainerPresenterImpl> presenterProvider;

    public PensionPoliciesContainerModule_ProvidePresenterFactory(PensionPoliciesContainerModule module, Provider<PensionPoliciesContainerPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PensionPoliciesContainerModule_ProvidePresenterFactory create(PensionPoliciesContainerModule module, Provider<PensionPoliciesContainerPresenterImpl> presenterProvider) {
        return new PensionPoliciesContainerModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static PensionPoliciesContainerPresenter providePresenter(PensionPoliciesContainerModule module, PensionPoliciesContainerPresenterImpl presenter) {
        // The module method returns its argument, so this fails only for a null implementation,
        // which throws NullPointerException with the given message.
        return (PensionPoliciesContainerPresenter) Preconditions.checkNotNull(module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PensionPoliciesContainerPresenter get() {
        // Each call pulls a new implementation from presenterProvider; caching happens in the
        // wrapping provider, not here.
        return providePresenter(this.module, (PensionPoliciesContainerPresenterImpl)this.presenterProvider.get());
    }
}
