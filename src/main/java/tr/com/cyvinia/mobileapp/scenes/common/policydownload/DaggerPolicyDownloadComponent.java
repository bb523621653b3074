/*
 * Builds the object graph for the policy download screen and injects the activity's presenter.
 * initialize chains providers: the shared ApiClient from AppComponent feeds the interactor, and
 * the interactor feeds the presenter. Both the interactor and the presenter are cached per
 * component instance. The Builder must receive an AppComponent before build; the module falls back
 * to a new default instance.
 */
package tr.com.cyvinia.mobileapp.scenes.common.policydownload;

import app.network.ApiClient;

import di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPolicyDownloadComponent implements PolicyDownloadComponent {
  private Provider<ApiClient> networkServiceProvider;

  private Provider<PolicyDownloadInteractorImpl> interactorImplProvider;

  private Provider<PolicyDownloadInteractor> interactorProvider;

  private Provider<PolicyDownloadPresenterImpl> presenterImplProvider;

  private Provider<PolicyDownloadPresenter> presenterProvider;

  private DaggerPolicyDownloadComponent(
      PolicyDownloadModule module, AppComponent networkComponent) {

    initialize(module, networkComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PolicyDownloadModule module, final AppComponent networkComponent) {
    this.networkServiceProvider = new NetworkServiceProvider(networkComponent);
    this.interactorImplProvider = PolicyDownloadInteractorImplFactory.create(networkServiceProvider);
    // DoubleCheck caches the first result, so one component hands out a single interactor. As a
    // result, getSharedApiClient is reached only on the first request.
    this.interactorProvider = DoubleCheck.provider(PolicyDownloadModuleInteractorFactory.create(module, interactorImplProvider));
    this.presenterImplProvider = PolicyDownloadPresenterImpl_Factory.create(interactorProvider);
    // The presenter is cached the same way. Repeated inject calls on one component therefore
    // receive the same presenter instance.
    this.presenterProvider = DoubleCheck.provider(PolicyDownloadModulePresenterFactory.create(module, presenterImplProvider));

  }

  @Override
  public void inject(PolicyDownloadActivity activity) {
    injectActivity(activity);
  }

  private PolicyDownloadActivity injectActivity(PolicyDownloadActivity instance) {
    // Assigns the package-private presenter field directly, so no setter is needed on the
    // activity.
    PolicyDownloadInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PolicyDownloadModule module;

    private AppComponent networkComponent;

    private Builder() {
    }

    public PolicyDownloadComponent build() {
      // A missing module is filled with a default rather than rejected, unlike the network
      // component below.
      if (module == null) {
        this.module = new PolicyDownloadModule();
      }
      // Throws if setNetworkComponent was never called. An AppComponent is mandatory.
      Preconditions.checkBuilderRequirement(networkComponent, AppComponent.class);
      return new DaggerPolicyDownloadComponent(module, networkComponent);
    }

    public Builder setNetworkComponent(AppComponent networkComponent) {
      // A null argument is rejected here at once, rather than later in build.
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    public Builder setModule(PolicyDownloadModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Adapts AppComponent to a Provider, asking it for the shared ApiClient on every get call.
   */
  private static class NetworkServiceProvider implements Provider<ApiClient> {
    private final AppComponent networkComponent;

    NetworkServiceProvider(AppComponent networkComponent) {
      this.networkComponent = networkComponent;
    }

    @Override
    public ApiClient get() {
      // A null ApiClient from getSharedApiClient throws NullPointerException with this message.
      return Preconditions.checkNotNull(networkComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
