/*
 * Adapts the module's bindPresenter method to a Provider, asking the inner provider for a new
 * implementation on each get and returning it as the interface. The component wraps this factory
 * in DoubleCheck, so creating the presenter, and the interactor registration its constructor
 * performs, happen once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionSavingHistoryPresenterFactory implements Factory<PensionSavingHistoryPresenter> {
  private final PensionSavingHistoryModule module;

  private final Provider<PensionSavingHistoryPresenterImpl> presenterImplProvider;

  public PensionSavingHistoryPresenterFactory(
      PensionSavingHistoryModule module,
      Provider<PensionSavingHistoryPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  public static PensionSavingHistoryPresenterFactory create(
      PensionSavingHistoryModule module,
      Provider<PensionSavingHistoryPresenterImpl> presenterImplProvider) {
    return new PensionSavingHistoryPresenterFactory(module, presenterImplProvider);
  }

  /**
   * The null check makes a null binding fail at once with the shown message, rather than later
   * inside the activity.
   */
  public static PensionSavingHistoryPresenter providePresenter(
      PensionSavingHistoryModule instance, PensionSavingHistoryPresenterImpl presenterImpl) {
    return checkNotNull(
        instance.bindPresenter(presenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PensionSavingHistoryPresenter get() {
    return providePresenter(module, presenterImplProvider.get());
  }
}
