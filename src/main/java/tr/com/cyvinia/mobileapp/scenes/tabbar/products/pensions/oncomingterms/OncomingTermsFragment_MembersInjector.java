/*
 * Assigns the presenter and interactor directly to the fragment's fields. The component calls
 * injectPresenter before injectInteractor, and neither method checks for null.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms;

/**
 * Injects members of {@link OncomingTermsFragment}.
 */
public final class OncomingTermsFragment_MembersInjector {
    public static void injectPresenter(
            OncomingTermsFragment instance, OncomingTermsPresenter presenter) {
        instance.oncomingTermsPresenter = presenter;
    }

    public static void injectInteractor(
            OncomingTermsFragment instance, OncomingTermsInteractor interactor) {
        instance.oncomingTermsInteractor = interactor;
    }
}
