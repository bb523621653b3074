/*
 * Turns a MainPresenterImpl provider into a MainPresenter provider through
 * MainModule.bindPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;

  private final Provider<MainPresenterImpl> presenterProvider;

  public MainModule_ProvidePresenterFactory(MainModule module,
      Provider<MainPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainPresenter get() {
    // Each get() constructs a presenter, which also re-links the interactor's presenter; the
    // component's DoubleCheck limits this to one call.
    return providePresenter(module, presenterProvider.get());
  }

  public static MainModule_ProvidePresenterFactory create(MainModule module,
      Provider<MainPresenterImpl> presenterProvider) {
    return new MainModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MainPresenter providePresenter(MainModule instance, MainPresenterImpl presenter) {
    // Rejects a null binding with a NullPointerException before it can reach MainActivity.
    return Preconditions.checkNotNull(instance.bindPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
