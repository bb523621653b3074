/*
 * Holds the provide methods the factories call; each returns its argument unchanged, typed as the
 * interface the graph asks for.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

public class PasswordSettingsModule {
  ChangePaymentPeriodView provideChangePaymentPeriodView(SavingTypeSelectionModel model) {
    return model;
  }

  ChangePaymentPeriodPresenter provideChangePaymentPeriodPresenter(PensionDetailsView presenter) {
    return presenter;
  }
}
