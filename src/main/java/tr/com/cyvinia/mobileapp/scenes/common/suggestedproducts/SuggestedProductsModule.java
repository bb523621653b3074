/*
 * Binding rules that expose each concrete impl as its interface by returning the argument
 * unchanged; the generated factories call these methods.
 */
package tr.com.cyvinia.mobileapp.scenes.common.suggestedproducts;

public class SuggestedProductsModule {

    SuggestedProductsPresenter providePresenter(SuggestedProductsPresenterImpl suggestedProductsPresenterImpl) {
        return suggestedProductsPresenterImpl;
    }

    SuggestedProductsInteractor provideInteractor(SuggestedProductsInteractorImpl suggestedProductsInteractor) {
        return suggestedProductsInteractor;
    }
}
