/*
 * Assigns the presenter to the activity's package-private field, used by the component during
 * inject.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

public final class PolicyDownloadInjector {
    public static void injectPresenter(PolicyDownloadActivity fragment, PolicyDownloadPresenter presenter) {
        fragment.presenter = presenter;
    }
}
