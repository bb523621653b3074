/*
 * Supplies the AkbankBranchesPresenter by taking an AkbankBranchesPresenterImpl from its provider
 * and passing it through AkbankBranchesModule.providePresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AkbankBranchesPresenterFactory implements Factory<AkbankBranchesPresenter> {
  private final AkbankBranchesModule module;

  private final Provider<AkbankBranchesPresenterImpl> presenterImplProvider;

  public AkbankBranchesPresenterFactory(AkbankBranchesModule module,
      Provider<AkbankBranchesPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public AkbankBranchesPresenter get() {
    // Each get asks the impl provider again; the only caching is the DoubleCheck wrapper the
    // component puts around this factory.
    return providePresenter(module, presenterImplProvider.get());
  }

  public static AkbankBranchesPresenterFactory create(AkbankBranchesModule module,
      Provider<AkbankBranchesPresenterImpl> presenterImplProvider) {
    return new AkbankBranchesPresenterFactory(module, presenterImplProvider);
  }

  public static AkbankBranchesPresenter providePresenter(AkbankBranchesModule module,
      AkbankBranchesPresenterImpl impl) {
    // If the module method returns null, this throws with the given message instead of handing
    // null to the injector.
    return Preconditions.checkNotNull(module.providePresenter(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
