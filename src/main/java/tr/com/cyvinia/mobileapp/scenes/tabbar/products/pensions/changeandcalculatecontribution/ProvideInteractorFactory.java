package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<ChangeAndCalculateContributionInteractor> {
    private final ChangeAndCalculateContributionModule module;
    /**
     * Although named presenterProvider, it supplies the InteractorImpl that is returned as the
     * interactor.
     */
    private final Provider<ChangeAndCalculateContributionInteractorImpl> presenterProvider;

    public ProvideInteractorFactory(ChangeAndCalculateContributionModule module, Provider<ChangeAndCalculateContributionInteractorImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideInteractorFactory create(ChangeAndCalculateContributionModule module, Provider<ChangeAndCalculateContributionInteractorImpl> presenterProvider) {
        return new ProvideInteractorFactory(module, presenterProvider);
    }

    public static ChangeAndCalculateContributionInteractor provideInteractor(ChangeAndCalculateContributionModule module, ChangeAndCalculateContributionInteractorImpl presenter) {
        // the module hands back the given instance as the interactor
        module.provideInteractor(presenter);
        // The module's result is ignored, and the argument itself is returned. A null argument
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangeAndCalculateContributionInteractor get() {
        // Each call pulls from presenterProvider again; an unscoped provider yields a distinct
        // instance every time.
        return provideInteractor(module, presenterProvider.get());
    }
}
