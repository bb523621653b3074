/*
 * Turns a MainInteractorImpl provider into a MainInteractor provider by passing each instance
 * through MainModule.bindInteractor.
 */
package tr.com.cyvinia.mobileapp.scenes.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainModule_ProvideInteractorFactory implements Factory<MainInteractor> {
  private final MainModule module;

  private final Provider<MainInteractorImpl> interactorProvider;

  public MainModule_ProvideInteractorFactory(MainModule module,
      Provider<MainInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainInteractor get() {
    // Fetches a new implementation on each call. Sharing comes from the DoubleCheck wrapper the
    // component puts around this factory.
    return provideInteractor(module, interactorProvider.get());
  }

  public static MainModule_ProvideInteractorFactory create(MainModule module,
      Provider<MainInteractorImpl> interactorProvider) {
    return new MainModule_ProvideInteractorFactory(module, interactorProvider);
  }

  public static MainInteractor provideInteractor(MainModule instance,
      MainInteractorImpl interactorImpl) {
    // A null from the module throws a NullPointerException with this message, so a binding method
    // can never hand null to the presenter.
    return Preconditions.checkNotNull(instance.bindInteractor(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
