/*
 * Produces the FonProDetailRepository by taking a FonProDetailNetworkRepository from its Provider
 * and passing it through FonProDetailModule.provideRepository. A null result is refused. The
 * component wraps this factory in DoubleCheck, so one repository is shared per component.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FonProDetailModuleProvideRepositoryFactory
    implements Factory<FonProDetailRepository> {
  private final FonProDetailModule module;

  private final Provider<FonProDetailNetworkRepository> repositoryProvider;

  public FonProDetailModuleProvideRepositoryFactory(FonProDetailModule module,
      Provider<FonProDetailNetworkRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FonProDetailRepository get() {
    // Each call takes a fresh instance from repositoryProvider, because the network repository
    // factory is not cached itself.
    return Preconditions.checkNotNull(
        module.provideRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FonProDetailModuleProvideRepositoryFactory create(FonProDetailModule module,
      Provider<FonProDetailNetworkRepository> repositoryProvider) {
    return new FonProDetailModuleProvideRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link FonProDetailModule#provideRepository(FonProDetailNetworkRepository)}. */
  public static FonProDetailRepository provideRepository(FonProDetailModule instance,
      FonProDetailNetworkRepository networkRepository) {
    // Same null check as get, for callers that already hold the module and the network repository.
    return Preconditions.checkNotNull(
        instance.provideRepository(networkRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
