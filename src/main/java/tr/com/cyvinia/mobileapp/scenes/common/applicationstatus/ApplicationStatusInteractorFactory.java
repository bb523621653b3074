/*
 * Dagger factory that turns an ApplicationStatusInteractorImpl into the
 * ApplicationStatusInteractor binding by passing it through the module's provideInteractor. Each
 * get asks the impl provider for a new instance. The component wraps this factory in DoubleCheck,
 * so get runs at most once per component.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationStatusInteractorFactory implements Factory<ApplicationStatusInteractor> {
  private final ApplicationStatusModule module;
  private final Provider<ApplicationStatusInteractorImpl> implProvider;

  public ApplicationStatusInteractorFactory(
      ApplicationStatusModule module,
      Provider<ApplicationStatusInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApplicationStatusInteractor get() {
    // Delegates to the static method so that the null check applies on this path too.
    return provideInteractor(module, implProvider.get());
  }

  public static ApplicationStatusInteractorFactory create(
      ApplicationStatusModule module,
      Provider<ApplicationStatusInteractorImpl> implProvider) {
    return new ApplicationStatusInteractorFactory(module, implProvider);
  }

  public static ApplicationStatusInteractor provideInteractor(
      ApplicationStatusModule module, ApplicationStatusInteractorImpl impl) {
    // A null returned by the module method becomes an immediate NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideInteractor(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
