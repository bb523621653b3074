/*
 * Supplies RetentionInfoPresenter by asking its provider for a RetentionInfoPresenterImpl and
 * passing it through the module's providePresenter. Each get builds the implementation anew; the
 * component's DoubleCheck wrapper keeps one presenter per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetentionInfoModule_ProvidePresenterFactory implements Factory<RetentionInfoPresenter> {
  private final RetentionInfoModule module;

  private final Provider<RetentionInfoPresenterImpl> presenterImplProvider;

  public RetentionInfoModule_ProvidePresenterFactory(RetentionInfoModule module,
      Provider<RetentionInfoPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public RetentionInfoPresenter get() {
    return providePresenter(module, presenterImplProvider.get());
  }

  public static RetentionInfoModule_ProvidePresenterFactory create(RetentionInfoModule module,
      Provider<RetentionInfoPresenterImpl> presenterImplProvider) {
    return new RetentionInfoModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  public static RetentionInfoPresenter providePresenter(RetentionInfoModule instance,
      RetentionInfoPresenterImpl presenterImpl) {
    // A null return from the module throws NullPointerException here, so inject never stores null
    // in the activity.
    return checkNotNull(instance.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
