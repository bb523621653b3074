/*
 * Dagger factory that supplies the ChangeContributionView by passing a presenter from its provider
 * through the module's provideView, which returns it unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangeContributionModule_ProvideViewFactory implements Factory<ChangeContributionView> {
    private final ChangeContributionModule module;
    private final Provider<ChangeContributionPresenter> presenterProvider;

    public ChangeContributionModule_ProvideViewFactory(ChangeContributionModule module, Provider<ChangeContributionPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Each call asks the presenter provider again. An unscoped provider therefore yields a fresh
     * presenter every time, and each new presenter registers itself with the interactor.
     */
    @Override
    public ChangeContributionView get() {
        return provideView(module, presenterProvider.get());
    }

    public static ChangeContributionModule_ProvideViewFactory create(ChangeContributionModule module, Provider<ChangeContributionPresenter> presenterProvider) {
        return new ChangeContributionModule_ProvideViewFactory(module, presenterProvider);
    }

    /**
     * Rejects a null result from the module with a NullPointerException instead of passing null
     * on.
     */
    public static ChangeContributionView provideView(ChangeContributionModule module, ChangeContributionPresenter presenter) {
        return Preconditions.checkNotNull(module.provideView(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
