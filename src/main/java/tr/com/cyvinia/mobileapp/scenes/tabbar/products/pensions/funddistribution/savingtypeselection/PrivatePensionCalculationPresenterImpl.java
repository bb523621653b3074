/*
 * Factory for the ChangePaymentPeriodView handed to the activity. get takes a model from the model
 * provider and returns it, through the module, as the view interface, so the activity's presenter
 * and the model are the same object.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivatePensionCalculationPresenterImpl implements Factory<ChangePaymentPeriodView> {
  private final PasswordSettingsModule module;

  private final Provider<SavingTypeSelectionModel> modelProvider;

  public PrivatePensionCalculationPresenterImpl(PasswordSettingsModule module,
      Provider<SavingTypeSelectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePaymentPeriodView get() {
    return provideChangePaymentPeriodView(module, modelProvider.get());
  }

  public static PrivatePensionCalculationPresenterImpl create(PasswordSettingsModule module,
      Provider<SavingTypeSelectionModel> modelProvider) {
    return new PrivatePensionCalculationPresenterImpl(module, modelProvider);
  }

  public static ChangePaymentPeriodView provideChangePaymentPeriodView(PasswordSettingsModule instance, SavingTypeSelectionModel model) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideChangePaymentPeriodView(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
