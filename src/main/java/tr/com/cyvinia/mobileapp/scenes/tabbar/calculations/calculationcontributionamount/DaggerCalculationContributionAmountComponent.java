/*
 * Builds the dependency graph for the contribution-amount screen and injects it into the fragment.
 * The shared ApiClient from AppComponent feeds ContributionAmountPresenterImpl, whose instance the
 * module turns into the interactor. The interactor feeds CalculationContributionAmountPresenter,
 * which the module exposes as the fragment's ContributionAmountView. The interactor and the view
 * are each cached per component, so every fragment injected by one component receives the same
 * view object.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationcontributionamount;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerCalculationContributionAmountComponent implements ContributionAmountInjector {
  /**
   * Reads the ApiClient from AppComponent on each get, with no caching at this level.
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<ContributionAmountPresenterImpl> presenterImplProvider;

  private Provider<ContributionAmountPresenter> presenterProvider;

  private Provider<CalculationContributionAmountPresenter> calculationPresenterProvider;

  private Provider<ContributionAmountView> viewProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the presenter field is filled, with the component's cached view.
   */
  private CalculationContributionAmountFragment injectFragment(
      CalculationContributionAmountFragment instance) {
    CalculationContributionAmountFragmentInjector.inject(instance, viewProvider.get());
    return instance;
  }

  private DaggerCalculationContributionAmountComponent(ContributionAmountModule contributionAmountModuleParam, AppComponent appComponentParam) {
    initialize(contributionAmountModuleParam, appComponentParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContributionAmountModule contributionAmountModuleParam, final AppComponent appComponentParam) {
    // The providers are created in dependency order, because each factory below takes the provider
    // built before it.
    this.apiClientProvider = new RepositoryProvider(appComponentParam);

    this.presenterImplProvider = ContributionAmountPresenterFactory.create(apiClientProvider);

    // DoubleCheck keeps the first interactor produced, so later requests from this component
    // return that same instance.
    this.presenterProvider = DoubleCheck.provider(ContributionAmountModule_ProvidePresenterFactory.create(contributionAmountModuleParam, presenterImplProvider));

    // Not cached on its own, so each get creates a new presenter; the view provider below caches
    // the result.
    this.calculationPresenterProvider = CalculationContributionAmountPresenterFactory.create(presenterProvider);

    // The cached view means the presenter created inside it, and its attachment to the interactor,
    // happen once per component.
    this.viewProvider = DoubleCheck.provider(ContributionAmountModule_ProvideViewFactory.create(contributionAmountModuleParam, calculationPresenterProvider));
  }

  @Override
  public void inject(CalculationContributionAmountFragment fragment) {
    injectFragment(fragment);
  }

  private static class RepositoryProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    /**
     * Holds the parent component and asks it for the client only when get is called.
     */
    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // A null from getSharedApiClient fails here with a NullPointerException instead of passing
      // null downstream.
      return checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    /**
     * Optional; build supplies a default module when none was set.
     */
    private ContributionAmountModule contributionAmountModuleParam;

    private AppComponent appComponentParam;

    private Builder() {
    }

    public Builder module(ContributionAmountModule contributionAmountModuleParam) {
      // A null module is rejected here instead of being silently replaced by the default.
      this.contributionAmountModuleParam = checkNotNull(contributionAmountModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponentParam = checkNotNull(appComponentParam);
      return this;
    }

    /**
     * AppComponent is required, so checkBuilderRequirement fails the build when it was never set;
     * only the module has a default.
     */
    public ContributionAmountInjector build() {
      if (contributionAmountModuleParam == null) {
        contributionAmountModuleParam = new ContributionAmountModule();
      }
      checkBuilderRequirement(appComponentParam, AppComponent.class);
      return new DaggerCalculationContributionAmountComponent(contributionAmountModuleParam, appComponentParam);
    }
  }
}
