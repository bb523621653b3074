/*
 * Dagger factory that yields the interactor. It takes a new GovernmentContributionView from its
 * provider and passes it through the module's provideInteractor, which returns the same object
 * typed as the interface.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PasswordSettingsModule implements Factory<ChangePaymentPeriodInteractor> {
  private final PrivatePensionCalculationModule module;

  private final Provider<GovernmentContributionView> interactorProvider;

  public PasswordSettingsModule(PrivatePensionCalculationModule module, Provider<GovernmentContributionView> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static PasswordSettingsModule create(PrivatePensionCalculationModule module, Provider<GovernmentContributionView> interactorProvider) {
    return new PasswordSettingsModule(module, interactorProvider);
  }

  /**
   * Static form usable without a factory instance; a null from the module fails with a
   * NullPointerException carrying this message.
   */
  public static ChangePaymentPeriodInteractor provideInteractor(PrivatePensionCalculationModule instance, GovernmentContributionView interactor) {
    return Preconditions.checkNotNull(instance.provideInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChangePaymentPeriodInteractor get() {
    // Each call asks the provider for a new view object; caching happens only in the DoubleCheck
    // wrapper the component puts around this factory.
    return provideInteractor(module, interactorProvider.get());
  }
}
