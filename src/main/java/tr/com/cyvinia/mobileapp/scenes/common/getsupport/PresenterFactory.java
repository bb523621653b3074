/*
 * Supplies the presenter interface by taking a concrete presenter from its provider and passing it
 * through the module's binding. The component caches the result, so each component produces one
 * presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<GetSupportPresenter> {
  private final GetSupportModule module;

  private final Provider<GetSupportPresenterImpl> presenterImplProvider;

  public PresenterFactory(GetSupportModule module, Provider<GetSupportPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  public static PresenterFactory create(GetSupportModule module, Provider<GetSupportPresenterImpl> presenterImplProvider) {
    return new PresenterFactory(module, presenterImplProvider);
  }

  public static GetSupportPresenter providePresenter(GetSupportModule module, GetSupportPresenterImpl presenter) {
    // A null from the binding throws NullPointerException with this message rather than reaching
    // the activity.
    return Preconditions.checkNotNull(module.bindPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetSupportPresenter get() {
    return providePresenter(module, presenterImplProvider.get());
  }
}
