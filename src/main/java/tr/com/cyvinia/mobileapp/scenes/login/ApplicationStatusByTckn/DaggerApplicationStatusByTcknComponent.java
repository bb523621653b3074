/*
 * Dagger component that wires the screen's object graph and injects the presenter into the
 * activity. The builder needs an AppComponent and creates a default module if none is set.
 * initialize chains providers from the shared ApiClient to the interactor to the presenter,
 * wrapping the interactor and presenter in DoubleCheck so each component instance creates one of
 * each. inject writes that presenter into the activity; since the activity builds a new component
 * in each onCreate, each activity instance gets its own presenter and interactor.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ApplicationStatusByTckn;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import di.component.AppComponent;
import app.network.ApiClient;

public final class DaggerApplicationStatusByTcknComponent implements ApplicationStatusByTcknComponent {
  private Provider<ApiClient> networkClientProvider;

  private Provider<ApplicationStatusByTcknInteractorImpl> interactorImplProvider;

  private Provider<ApplicationStatusByTcknInteractor> interactorProvider;

  private Provider<ApplicationStatusByTcknPresenterImpl> presenterImplProvider;

  private Provider<ApplicationStatusByTcknPresenter> presenterProvider;

  private DaggerApplicationStatusByTcknComponent(ApplicationStatusByTcknModule applicationStatusByTcknModuleParam,
      AppComponent appComponent) {

    initialize(applicationStatusByTcknModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ApplicationStatusByTcknModule applicationStatusByTcknModuleParam,
      final AppComponent appComponent) {
    // The ApiClient is not built here; each request for it goes to AppComponent.getSharedApiClient
    // through ParentComponentProvider.
    this.networkClientProvider = new ParentComponentProvider(appComponent);
    this.interactorImplProvider = ApplicationStatusByTcknInteractorImpl_Factory.create(networkClientProvider);
    // Order matters: each provider is created from the one assigned before it, so reordering these
    // lines would pass a null provider.
    this.interactorProvider = DoubleCheck.provider(ApplicationStatusByTcknModule_ProvideInteractorFactory.create(applicationStatusByTcknModuleParam, interactorImplProvider));
    this.presenterImplProvider = ApplicationStatusByTcknPresenterImpl_Factory.create(interactorProvider);
    this.presenterProvider = DoubleCheck.provider(ApplicationStatusByTcknModule_ProvidePresenterFactory.create(applicationStatusByTcknModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(ApplicationStatusByTcknActivity activity) {
    injectActivity(activity);
  }

  private ApplicationStatusByTcknActivity injectActivity(ApplicationStatusByTcknActivity instance) {
    ApplicationStatusByTcknActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationStatusByTcknModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public ApplicationStatusByTcknComponent build() {
      // Without setModule, a plain new module is used; it behaves the same because the module
      // holds no state.
      if (module == null) {
        this.module = new ApplicationStatusByTcknModule();
      }
      // appComponent is required. build throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApplicationStatusByTcknComponent(module, appComponent);
    }

    public Builder setModule(ApplicationStatusByTcknModule applicationStatusByTcknModuleParam) {
      this.module = Preconditions.checkNotNull(applicationStatusByTcknModuleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ParentComponentProvider implements Provider<ApiClient> {
    private final AppComponent component;

    ParentComponentProvider(AppComponent component) {
    this.component = component;
    }

    @Override
    public ApiClient get() {
      // checkNotNull turns a null from the parent component into a NullPointerException here
      // rather than inside the interactor.
      ApiClient networkClient = this.component.getSharedApiClient();
      return Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable component method");
    }
  }
}
