/*
 * Dagger component that wires the dream-retirement screen. It chains providers from the app
 * component's shared API client through a repository and an interactor to the presenter and the
 * view handed to the fragment. Providers are created once in initialize, in dependency order. The
 * interactor and the view are cached for the life of the component through DoubleCheck. inject
 * assigns that cached view to a fragment's presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationdreamretirement;

import di.component.AppComponent;
import app.network.ApiClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCalculationDreamRetirementComponent implements DreamRetirementFragmentInjector {
  private Provider<ApiClient> dependencyProvider;

  private Provider<DreamRetirementPresenterImpl> repositoryProvider;

  private Provider<DreamRetirementPresenter> interactorProvider;

  private Provider<CalculationDreamRetirementPresenterImpl> presenterImplProvider;

  private Provider<DreamRetirementView> presenterProvider;
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private CalculationDreamRetirementFragment injectCalculationDreamRetirementFragment(CalculationDreamRetirementFragment instance) {
    // Every fragment injected by one component instance receives the same cached view object,
    // because presenterProvider is wrapped in DoubleCheck.
    CalculationDreamRetirementFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }
  
  /**
   * Private, so a component can only be made through Builder.build, which supplies both arguments.
   */
  private DaggerCalculationDreamRetirementComponent(DreamRetirementModule module, AppComponent appComponent) {  
    initialize(module, appComponent);
  }
  
  
  private void initialize(final DreamRetirementModule module, final AppComponent appComponent) {
  
    // Each provider below takes the previous one as input, so the assignment order must stay the
    // same.
    this.dependencyProvider = new DependencyProvider(appComponent);
    
    this.repositoryProvider = DreamRetirementPresenterFactory.create(dependencyProvider);
    
    // DoubleCheck caches the first interactor built, so the presenter and the module share that
    // one instance.
    this.interactorProvider = DoubleCheck.provider(DreamRetirementPresenterProvider.create(module, repositoryProvider));
    
    this.presenterImplProvider = CalculationDreamRetirementPresenterImplFactory.create(interactorProvider);
    
    // The factory below this wrapper builds a new presenter per call. The DoubleCheck wrapper
    // makes that call happen once per component.
    this.presenterProvider = DoubleCheck.provider(DreamRetirementViewProvider.create(module, presenterImplProvider));
  
  }
  
  @Override
  public void inject(CalculationDreamRetirementFragment fragment) {
    injectCalculationDreamRetirementFragment(fragment);
  
  }
  
  private static class DependencyProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;
  
    DependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
  
    @Override
    public ApiClient get() {
      ApiClient provided = appComponent.getSharedApiClient();
      // Fails at injection time if the app component returns a null client.
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
  
  public static final class Builder {
    private DreamRetirementModule module;
  
    private AppComponent appComponent;
  
    public Builder module(DreamRetirementModule module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  
    private Builder() {  
    }
    
    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }
    
    public DreamRetirementFragmentInjector build() {  
      // A module is created with its default constructor when none was supplied.
      if(module == null) {
        this.module = new DreamRetirementModule();
      }
    
      // Throws if appComponent was never set, since the API client comes only from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      
      return new DaggerCalculationDreamRetirementComponent(module, appComponent);
    }
  }
}
