/*
 * Binds abstractions by returning the argument unchanged: the interactor is the remote data
 * source, and the view contract is the presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changecontributionamount;

public class ChangeContributionModule {

    ChangeContributionInteractor provideInteractor(final ChangeContributionRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    ChangeContributionView provideView(final ChangeContributionPresenter presenter) {
        return presenter;
    }

}
