package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentperiod;

public final class RouterFactory implements dagger.internal.Factory<ChangePaymentPeriodPresenter> {
  private final ChangePaymentPeriodModule module;

  private final javax.inject.Provider<ChangePaymentPeriodPresenter> presenterProvider;

  public RouterFactory(ChangePaymentPeriodModule module,
      javax.inject.Provider<ChangePaymentPeriodPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(ChangePaymentPeriodModule module,
      javax.inject.Provider<ChangePaymentPeriodPresenter> presenterProvider) {
    return new RouterFactory(module, presenterProvider);
  }

  /**
   * The value returned by module.providePresenter is ignored. The presenter passed in is
   * returned itself, so the module call matters only for its side effects.
   */
  public static ChangePaymentPeriodPresenter providePresenter(ChangePaymentPeriodModule module,
      ChangePaymentPeriodPresenter presenter) {
    module.providePresenter(presenter);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public ChangePaymentPeriodPresenter get() {
    // This builds a new ChangePaymentPeriodPresenter through presenterProvider on each call.
    return providePresenter(module, presenterProvider.get());
  }
}
