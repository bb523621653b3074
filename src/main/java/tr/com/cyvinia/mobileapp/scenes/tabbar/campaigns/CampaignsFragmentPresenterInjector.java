/*
 * Writes the presenter into the fragment's package-private field; the generated component calls it
 * during inject.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns;

public final class CampaignsFragmentPresenterInjector {
    public static void injectPresenter(CampaignsFragment target, CampaignsPresenter presenter) {
        target.presenter = presenter;
    }
}
