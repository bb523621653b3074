/*
 * Supplies the FonProLandingView by asking the module's bindView for the presenter-impl it is
 * given.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FonProLandingModule_ProvideViewFactory implements Factory<FonProLandingView> {
  private final FonProLandingModule module;

  private final Provider<FonProLandingPresenterImpl> presenterImplProvider;

  public FonProLandingModule_ProvideViewFactory(
      FonProLandingModule module,
      Provider<FonProLandingPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  public static FonProLandingModule_ProvideViewFactory create(
      FonProLandingModule module,
      Provider<FonProLandingPresenterImpl> presenterImplProvider) {
    return new FonProLandingModule_ProvideViewFactory(module, presenterImplProvider);
  }

  /**
   * checkNotNull turns a null return from bindView into a NullPointerException carrying the
   * message, so the injected view is never null.
   */
  public static FonProLandingView provideView(
      FonProLandingModule instance, FonProLandingPresenterImpl presenterImpl) {
    return checkNotNull(
        instance.bindView(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FonProLandingView get() {
    // A fresh FonProLandingPresenterImpl is requested on every get, and its constructor attaches
    // itself to the interactor. The component caches this factory's result, so that happens once
    // per component.
    return provideView(module, presenterImplProvider.get());
  }
}
