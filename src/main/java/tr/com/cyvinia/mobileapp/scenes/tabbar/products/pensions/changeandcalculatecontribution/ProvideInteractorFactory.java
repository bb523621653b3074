package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changeandcalculatecontribution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<ChangeAndCalculateContributionInteractor> {
    private final ChangeAndCalculateContributionModule module;
    /**
     * Supplies the InteractorImpl that is returned as the interactor.
     */
    private final Provider<ChangeAndCalculateContributionInteractorImpl> interactorImplProvider;

    public ProvideInteractorFactory(ChangeAndCalculateContributionModule module, Provider<ChangeAndCalculateContributionInteractorImpl> interactorImplProvider) {
        this.module = module;
        this.interactorImplProvider = interactorImplProvider;
    }

    public static ProvideInteractorFactory create(ChangeAndCalculateContributionModule module, Provider<ChangeAndCalculateContributionInteractorImpl> interactorImplProvider) {
        return new ProvideInteractorFactory(module, interactorImplProvider);
    }

    public static ChangeAndCalculateContributionInteractor provideInteractor(ChangeAndCalculateContributionModule module, ChangeAndCalculateContributionInteractorImpl interactorImpl) {
        // the module hands back the given instance as the interactor
        module.provideInteractor(interactorImpl);
        // The module's result is ignored, and the argument itself is returned. A null argument
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(interactorImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChangeAndCalculateContributionInteractor get() {
        // Each call pulls from interactorImplProvider again; an unscoped provider yields a
        // distinct instance every time.
        return provideInteractor(module, interactorImplProvider.get());
    }
}
