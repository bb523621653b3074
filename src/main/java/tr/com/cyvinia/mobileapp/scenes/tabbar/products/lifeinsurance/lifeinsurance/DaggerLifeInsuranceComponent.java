/*
 * Builds the object graph for the life-insurance screen and injects its presenter into a
 * LifeInsuranceFragment. The Builder needs an AppComponent and takes an optional module.
 * initialize then chains providers from the app's shared ApiClient through the view-model and
 * ViewAttachable to the presenter, and inject assigns that presenter to the fragment. The
 * ViewAttachable and presenter providers both cache their first value, so one component yields one
 * presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.network.ApiClient;
import di.component.AppComponent;

public final class DaggerLifeInsuranceComponent implements LifeInsuranceComponent {
  private Provider<ApiClient> dependencyProvider;

  private Provider<LifeInsuranceViewModel> viewModelFactory;

  /**
   * Cached: the first get builds one view-model through viewModelFactory, and every later get
   * returns that same object.
   */
  private Provider<ViewAttachable> viewAttachableProvider;

  private Provider<LifeInsurancePresenterImpl> presenterImplFactory;

  /**
   * Cached like viewAttachableProvider, so repeated inject calls on this component hand out the
   * same presenter.
   */
  private Provider<LifeInsurancePresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private LifeInsuranceFragment injectFragment(LifeInsuranceFragment instance) {
    LifeInsuranceFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private DaggerLifeInsuranceComponent(LifeInsuranceModule lifeInsuranceModuleParam,
      AppComponent appComponentParam) {

    initialize(lifeInsuranceModuleParam, appComponentParam);
  }

  public static final class Builder {
    private LifeInsuranceModule module;

    private AppComponent dependency;

    private Builder() {
    }

    public Builder setModule(LifeInsuranceModule module) {
      Preconditions.checkNotNull(module);
      this.module = (LifeInsuranceModule) module;
      return this;
    }

    public Builder setDependency(AppComponent dependency) {
      Preconditions.checkNotNull(dependency);
      this.dependency = (AppComponent) dependency;
      return this;
    }

    public LifeInsuranceComponent build() {
      // The module has no fields, so a default one is made when setModule was skipped.
      if (module == null) {
        this.module = new LifeInsuranceModule();
      }
      Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
      return new DaggerLifeInsuranceComponent(this.module, this.dependency);
    }
  }

  private void initialize(final LifeInsuranceModule lifeInsuranceModuleParam,
      final AppComponent appComponentParam) {
    // Each provider below wraps the one assigned just before it, so this order must be kept;
    // moving a line up would pass a null field into a factory.
    this.dependencyProvider = new DependencyProvider(appComponentParam);
    this.viewModelFactory = LifeInsuranceViewModel_Factory.create(dependencyProvider);
    this.viewAttachableProvider =
        DoubleCheck.provider(LifeInsuranceModule_ProvideViewAttachableFactory.create(
            lifeInsuranceModuleParam, viewModelFactory));
    this.presenterImplFactory = LifeInsurancePresenterImpl_Factory.create(viewAttachableProvider);
    this.presenterProvider =
        DoubleCheck.provider(LifeInsuranceModule_ProvidePresenterFactory.create(lifeInsuranceModuleParam,
            presenterImplFactory));
  }

  @Override
  public void inject(LifeInsuranceFragment fragment) {
    injectFragment(fragment);
  }

  private static class DependencyProvider implements Provider<ApiClient> {
    private final AppComponent component;

    DependencyProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      // A null ApiClient from the app component fails here with a NullPointerException instead of
      // reaching the view-model.
      return Preconditions.checkNotNull(component.getSharedApiClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
