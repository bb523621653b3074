/*
 * Creates the PolicyDownloadPresenter through PolicyDownloadModule. It takes the implementation
 * from its provider and returns the module's result after a null check.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyDownloadModulePresenterFactory implements Factory<PolicyDownloadPresenter> {
  private final PolicyDownloadModule module;

  private final Provider<PolicyDownloadPresenterImpl> presenterImplProvider;

  public PolicyDownloadModulePresenterFactory(PolicyDownloadModule module, Provider<PolicyDownloadPresenterImpl> presenterImplProvider) {
    this.module = module;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public PolicyDownloadPresenter get() {
    return providePresenter(module, presenterImplProvider.get());
  }

  public static PolicyDownloadPresenter providePresenter(PolicyDownloadModule instance, PolicyDownloadPresenterImpl policyDownloadPresenter) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(policyDownloadPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PolicyDownloadModulePresenterFactory create(PolicyDownloadModule module, Provider<PolicyDownloadPresenterImpl> presenterImplProvider) {
    return new PolicyDownloadModulePresenterFactory(module, presenterImplProvider);
  }
}
