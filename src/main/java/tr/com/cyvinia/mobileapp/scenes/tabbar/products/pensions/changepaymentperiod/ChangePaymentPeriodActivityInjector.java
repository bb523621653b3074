package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

public final class ChangePaymentPeriodActivityInjector {
  /**
   * injectRouter stores into presenter, while injectPresenter stores into interactor.
   */
  public static void injectRouter(ChangePaymentPeriodActivity instance,
      ChangePaymentPeriodPresenter router) {
    instance.changePaymentPeriodPresenter = router;
  }

  public static void injectPresenter(ChangePaymentPeriodActivity instance,
      ChangePaymentPeriodInteractor presenter) {
    instance.changePaymentPeriodInteractor = presenter;
  }
}
