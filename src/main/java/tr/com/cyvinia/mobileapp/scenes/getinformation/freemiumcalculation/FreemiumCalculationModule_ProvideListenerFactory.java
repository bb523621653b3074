/*
 * Adapts the module's provideListener into a provider. Each get pulls a
 * DefaultFreemiumCalculationListener from the wrapped provider and passes it through the module.
 * proxyProvideListener rejects a null result with a NullPointerException carrying the given
 * message, so a module that returns null fails when injection happens.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FreemiumCalculationModule_ProvideListenerFactory implements Factory<FreemiumCalculationPresenterListener> {
  private final FreemiumCalculationModule module;

  /**
   * In this component this is the shared DefaultFreemiumCalculationListenerFactory, so each get
   * here receives a fresh listener.
   */
  private final Provider<DefaultFreemiumCalculationListener> listenerProvider;

  public FreemiumCalculationModule_ProvideListenerFactory(FreemiumCalculationModule module, Provider<DefaultFreemiumCalculationListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public FreemiumCalculationPresenterListener get() {
    return proxyProvideListener(module, listenerProvider.get());
  }

  public static FreemiumCalculationModule_ProvideListenerFactory create(FreemiumCalculationModule module, Provider<DefaultFreemiumCalculationListener> listenerProvider) {
    return new FreemiumCalculationModule_ProvideListenerFactory(module, listenerProvider);
  }

  public static FreemiumCalculationPresenterListener proxyProvideListener(FreemiumCalculationModule instance, DefaultFreemiumCalculationListener defaultListener) {
    return Preconditions.checkNotNull(
        instance.provideListener(defaultListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
