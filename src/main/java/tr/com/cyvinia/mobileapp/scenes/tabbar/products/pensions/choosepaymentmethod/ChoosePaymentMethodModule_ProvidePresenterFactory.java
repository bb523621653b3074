/*
 * Supplies ChoosePaymentMethodPresenter by taking a ChoosePaymentMethodPresenterImpl from its
 * provider and passing it through the module's providePresenter. get() resolves a new
 * implementation on each call. The static proxy method makes the module call and the null check,
 * so it can be used without a factory instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.choosepaymentmethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChoosePaymentMethodModule_ProvidePresenterFactory implements Factory<ChoosePaymentMethodPresenter> {
  private final ChoosePaymentMethodModule module;

  private final Provider<ChoosePaymentMethodPresenterImpl> presenterImplProvider;

  public ChoosePaymentMethodModule_ProvidePresenterFactory(
      ChoosePaymentMethodModule module, Provider<ChoosePaymentMethodPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public ChoosePaymentMethodPresenter get() {
    // Resolving the implementation builds a presenter, which registers itself on the interactor.
    // The component caches this result so that only one presenter is built.
    return proxyProvidePresenter(module, presenterImplProvider.get());
  }

  public static ChoosePaymentMethodModule_ProvidePresenterFactory create(
      ChoosePaymentMethodModule module, Provider<ChoosePaymentMethodPresenterImpl> presenterImplProvider) {
    return new ChoosePaymentMethodModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  public static ChoosePaymentMethodPresenter proxyProvidePresenter(
      ChoosePaymentMethodModule instance, ChoosePaymentMethodPresenterImpl presenterImpl) {
    // A null from providePresenter makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
