package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

public final class NavigatorFactory implements g.a.b<ChangePaymentPeriodPresenterImpl> {
  private final k.a.a<ChangePaymentPeriodInteractor> presenterProvider;

  public NavigatorFactory(k.a.a<ChangePaymentPeriodInteractor> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static NavigatorFactory create(k.a.a<ChangePaymentPeriodInteractor> presenterProvider) {
    return new NavigatorFactory(presenterProvider);
  }

  @Override
  public ChangePaymentPeriodPresenterImpl get() {
    // Each call builds a new presenter impl around the interactor taken from presenterProvider at
    // that moment.
    return new ChangePaymentPeriodPresenterImpl(presenterProvider.get());
  }
}
