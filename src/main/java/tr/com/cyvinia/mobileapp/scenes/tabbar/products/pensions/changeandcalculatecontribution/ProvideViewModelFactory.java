package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns the PresenterImpl supplied by routerProvider into the
 * ChangeAndCalculateContributionPresenter type through the module.
 */
public final class ProvideViewModelFactory implements Factory<ChangeAndCalculateContributionPresenter> {
    private final ChangeAndCalculateContributionModule module;
    private final Provider<ChangeAndCalculateContributionPresenterImpl> routerProvider;

    public ProvideViewModelFactory(ChangeAndCalculateContributionModule module, Provider<ChangeAndCalculateContributionPresenterImpl> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static ProvideViewModelFactory create(ChangeAndCalculateContributionModule module, Provider<ChangeAndCalculateContributionPresenterImpl> routerProvider) {
        return new ProvideViewModelFactory(module, routerProvider);
    }

    public static ChangeAndCalculateContributionPresenter provideViewModel(ChangeAndCalculateContributionModule module, ChangeAndCalculateContributionPresenterImpl router) {
        // the module hands back the given instance as the presenter
        module.providePresenter(router);
        // The module's result is ignored, and the router argument itself is returned. Null throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangeAndCalculateContributionPresenter get() {
        // Each get asks routerProvider again, so one shared presenter depends on a DoubleCheck
        // wrapper around this factory.
        return provideViewModel(module, routerProvider.get());
    }
}
