/*
 * A Dagger Factory for the ConfirmationCodeInteractor binding. It takes an implementation from its
 * provider and passes it through ConfirmationCodeModule.provideInteractor. The static
 * provideInteractor rejects a null result with a NullPointerException carrying the given message.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmationCodeModule_ProvideInteractorFactory
    implements Factory<ConfirmationCodeInteractor> {
  private final ConfirmationCodeModule module;

  private final Provider<ConfirmationCodeInteractorImpl> interactorImplProvider;

  public ConfirmationCodeModule_ProvideInteractorFactory(
      ConfirmationCodeModule module,
      Provider<ConfirmationCodeInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  public static ConfirmationCodeModule_ProvideInteractorFactory create(
      ConfirmationCodeModule module,
      Provider<ConfirmationCodeInteractorImpl> interactorImplProvider) {
    return new ConfirmationCodeModule_ProvideInteractorFactory(
        module, interactorImplProvider);
  }

  public static ConfirmationCodeInteractor provideInteractor(
      ConfirmationCodeModule instance, ConfirmationCodeInteractorImpl interactorImpl) {
    // When the module returns a non-null value, checkNotNull hands that same value back.
    return Preconditions.checkNotNull(
        instance.provideInteractor(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmationCodeInteractor get() {
    // Each call asks the implementation provider again. Any caching comes from the DoubleCheck
    // wrapper that DaggerConfirmationCodeComponent places around this factory.
    return provideInteractor(module, interactorImplProvider.get());
  }
}
