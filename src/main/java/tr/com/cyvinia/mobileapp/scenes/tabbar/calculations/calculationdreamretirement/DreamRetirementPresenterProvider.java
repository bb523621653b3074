/*
 * Supplies DreamRetirementPresenter for Dagger: get takes a DreamRetirementPresenterImpl from its
 * provider and runs it through the module's providePresenter, which returns it as the interface.
 * Because the binding is not nullable, Preconditions.checkNotNull makes a null result throw with
 * the quoted message instead of handing null to the injected class.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DreamRetirementPresenterProvider implements Factory<DreamRetirementPresenter> {
  private final DreamRetirementModule module;

  private final Provider<DreamRetirementPresenterImpl> presenterProvider;

  public DreamRetirementPresenterProvider(DreamRetirementModule module,
      Provider<DreamRetirementPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DreamRetirementPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static DreamRetirementPresenterProvider create(DreamRetirementModule module,
      Provider<DreamRetirementPresenterImpl> presenterProvider) {
    return new DreamRetirementPresenterProvider(module, presenterProvider);
  }

  public static DreamRetirementPresenter providePresenter(DreamRetirementModule instance,
      DreamRetirementPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
