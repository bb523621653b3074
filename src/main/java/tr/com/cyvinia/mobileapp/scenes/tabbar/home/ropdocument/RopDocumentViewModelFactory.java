/*
 * Dagger factory that exposes a RopDocumentPresenterImpl as RopDocumentPresenter. get() draws a
 * fresh instance from viewModelProvider, passes it to the module, null-checks it and returns that
 * same object. DaggerRopDocumentComponent caches its result through DoubleCheck.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RopDocumentViewModelFactory implements Factory<RopDocumentPresenter> {
    private final RopDocumentModule module;
    private final Provider<RopDocumentPresenterImpl> viewModelProvider;


    public RopDocumentViewModelFactory(RopDocumentModule module, Provider<RopDocumentPresenterImpl> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static RopDocumentViewModelFactory create(RopDocumentModule module, Provider<RopDocumentPresenterImpl> viewModelProvider) {
        return new RopDocumentViewModelFactory(module, viewModelProvider);
    }

    public static RopDocumentPresenter provideViewModel(RopDocumentModule module, RopDocumentPresenterImpl viewModel) {
        // the module's result is not used; the checked argument itself is returned
        module.providePresenter(viewModel);
        // The module has already received viewModel before this check, so a null still reaches
        // module.providePresenter before the NullPointerException.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    @Override
    public RopDocumentPresenter get() {
        return provideViewModel(module, viewModelProvider.get());
    }
}
