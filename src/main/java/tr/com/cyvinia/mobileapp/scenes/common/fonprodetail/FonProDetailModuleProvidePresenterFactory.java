/*
 * Produces the FonProDetailPresenter by asking its Provider for a FonProDetailPresenter2 and
 * passing it through FonProDetailModule.providePresenter. A null result is refused.
 * DaggerFonProDetailComponent wraps this factory in DoubleCheck, so get runs once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FonProDetailModuleProvidePresenterFactory implements Factory<FonProDetailPresenter> {
  private final FonProDetailModule module;

  private final Provider<FonProDetailPresenter2> presenterProvider;

  public FonProDetailModuleProvidePresenterFactory(FonProDetailModule module,
      Provider<FonProDetailPresenter2> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FonProDetailPresenter get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FonProDetailModuleProvidePresenterFactory create(FonProDetailModule module,
      Provider<FonProDetailPresenter2> presenterProvider) {
    return new FonProDetailModuleProvidePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link FonProDetailModule#providePresenter(FonProDetailPresenter2)}. */
  public static FonProDetailPresenter providePresenter(FonProDetailModule instance,
      FonProDetailPresenter2 presenter) {
    // Same null check as get, for callers that already hold both the module and the presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
