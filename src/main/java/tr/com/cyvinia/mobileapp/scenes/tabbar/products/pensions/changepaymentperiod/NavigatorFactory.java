package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

public final class NavigatorFactory implements dagger.internal.Factory<ChangePaymentPeriodPresenter> {
  private final javax.inject.Provider<ChangePaymentPeriodInteractor> presenterProvider;

  public NavigatorFactory(javax.inject.Provider<ChangePaymentPeriodInteractor> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static NavigatorFactory create(javax.inject.Provider<ChangePaymentPeriodInteractor> presenterProvider) {
    return new NavigatorFactory(presenterProvider);
  }

  @Override
  public ChangePaymentPeriodPresenter get() {
    // Each call builds a new presenter impl around the interactor taken from presenterProvider at
    // that moment.
    return new ChangePaymentPeriodPresenter(presenterProvider.get());
  }
}
