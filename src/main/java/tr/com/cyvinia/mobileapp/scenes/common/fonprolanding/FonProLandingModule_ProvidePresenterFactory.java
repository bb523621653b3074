/*
 * Supplies the FonProLandingPresenter by asking the module's bindPresenter for the interactor it
 * is given.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FonProLandingModule_ProvidePresenterFactory implements Factory<FonProLandingPresenter> {
  private final FonProLandingModule module;

  private final Provider<FonProLandingInteractor> interactorProvider;

  public FonProLandingModule_ProvidePresenterFactory(
      FonProLandingModule module, Provider<FonProLandingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static FonProLandingModule_ProvidePresenterFactory create(
      FonProLandingModule module, Provider<FonProLandingInteractor> interactorProvider) {
    return new FonProLandingModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * checkNotNull turns a null return from bindPresenter into a NullPointerException carrying the
   * message, so callers never receive null.
   */
  public static FonProLandingPresenter providePresenter(
      FonProLandingModule instance, FonProLandingInteractor interactor) {
    return checkNotNull(
        instance.bindPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FonProLandingPresenter get() {
    // Each get asks the interactor provider anew; in the component this factory sits inside
    // DoubleCheck, so it runs once per component.
    return providePresenter(module, interactorProvider.get());
  }
}
