package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns the PresenterImpl supplied by presenterImplProvider into the
 * ChangeAndCalculateContributionPresenter type through the module.
 */
public final class ProvideViewModelFactory implements Factory<ChangeAndCalculateContributionPresenter> {
    private final ChangeAndCalculateContributionModule module;
    private final Provider<ChangeAndCalculateContributionPresenterImpl> presenterImplProvider;

    public ProvideViewModelFactory(ChangeAndCalculateContributionModule module, Provider<ChangeAndCalculateContributionPresenterImpl> presenterImplProvider) {
        this.module = module;
        this.presenterImplProvider = presenterImplProvider;
    }

    public static ProvideViewModelFactory create(ChangeAndCalculateContributionModule module, Provider<ChangeAndCalculateContributionPresenterImpl> presenterImplProvider) {
        return new ProvideViewModelFactory(module, presenterImplProvider);
    }

    public static ChangeAndCalculateContributionPresenter providePresenter(ChangeAndCalculateContributionModule module, ChangeAndCalculateContributionPresenterImpl presenterImpl) {
        // the module hands back the given instance as the presenter
        module.providePresenter(presenterImpl);
        // The module's result is ignored, and the argument itself is returned. Null throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangeAndCalculateContributionPresenter get() {
        // Each get asks presenterImplProvider again, so one shared presenter depends on a
        // DoubleCheck wrapper around this factory.
        return providePresenter(module, presenterImplProvider.get());
    }
}
