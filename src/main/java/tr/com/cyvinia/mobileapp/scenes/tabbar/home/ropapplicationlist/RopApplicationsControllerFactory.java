/*
 * Dagger factory that hands out a RopApplicationListPresenterImpl as the
 * RopApplicationListPresenter type. get() takes a fresh instance from viewModelProvider, passes it
 * to the module, null-checks it and returns it unchanged. DaggerRopApplicationsComponent wraps
 * this factory in DoubleCheck, which is why it yields one presenter there.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RopApplicationsControllerFactory implements Factory<RopApplicationListPresenter> {
    private final RopApplicationListModule module;
    private final Provider<RopApplicationListPresenterImpl> viewModelProvider;


    public RopApplicationsControllerFactory(RopApplicationListModule module, Provider<RopApplicationListPresenterImpl> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static RopApplicationsControllerFactory create(RopApplicationListModule module, Provider<RopApplicationListPresenterImpl> viewModelProvider) {
        return new RopApplicationsControllerFactory(module, viewModelProvider);
    }

    public static RopApplicationListPresenter provideController(RopApplicationListModule module, RopApplicationListPresenterImpl viewModel) {
        // the module's result is not used; the checked argument itself is returned
        module.providePresenter(viewModel);
        // The module call has already run before this check, even for a null viewModel; the
        // NullPointerException comes only afterwards.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    @Override
    public RopApplicationListPresenter get() {
        return provideController(module, viewModelProvider.get());
    }
}
