/*
 * Dagger factory for the LifeInsuranceDetailPresenter binding. Each get takes a presenter
 * implementation from its provider, passes it through the module's providePresenter, and returns
 * that same instance after a null check.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LifeInsuranceDetailPresenterProviderFactory implements Factory<LifeInsuranceDetailPresenter> {
    private final LifeInsuranceDetailModule module;
    private final Provider<LifeInsuranceDetailPresenterImpl> presenterProvider;

    public LifeInsuranceDetailPresenterProviderFactory(LifeInsuranceDetailModule module, Provider<LifeInsuranceDetailPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public LifeInsuranceDetailPresenter get() {
        // A new implementation is requested from the provider on every call.
        return provideDetailPresenter(module, presenterProvider.get());
    }

    public static LifeInsuranceDetailPresenterProviderFactory create(LifeInsuranceDetailModule module,
                                                                      Provider<LifeInsuranceDetailPresenterImpl> presenterProvider) {
        return new LifeInsuranceDetailPresenterProviderFactory(module, presenterProvider);
    }

    public static LifeInsuranceDetailPresenter provideDetailPresenter(LifeInsuranceDetailModule instance,
                                                                       LifeInsuranceDetailPresenterImpl presenter) {
        // The module's result is not used; the given presenter itself is returned
        instance.providePresenter(presenter);
        // Dagger's checkNotNull throws a NullPointerException with this message when the presenter
        // is null; otherwise it returns the presenter unchanged.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
