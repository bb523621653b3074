/*
 * Wires the life insurance container screen with Dagger. It pulls the shared ApiClient and the
 * LifeInsuranceLoader out of an AppComponent and builds one interactor from them. It then builds
 * one presenter around that interactor and hands the presenter to the fragment on inject. The
 * fragment builds a fresh component in each onAttach, so each attach gets a new presenter and
 * interactor pair. Within one component both are memoized, so repeated inject calls receive the
 * same presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import app.network.ApiClient;
import app.lifeinsurance.LifeInsuranceLoader;
import di.component.AppComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerLifeInsuranceContainerComponent implements LifeInsuranceContainerComponent {
  private Provider<LifeInsuranceInteractorImpl> interactorFactory;

  private Provider<LifeInsurancePresenterImpl> presenterFactory;

  private Provider<ApiClient> serviceProvider;

  private Provider<LifeInsuranceLoader> modelProvider;

  private Provider<LifeInsuranceInteractor> interactorProvider;

  private Provider<LifeInsurancePresenter> presenterProvider;

  private DaggerLifeInsuranceContainerComponent(LifeInsuranceContainerModule builder,
      AppComponent appComponent) {

    initialize(builder, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LifeInsuranceContainerModule builder,
      final AppComponent appComponent) {
    // Order matters here: each provider below is built from fields assigned above it, so moving a
    // line up would hand a still-null field to a factory.
    this.serviceProvider = new ServiceProvider(appComponent);
    this.modelProvider = new ModelProvider(appComponent);

    this.interactorFactory = LifeInsuranceInteractorImplFactory.create(serviceProvider, modelProvider);

    // DoubleCheck keeps the first result, so the interactor is created once per component even
    // though its factory makes a new one on every get.
    this.interactorProvider = dagger.internal.DoubleCheck.provider(ProvideInteractorFactory.create(builder, interactorFactory));

    this.presenterFactory = LifeInsurancePresenterImplFactory.create(interactorProvider);

    this.presenterProvider = dagger.internal.DoubleCheck.provider(ProvidePresenterFactory.create(builder, presenterFactory));

  }

  @Override
  public void inject(LifeInsuranceContainerFragment homeFragment) {
    injectFragment(homeFragment);
  }

  private LifeInsuranceContainerFragment injectFragment(LifeInsuranceContainerFragment instance) {
    // Resolves the presenter, creating it and its interactor on the first call, and stores it in
    // the fragment's package-private field.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LifeInsuranceContainerModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(LifeInsuranceContainerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module may be omitted and defaults to a new instance, but the AppComponent is required:
     * build throws IllegalStateException if appComponent was never called.
     */
    public LifeInsuranceContainerComponent build() {
      if (module == null) {
        this.module = new LifeInsuranceContainerModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLifeInsuranceContainerComponent(module, appComponent);
    }
  }

  private static class ServiceProvider implements Provider<ApiClient> {
    private final AppComponent component;

    ServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      // Asks the AppComponent on every get and throws NullPointerException if it returns null;
      // nothing is cached at this level, and ModelProvider below works the same way.
      return Preconditions.checkNotNull(component.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ModelProvider implements Provider<LifeInsuranceLoader> {
    private final AppComponent component;

    ModelProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LifeInsuranceLoader get() {
      return Preconditions.checkNotNull(component.getLifeInsuranceLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
