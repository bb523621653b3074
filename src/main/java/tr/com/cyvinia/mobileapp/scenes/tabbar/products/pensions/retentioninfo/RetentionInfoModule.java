/*
 * Binds the concrete interactor and presenter to their interfaces by returning the argument
 * unchanged; the ProvideInteractor and ProvidePresenter factories call these methods.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

public class RetentionInfoModule {

    RetentionInfoPresenter providePresenter(RetentionInfoPresenterImpl presenterImpl) {
        return presenterImpl;
    }

    RetentionInfoInteractor provideInteractor(RetentionInfoInteractorImpl interactorImpl) {
        return interactorImpl;
    }

}
