/*
 * Binds the presenter and interactor interfaces to their implementations by returning the argument
 * unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

public class AllProductsModule {

    AllProductsPresenter providePresenter(AllProductsPresenterImpl presenter){
        return presenter;
    }

    AllProductsInteractor provideInteractor(AllProductsInteractorImpl interactor){
        return interactor;
    }
}
