/*
 * Builds a new FreemiumCalculationPresenterImpl on every get, taking the listener from the given
 * provider. The component passes its DoubleCheck-wrapped listener provider, so all presenters
 * built here share one listener.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FreemiumCalculationPresenterImpl_Factory implements Factory<FreemiumCalculationPresenterImpl> {
  private final Provider<FreemiumCalculationPresenterListener> listenerProvider;

  public FreemiumCalculationPresenterImpl_Factory(Provider<FreemiumCalculationPresenterListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public FreemiumCalculationPresenterImpl get() {
    return new FreemiumCalculationPresenterImpl(listenerProvider.get());
  }

  public static FreemiumCalculationPresenterImpl_Factory create(Provider<FreemiumCalculationPresenterListener> listenerProvider) {
    return new FreemiumCalculationPresenterImpl_Factory(listenerProvider);
  }
}
