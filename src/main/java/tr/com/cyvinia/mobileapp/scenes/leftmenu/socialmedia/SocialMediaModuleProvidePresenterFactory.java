/*
 * Supplies the SocialMediaPresenter interface for Dagger. It takes a SocialMediaPresenterImpl from
 * its provider and passes it through SocialMediaModule.providePresenter. The static
 * providePresenter checks the result with Preconditions.checkNotNull, so a null from the module
 * throws a NullPointerException with the given message. It does not hand out a null presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialMediaModuleProvidePresenterFactory implements Factory<SocialMediaPresenter> {
  private final SocialMediaModule module;

  private final Provider<SocialMediaPresenterImpl> presenterImplProvider;

  public SocialMediaModuleProvidePresenterFactory(
      SocialMediaModule module, Provider<SocialMediaPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public SocialMediaPresenter get() {
    // get resolves the provider on every call and keeps nothing between calls. Whether two calls
    // return the same presenter is up to that provider.
    return providePresenter(module, presenterImplProvider.get());
  }

  public static SocialMediaModuleProvidePresenterFactory create(
      SocialMediaModule module, Provider<SocialMediaPresenterImpl> presenterImplProvider) {
    return new SocialMediaModuleProvidePresenterFactory(module, presenterImplProvider);
  }

  public static SocialMediaPresenter providePresenter(
      SocialMediaModule instance, SocialMediaPresenterImpl presenterImpl) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
