/*
 * Builds the dependency graph for the pension calculation screen and fills in the fragment's
 * presenter. The builder collects a module and an app component, and the constructor wires the
 * providers once. inject then pulls a presenter through the chain: presenter provider, presenter
 * factory, interactor provider, new interactor instance. The interactor and presenter providers
 * are memoized with DoubleCheck, so each component instance hands out one interactor and one
 * presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.privatepensioncalculation;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.component.AppComponent;
import javax.inject.Provider;

public final class DaggerComponent implements PrivatePensionCalculationComponent {
  private Provider<ChangePaymentPeriodInteractor> interactorProvider;

  private Provider<PrivatePensionCalculationPresenterImpl> presenterImplProvider;

  private Provider<ChangePaymentPeriodPresenter> presenterProvider;

  private DaggerComponent(PrivatePensionCalculationModule privatePensionCalculationModuleParam, AppComponent appComponentParam) {

    initialize(privatePensionCalculationModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PrivatePensionCalculationModule privatePensionCalculationModuleParam, final AppComponent appComponentParam) {

    // Interactor and presenter are single instances within this component
    this.interactorProvider = DoubleCheck.provider(PasswordSettingsModule.create(privatePensionCalculationModuleParam, PensionDetailsView.create()));

    // Not memoized itself, but it is only reached through the memoized presenterProvider, so one
    // presenter impl is created per component.
    this.presenterImplProvider = PrivatePensionCalculationPresenterImplFactory.create(interactorProvider);

    this.presenterProvider = DoubleCheck.provider(PensionDetailsModule.create(privatePensionCalculationModuleParam, presenterImplProvider));

  }

  @Override
  public void inject(PrivatePensionCalculationFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Returns the instance for chaining; inject discards the result.
   */
  private PrivatePensionCalculationFragment injectFragment(PrivatePensionCalculationFragment instance) {
    ActivityComponent.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PrivatePensionCalculationModule privatePensionCalculationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PrivatePensionCalculationComponent build() {
      // A missing module is replaced with a fresh default, which works because the module class
      // holds no state.
      if (privatePensionCalculationModule == null) {
        this.privatePensionCalculationModule = new PrivatePensionCalculationModule();
      }
      // The app component has no default; build throws IllegalStateException if appComponent was
      // never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerComponent(privatePensionCalculationModule, appComponent);
    }

    public Builder privatePensionCalculationModule(PrivatePensionCalculationModule privatePensionCalculationModule) {
      this.privatePensionCalculationModule = Preconditions.checkNotNull(privatePensionCalculationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
