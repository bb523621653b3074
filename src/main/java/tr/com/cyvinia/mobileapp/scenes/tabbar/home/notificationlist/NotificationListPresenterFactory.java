package tr.com.cyvinia.mobileapp.scenes.tabbar.home.notificationlist;

import app.lifeinsurance.LifeInsuranceLoader;
import app.pension.PensionContractLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the presenter. Each get() call creates a new instance from the current values of the
 * three providers.
 */
public final class NotificationListPresenterFactory implements Factory<NotificationListPresenterImpl2> {
    private final Provider<NotificationListPresenter> interactorProvider;
    private final Provider<PensionContractLoader> repositoryProvider;
    private final Provider<LifeInsuranceLoader> modelProvider;

    public NotificationListPresenterFactory(Provider<NotificationListPresenter> interactorProvider,
                                            Provider<PensionContractLoader> repositoryProvider,
                                            Provider<LifeInsuranceLoader> modelProvider) {
        this.interactorProvider = interactorProvider;
        this.repositoryProvider = repositoryProvider;
        this.modelProvider = modelProvider;
    }

    public static NotificationListPresenterFactory create(Provider<NotificationListPresenter> interactorProvider,
                                                          Provider<PensionContractLoader> repositoryProvider,
                                                          Provider<LifeInsuranceLoader> modelProvider) {
        return new NotificationListPresenterFactory(interactorProvider, repositoryProvider, modelProvider);
    }

    @Override
    public NotificationListPresenterImpl2 get() {
        // The third value is passed to the constructor, which does not store it.
        return new NotificationListPresenterImpl2(interactorProvider.get(), repositoryProvider.get(),
                modelProvider.get());
    }
}
