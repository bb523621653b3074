/*
 * Stateless factory that builds a new PensionDetailsView on each get; create returns one shared
 * instance, which is enough because the factory holds no fields.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import dagger.internal.Factory;

public final class PrivatePensionCalculationModule implements Factory<PensionDetailsView> {
  @Override
  public PensionDetailsView get() {
    return new PensionDetailsView();
  }

  public static PrivatePensionCalculationModule create() {
    return INSTANCE;
  }

  private static final PrivatePensionCalculationModule INSTANCE = new PrivatePensionCalculationModule();
}
