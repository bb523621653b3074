/*
 * Assigns the presenter and interactor fields of a PensionListActivity from outside the class;
 * each static setter writes one field directly.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist;

public final class PensionListActivityInjector{
  public static void setPresenter(PensionListActivity instance, PensionListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setInteractor(PensionListActivity instance,
      PensionListInteractor interactor) {
    instance.interactor = interactor;
  }
}
