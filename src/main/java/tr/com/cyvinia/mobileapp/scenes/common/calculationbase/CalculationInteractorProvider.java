/*
 * Supplies the CalculationBaseApi for the calculation component. Each get() pulls a repository
 * from repositoryProvider and passes it through the module's bindInteractor, which returns that
 * same repository as the interface type.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationbase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CalculationInteractorProvider implements Factory<CalculationBaseApi> {
  private final CalculationBaseModule module;

  private final Provider<CalculationBaseRepository> repositoryProvider;

  public CalculationInteractorProvider(CalculationBaseModule module,
      Provider<CalculationBaseRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static CalculationInteractorProvider create(CalculationBaseModule module,
      Provider<CalculationBaseRepository> repositoryProvider) {
    return new CalculationInteractorProvider(module, repositoryProvider);
  }

  public static CalculationBaseApi provideInteractor(CalculationBaseModule module,
      CalculationBaseRepository repository) {
    // A null from the module makes checkNotNull throw with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.bindInteractor(repository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CalculationBaseApi get() {
    // Asks the repository provider again on every call; any reuse comes from the DoubleCheck
    // wrapper that DaggerCalculationComponent puts around this provider.
    return provideInteractor(module, repositoryProvider.get());
  }
}
