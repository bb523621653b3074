/*
 * A Dagger Factory for the ConfirmationCodeView binding. It takes a ConfirmationCodePresenterImpl
 * from its provider and passes it through ConfirmationCodeModule.providePresenter. If that returns
 * null, it fails with a NullPointerException.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmationCodeModule_ProvidePresenterFactory
    implements Factory<ConfirmationCodeView> {
  private final ConfirmationCodeModule module;

  private final Provider<ConfirmationCodePresenterImpl> presenterImplProvider;

  public ConfirmationCodeModule_ProvidePresenterFactory(
      ConfirmationCodeModule module,
      Provider<ConfirmationCodePresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  public static ConfirmationCodeModule_ProvidePresenterFactory create(
      ConfirmationCodeModule module,
      Provider<ConfirmationCodePresenterImpl> presenterImplProvider) {
    return new ConfirmationCodeModule_ProvidePresenterFactory(module, presenterImplProvider);
  }

  public static ConfirmationCodeView providePresenter(
      ConfirmationCodeModule instance, ConfirmationCodePresenterImpl presenterImpl) {
    // The message is used only when the module method returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmationCodeView get() {
    // presenterImplProvider builds a new presenter on every call. The component wraps this factory
    // in DoubleCheck, so each component creates only one presenter.
    return providePresenter(module, presenterImplProvider.get());
  }
}
