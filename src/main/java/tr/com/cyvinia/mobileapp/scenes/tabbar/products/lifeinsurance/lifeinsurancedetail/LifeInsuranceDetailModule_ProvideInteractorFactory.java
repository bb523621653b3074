package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurancedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A factory class to provide instances of {@link LifeInsuranceDetailInteractor}.
 */
public final class LifeInsuranceDetailModule_ProvideInteractorFactory implements Factory<LifeInsuranceDetailInteractor> {
    private final LifeInsuranceDetailModule module;
    private final Provider<LifeInsuranceDetailInteractorImpl> interactorProvider;

    public LifeInsuranceDetailModule_ProvideInteractorFactory(
            final LifeInsuranceDetailModule module,
            final Provider<LifeInsuranceDetailInteractorImpl> interactorProvider
    ) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Creates an instance of {@link LifeInsuranceDetailInteractor} by invoking the provider method
     * in {@link LifeInsuranceDetailModule}.
     *
     * @return an instance of {@link LifeInsuranceDetailInteractor}
     */
    @Override
    public LifeInsuranceDetailInteractor get() {
        // Requests a new implementation on every call. The component wraps this factory in
        // DoubleCheck, so it runs once per component.
        return provideInteractor(module, interactorProvider.get());
    }

    /**
     * Returns an instance of {@link LifeInsuranceDetailModule_ProvideInteractorFactory} which can be
     * used to create an instance of {@link LifeInsuranceDetailInteractor}.
     */
    public static LifeInsuranceDetailModule_ProvideInteractorFactory create(
            final LifeInsuranceDetailModule module,
            final Provider<LifeInsuranceDetailInteractorImpl> interactorProvider
    ) {
        return new LifeInsuranceDetailModule_ProvideInteractorFactory(module, interactorProvider);
    }

    /**
     * Invokes {@link LifeInsuranceDetailModule#provideInteractor} and rejects a null result.
     */
    public static LifeInsuranceDetailInteractor provideInteractor(
            final LifeInsuranceDetailModule instance,
            final LifeInsuranceDetailInteractorImpl interactor
    ) {

        return Preconditions.checkNotNull(
                instance.provideInteractor(interactor),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
