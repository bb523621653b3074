package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

public final class RouterFactory implements dagger.internal.Factory<ChangePaymentPeriodPresenter> {
  private final ChangePaymentPeriodModule module;

  private final javax.inject.Provider<ChangePaymentPeriodPresenter> navigatorProvider;

  public RouterFactory(ChangePaymentPeriodModule module,
      javax.inject.Provider<ChangePaymentPeriodPresenter> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static RouterFactory create(ChangePaymentPeriodModule module,
      javax.inject.Provider<ChangePaymentPeriodPresenter> navigatorProvider) {
    return new RouterFactory(module, navigatorProvider);
  }

  /**
   * The value returned by module.providePresenter is ignored. The navigator passed in is returned
   * itself, so the module call matters only for its side effects.
   */
  public static ChangePaymentPeriodPresenter provideRouter(ChangePaymentPeriodModule module,
      ChangePaymentPeriodPresenter navigator) {
    module.providePresenter(navigator);
    dagger.internal.Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }

  @Override
  public ChangePaymentPeriodPresenter get() {
    // This builds a new ChangePaymentPeriodPresenter through navigatorProvider on each call.
    return provideRouter(module, navigatorProvider.get());
  }
}
