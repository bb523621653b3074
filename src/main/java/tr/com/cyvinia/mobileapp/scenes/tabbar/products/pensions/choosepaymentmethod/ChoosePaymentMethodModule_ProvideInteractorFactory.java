/*
 * Supplies ChoosePaymentMethodView by taking a ChoosePaymentMethodInteractorImpl from its provider
 * and passing it through the module's provideInteractor. get() resolves a new implementation on
 * each call. The static proxy method makes the module call and the null check, so it can be used
 * without a factory instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChoosePaymentMethodModule_ProvideInteractorFactory implements Factory<ChoosePaymentMethodView> {
  private final ChoosePaymentMethodModule module;

  private final Provider<ChoosePaymentMethodInteractorImpl> interactorImplProvider;

  public ChoosePaymentMethodModule_ProvideInteractorFactory(
      ChoosePaymentMethodModule module, Provider<ChoosePaymentMethodInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public ChoosePaymentMethodView get() {
    // Any caching of the result is done by the wrapper the component puts around this factory, not
    // here.
    return proxyProvideInteractor(module, interactorImplProvider.get());
  }

  public static ChoosePaymentMethodModule_ProvideInteractorFactory create(
      ChoosePaymentMethodModule module, Provider<ChoosePaymentMethodInteractorImpl> interactorImplProvider) {
    return new ChoosePaymentMethodModule_ProvideInteractorFactory(module, interactorImplProvider);
  }

  public static ChoosePaymentMethodView proxyProvideInteractor(
      ChoosePaymentMethodModule instance, ChoosePaymentMethodInteractorImpl interactorImpl) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null view is never handed out.
    return Preconditions.checkNotNull(
        instance.provideInteractor(interactorImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
