/*
 * Adapts the module's bindInteractor method to a Provider. Each get pulls a fresh implementation
 * from the inner provider and returns it typed as the interface. The component wraps this factory
 * in DoubleCheck, so in practice get runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionSavingHistoryInteractorFactory implements Factory<PensionSavingHistoryInteractor> {
  private final PensionSavingHistoryModule module;

  private final Provider<PensionSavingHistoryInteractorImpl> interactorImplProvider;

  public PensionSavingHistoryInteractorFactory(
      PensionSavingHistoryModule module,
      Provider<PensionSavingHistoryInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  public static PensionSavingHistoryInteractorFactory create(
      PensionSavingHistoryModule module,
      Provider<PensionSavingHistoryInteractorImpl> interactorImplProvider) {
    return new PensionSavingHistoryInteractorFactory(module, interactorImplProvider);
  }

  /**
   * Static, so the binding can be applied without a factory instance. The null check turns a null
   * binding into an immediate NullPointerException carrying the shown message.
   */
  public static PensionSavingHistoryInteractor provideInteractor(
      PensionSavingHistoryModule instance, PensionSavingHistoryInteractorImpl interactorImpl) {
    return checkNotNull(
        instance.bindInteractor(interactorImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PensionSavingHistoryInteractor get() {
    return provideInteractor(module, interactorImplProvider.get());
  }
}
