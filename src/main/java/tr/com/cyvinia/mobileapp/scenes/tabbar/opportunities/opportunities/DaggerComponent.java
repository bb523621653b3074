/*
 * Builds the object graph for the opportunities screen and puts its presenter into the fragment.
 * Builder collects the module and app component, then the constructor runs initialize, which
 * chains three providers: the interactor, the presenter implementation that pulls that interactor,
 * and the presenter binding that wraps it. The interactor and presenter providers are memoized
 * with DoubleCheck, so one component hands out one interactor and one presenter however often
 * inject runs, while a new component creates new ones.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import javax.inject.Provider;

import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerComponent implements PrivatePensionCalculationComponent {
  private Provider<ChangePaymentPeriodInteractor> interactorProvider;
  private Provider<PrivatePensionCalculationPresenterImpl> presenterImplProvider;
  private Provider<ChangePaymentPeriodPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private OpportunitiesFragment injectOpportunitiesFragment(OpportunitiesFragment instance) {
    OpportunitiesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private DaggerComponent(PrivatePensionCalculationModule privatePensionCalculationModule, AppComponent appComponent) {
    initialize(privatePensionCalculationModule, appComponent);
  }

  private void initialize(final PrivatePensionCalculationModule privatePensionCalculationModule, final AppComponent appComponent) {
    // Order matters: each create call captures the provider value held at that moment, so
    // interactorProvider must be set before the presenter factory is built, and
    // presenterImplProvider before the presenter binding.
    this.interactorProvider = DoubleCheck.provider(PrivatePensionCalculationModule_ProvideChangePaymentPeriodInteractorFactory.create(privatePensionCalculationModule, ChangePaymentPeriodInteractorImplFactory.create()));
    this.presenterImplProvider = PrivatePensionCalculationPresenterImplFactory.create(interactorProvider);
    this.presenterProvider = DoubleCheck.provider(PrivatePensionCalculationModule_ProvideChangePaymentPeriodPresenterFactory.create(privatePensionCalculationModule, presenterImplProvider));
  }

  @Override
  public void inject(OpportunitiesFragment opportunitiesFragment) {
    injectOpportunitiesFragment(opportunitiesFragment);
  }

  public static final class Builder {
    private PrivatePensionCalculationModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(PrivatePensionCalculationModule module) {
      // A null module is rejected here with a NullPointerException rather than being left for
      // build to replace.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrivatePensionCalculationComponent build() {
      // A missing module is replaced by a fresh default, while a missing app component fails with
      // IllegalStateException naming the AppComponent class.
      if (module == null) {
        this.module = new PrivatePensionCalculationModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerComponent(module, appComponent);
    }
  }
}
