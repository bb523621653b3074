/*
 * Creates the PolicyDownloadInteractor through PolicyDownloadModule. It obtains the implementation
 * from its provider and passes it to the module's bind method.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolicyDownloadModuleInteractorFactory implements Factory<PolicyDownloadInteractor> {
  private final PolicyDownloadModule module;

  private final Provider<PolicyDownloadInteractorImpl> interactorImplProvider;

  public PolicyDownloadModuleInteractorFactory(PolicyDownloadModule module, Provider<PolicyDownloadInteractorImpl> interactorImplProvider) {
    this.module = module;
    this.interactorImplProvider = interactorImplProvider;
  }

  @Override
  public PolicyDownloadInteractor get() {
    return provideInteractor(module, interactorImplProvider.get());
  }

  public static PolicyDownloadInteractor provideInteractor(PolicyDownloadModule instance, PolicyDownloadInteractorImpl policyDownloadInteractor) {
    // Fails with NullPointerException and this message if the module method ever returns null.
    return Preconditions.checkNotNull(instance.provideInteractor(policyDownloadInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PolicyDownloadModuleInteractorFactory create(PolicyDownloadModule module, Provider<PolicyDownloadInteractorImpl> interactorImplProvider) {
    return new PolicyDownloadModuleInteractorFactory(module, interactorImplProvider);
  }
}
