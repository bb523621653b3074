/*
 * Field setters used by DaggerRopDocumentComponent: injectViewModel stores the
 * RopDocumentPresenter and injectPresenter stores the RopDocumentInteractor on the fragment,
 * replacing any earlier value.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropdocument;

public final class RopDocumentInjector {

    public static void injectViewModel(RopDocumentApprovementFragment instance, RopDocumentPresenter viewModel) {
        instance.ropDocumentPresenter = viewModel;
    }

    public static void injectPresenter(RopDocumentApprovementFragment instance, RopDocumentInteractor presenter) {
        instance.ropDocumentInteractor = presenter;
    }
}
