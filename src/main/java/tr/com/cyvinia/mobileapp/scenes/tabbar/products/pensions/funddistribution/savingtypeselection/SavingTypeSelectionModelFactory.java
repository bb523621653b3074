/*
 * Dagger factory that builds a new SavingTypeSelectionModel on each get call, taking a presenter
 * from the injected provider at that moment. The static create method only wraps the provider and
 * resolves nothing yet.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavingTypeSelectionModelFactory implements Factory<SavingTypeSelectionModel> {
  private final Provider<ChangePaymentPeriodPresenter> provider;

  public SavingTypeSelectionModelFactory(Provider<ChangePaymentPeriodPresenter> provider) {
    this.provider = provider;
  }

  @Override
  public SavingTypeSelectionModel get() {
    return new SavingTypeSelectionModel(provider.get());
  }

  public static SavingTypeSelectionModelFactory create(
      Provider<ChangePaymentPeriodPresenter> provider) {
    return new SavingTypeSelectionModelFactory(provider);
  }
}
