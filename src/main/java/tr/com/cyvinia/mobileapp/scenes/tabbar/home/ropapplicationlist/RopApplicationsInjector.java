/*
 * Field setters called by DaggerRopApplicationsComponent: injectController sets the activity's
 * presenter and injectPresenter sets its interactor, each overwriting any earlier value.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationlist;

public final class RopApplicationsInjector {

    public static void injectController(RopApplicationsActivity instance, RopApplicationListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPresenter(RopApplicationsActivity instance, RopApplicationListInteractor presenter) {
        instance.interactor = presenter;
    }
}
