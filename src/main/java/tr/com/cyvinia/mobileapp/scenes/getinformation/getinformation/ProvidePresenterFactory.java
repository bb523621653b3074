/*
 * Turns GetInformationModule.providePresenter into a provider. get takes a presenter
 * implementation from the wrapped provider, which builds a fresh one on each call, and returns it
 * through the module typed as the GetInformationPresenter interface.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<GetInformationPresenter> {
  private final GetInformationModule module;

  private final Provider<GetInformationPresenterImpl> presenterImplProvider;

  public ProvidePresenterFactory(GetInformationModule module,
      Provider<GetInformationPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public GetInformationPresenter get() {
    return providePresenter(module, presenterImplProvider.get());
  }

  public static ProvidePresenterFactory create(GetInformationModule module,
      Provider<GetInformationPresenterImpl> presenterImplProvider) {
    return new ProvidePresenterFactory(module, presenterImplProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null. Otherwise it
   * returns the same object it was handed, now typed as the interface.
   */
  public static GetInformationPresenter providePresenter(
      GetInformationModule instance, GetInformationPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
