/*
 * Supplies interactor implementations to the component: create always returns one shared factory
 * object, while every get call builds a new ChangePaymentPeriodInteractorImpl, so any sharing per
 * component comes from the DoubleCheck wrapper DaggerComponent puts around it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import dagger.internal.Factory;

public final class ChangePaymentPeriodInteractorImplFactory implements Factory<ChangePaymentPeriodInteractorImpl> {
  private static final ChangePaymentPeriodInteractorImplFactory INSTANCE = new ChangePaymentPeriodInteractorImplFactory();

  public static ChangePaymentPeriodInteractorImplFactory create() {
    return INSTANCE;
  }

  @Override
  public ChangePaymentPeriodInteractorImpl get() {
    return new ChangePaymentPeriodInteractorImpl();
  }
}
