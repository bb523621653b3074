/*
 * Supplies the SocialMediaInteractor interface for Dagger. It takes a SocialMediaInteractorImpl
 * from its provider and passes it through SocialMediaModule.provideInteractor. The static
 * provideInteractor does the binding and turns a null result into a NullPointerException with the
 * given message. A module that returns null therefore fails at injection time rather than at first
 * use.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialMediaModuleProvideInteractorFactory implements Factory<SocialMediaInteractor> {
  private final SocialMediaModule module;

  private final Provider<SocialMediaInteractorImpl> interactorImplProvider;

  public SocialMediaModuleProvideInteractorFactory(
      SocialMediaModule module, Provider<SocialMediaInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public SocialMediaInteractor get() {
    // The provider is asked again on every get, so this factory caches nothing. If
    // SocialMediaInteractorFactory is behind it, each call builds a new interactor.
    return provideInteractor(module, interactorImplProvider.get());
  }

  public static SocialMediaModuleProvideInteractorFactory create(
      SocialMediaModule module, Provider<SocialMediaInteractorImpl> interactorImplProvider) {
    return new SocialMediaModuleProvideInteractorFactory(module, interactorImplProvider);
  }

  public static SocialMediaInteractor provideInteractor(
      SocialMediaModule instance, SocialMediaInteractorImpl interactorImpl) {
    return Preconditions.checkNotNull(
        instance.provideInteractor(interactorImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
