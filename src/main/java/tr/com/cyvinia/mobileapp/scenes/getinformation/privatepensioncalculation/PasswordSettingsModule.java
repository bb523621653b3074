package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the interactor. Each get builds a new one, so it is single only because
 * DaggerComponent wraps it in DoubleCheck.
 */
public final class PasswordSettingsModule implements Factory<ChangePaymentPeriodInteractor> {
  private final PrivatePensionCalculationModule module;

  private final Provider<GovernmentContributionView> viewProvider;

  public PasswordSettingsModule(PrivatePensionCalculationModule module, Provider<GovernmentContributionView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static PasswordSettingsModule create(PrivatePensionCalculationModule module, Provider<GovernmentContributionView> viewProvider) {
    return new PasswordSettingsModule(module, viewProvider);
  }

  public static ChangePaymentPeriodInteractor provideInteractor(PrivatePensionCalculationModule instance, GovernmentContributionView view) {
    // A null from the module fails here instead of being injected.
    return Preconditions.checkNotNull(instance.provideInteractor(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChangePaymentPeriodInteractor get() {
    return provideInteractor(module, viewProvider.get());
  }
}
