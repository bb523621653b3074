/*
 * Stateless factory shared through INSTANCE. Every get builds a new
 * DefaultFreemiumCalculationListener, and the component wraps the provider chain in DoubleCheck,
 * so each component reuses one listener.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import dagger.internal.Factory;

public final class DefaultFreemiumCalculationListenerFactory implements Factory<DefaultFreemiumCalculationListener> {
  private static final DefaultFreemiumCalculationListenerFactory INSTANCE = new DefaultFreemiumCalculationListenerFactory();

  @Override
  public DefaultFreemiumCalculationListener get() {
    return new DefaultFreemiumCalculationListener();
  }

  public static DefaultFreemiumCalculationListenerFactory getInstance() {
    return INSTANCE;
  }
}
