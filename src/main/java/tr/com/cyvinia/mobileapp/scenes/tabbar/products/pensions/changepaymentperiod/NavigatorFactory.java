package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

public final class NavigatorFactory implements dagger.internal.Factory<ChangePaymentPeriodPresenterImpl> {
  private final javax.inject.Provider<ChangePaymentPeriodInteractor> presenterProvider;

  public NavigatorFactory(javax.inject.Provider<ChangePaymentPeriodInteractor> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static NavigatorFactory create(javax.inject.Provider<ChangePaymentPeriodInteractor> presenterProvider) {
    return new NavigatorFactory(presenterProvider);
  }

  @Override
  public ChangePaymentPeriodPresenterImpl get() {
    // Each call builds a new presenter impl around the interactor taken from presenterProvider at
    // that moment.
    return new ChangePaymentPeriodPresenterImpl(presenterProvider.get());
  }
}
