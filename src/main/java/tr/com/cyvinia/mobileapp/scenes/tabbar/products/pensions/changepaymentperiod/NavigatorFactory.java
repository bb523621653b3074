package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

public final class NavigatorFactory implements dagger.internal.Factory<ChangePaymentPeriodPresenter> {
  private final javax.inject.Provider<ChangePaymentPeriodInteractor> interactorProvider;

  public NavigatorFactory(javax.inject.Provider<ChangePaymentPeriodInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static NavigatorFactory create(javax.inject.Provider<ChangePaymentPeriodInteractor> interactorProvider) {
    return new NavigatorFactory(interactorProvider);
  }

  @Override
  public ChangePaymentPeriodPresenter get() {
    // Each call builds a new presenter impl around the interactor taken from interactorProvider
    // at that moment.
    return new ChangePaymentPeriodPresenter(interactorProvider.get());
  }
}
