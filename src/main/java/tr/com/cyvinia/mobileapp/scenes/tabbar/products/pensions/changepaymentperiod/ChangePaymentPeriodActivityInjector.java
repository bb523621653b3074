/*
 * Static setters that place the presenter and the interactor onto the activity's fields;
 * DaggerChangePaymentPeriodComponent calls both during inject.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

public final class ChangePaymentPeriodActivityInjector {
  public static void injectPresenter(ChangePaymentPeriodActivity instance,
      ChangePaymentPeriodPresenter presenter) {
    instance.changePaymentPeriodPresenter = presenter;
  }

  public static void injectInteractor(ChangePaymentPeriodActivity instance,
      ChangePaymentPeriodInteractor interactor) {
    instance.changePaymentPeriodInteractor = interactor;
  }
}
