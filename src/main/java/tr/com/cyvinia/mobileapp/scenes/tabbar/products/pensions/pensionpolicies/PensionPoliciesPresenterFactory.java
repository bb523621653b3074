/*
 * Dagger factory for PensionPoliciesPresenter. Each get takes a PensionPoliciesPresenterImpl from
 * its provider and passes it through the module's provide method. The component caches it with
 * DoubleCheck, which gives one presenter per component.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionpolicies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PensionPoliciesPresenterFactory
    implements Factory<PensionPoliciesPresenter> {
  private final PensionPoliciesModule module;
  private final Provider<PensionPoliciesPresenterImpl> presenterImplProvider;

  public PensionPoliciesPresenterFactory(
      PensionPoliciesModule module,
      Provider<PensionPoliciesPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public PensionPoliciesPresenter get() {
    return proxyProvidePensionPoliciesPresenter(module, presenterImplProvider.get());
  }

  public static PensionPoliciesPresenterFactory create(
      PensionPoliciesModule module, Provider<PensionPoliciesPresenterImpl> presenterImplProvider) {
    return new PensionPoliciesPresenterFactory(module, presenterImplProvider);
  }

  public static PensionPoliciesPresenter proxyProvidePensionPoliciesPresenter(
      PensionPoliciesModule instance, PensionPoliciesPresenterImpl presenterImpl) {
    instance.providePensionPoliciesPresenter(presenterImpl);
    Preconditions.checkNotNull(
        presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
    return presenterImpl;
  }
}
