/*
 * Supplies the PresenterAttacher binding. get takes a new FinancialContentDetailPresenterImpl from
 * its provider and passes it to providePresenter. providePresenter hands that instance to the
 * module's providePresenterAttacher without using its return value, then returns the same instance
 * cast to PresenterAttacher after a null check.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<PresenterAttacher> {
  private final FinancialContentDetailModule module;

  private final Provider<FinancialContentDetailPresenterImpl> presenterImplProvider;

  public ProvidePresenterFactory(
      FinancialContentDetailModule module,
      Provider<FinancialContentDetailPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public PresenterAttacher get() {
    return providePresenter(module, presenterImplProvider.get());
  }

  public static ProvidePresenterFactory create(
      FinancialContentDetailModule module,
      Provider<FinancialContentDetailPresenterImpl> presenterImplProvider) {
    return new ProvidePresenterFactory(module, presenterImplProvider);
  }

  public static PresenterAttacher providePresenter(
      FinancialContentDetailModule instance, FinancialContentDetailPresenterImpl presenterImpl) {
    instance.providePresenterAttacher(presenterImpl);
    // checkNotNull throws a NullPointerException with this message when presenterImpl is null, and
    // the cast needs the runtime object to implement PresenterAttacher.
    return (PresenterAttacher) Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
