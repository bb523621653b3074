/*
 * Builds a NotificationListPresenterImpl2 from three providers: the interactor, the pension
 * contract loader and the life insurance loader. The constructor and the static create method only
 * store the providers, and nothing is resolved until get runs. Each get asks every provider again,
 * so whether instances are shared depends on those providers.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationListPresenterFactory implements Factory<NotificationListPresenterImpl2> {
    /**
     * Providers are held rather than their values, so each get can receive fresh dependencies.
     */
    private final Provider<NotificationListPresenter> interactorProvider;
    private final Provider<PensionContractLoader> pensionContractLoaderProvider;
    private final Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;

    public NotificationListPresenterFactory(Provider<NotificationListPresenter> interactorProvider,
                                            Provider<PensionContractLoader> pensionContractLoaderProvider,
                                            Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider) {
        this.interactorProvider = interactorProvider;
        this.pensionContractLoaderProvider = pensionContractLoaderProvider;
        this.lifeInsuranceLoaderProvider = lifeInsuranceLoaderProvider;
    }

    public static NotificationListPresenterFactory create(Provider<NotificationListPresenter> interactorProvider,
                                                          Provider<PensionContractLoader> pensionContractLoaderProvider,
                                                          Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider) {
        return new NotificationListPresenterFactory(interactorProvider, pensionContractLoaderProvider, lifeInsuranceLoaderProvider);
    }

    @Override
    public NotificationListPresenterImpl2 get() {
        // Arguments keep the presenter's constructor order: interactor, then pension loader, then
        // life insurance loader.
        return new NotificationListPresenterImpl2(interactorProvider.get(), pensionContractLoaderProvider.get(),
                lifeInsuranceLoaderProvider.get());
    }
}
