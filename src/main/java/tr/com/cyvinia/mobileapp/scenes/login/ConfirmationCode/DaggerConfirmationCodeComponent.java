/*
 * Wires the confirmation-code screen for one Activity, in this order: ApiClient from AppComponent,
 * then interactor, then presenter, then injection into ConfirmationCodeActivity. initialize builds
 * the provider chain in dependency order, each step taking the provider made before it. The
 * interactor and presenter bindings are wrapped in DoubleCheck, so one component instance creates
 * at most one of each and every injection reuses them. The Builder requires an AppComponent and
 * creates a default ConfirmationCodeModule when none is given.
 */
package tr.com.cyvinia.mobileapp.scenes.login.ConfirmationCode;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.network.ApiClient;

import di.component.AppComponent;

public final class DaggerConfirmationCodeComponent implements ConfirmationCodeComponent {
  private Provider<ApiClient> networkManagerProvider;

  private Provider<ConfirmationCodeInteractorImpl> interactorImplProvider;

  private Provider<ConfirmationCodeInteractor> interactorProvider;

  private Provider<ConfirmationCodePresenterImpl> presenterImplProvider;

  private Provider<ConfirmationCodeView> presenterProvider;

  private DaggerConfirmationCodeComponent(
      ConfirmationCodeModule confirmationCodeModuleParam, AppComponent appComponentParam) {

    initialize(confirmationCodeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ConfirmationCodeModule confirmationCodeModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here: each create call needs the provider assigned just before it, so moving
    // these lines would pass null providers.
    this.networkManagerProvider = new NetworkManagerProvider(appComponentParam);
    this.interactorImplProvider =
        ConfirmationCodeInteractorImpl_Factory.create(networkManagerProvider);
    // DoubleCheck caches the first result, so the presenter built below and any later request
    // share this one interactor.
    this.interactorProvider =
        DoubleCheck.provider(
            ConfirmationCodeModule_ProvideInteractorFactory.create(
                confirmationCodeModuleParam, interactorImplProvider));
    this.presenterImplProvider =
        ConfirmationCodePresenterImpl_Factory.create(interactorProvider);
    this.presenterProvider =
        DoubleCheck.provider(
            ConfirmationCodeModule_ProvidePresenterFactory.create(
                confirmationCodeModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(ConfirmationCodeActivity confirmationCodeActivity) {
    injectConfirmationCodeActivity(confirmationCodeActivity);
  }

  private ConfirmationCodeActivity injectConfirmationCodeActivity(
      ConfirmationCodeActivity instance) {
    // After the first call, presenterProvider.get() returns the cached presenter, so injecting
    // again hands over the same instance.
    ConfirmationCodeActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ConfirmationCodeModule confirmationCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    public ConfirmationCodeComponent build() {
      // ConfirmationCodeModule has no fields, so a default instance serves the same as one passed
      // in.
      if (confirmationCodeModule == null) {
        this.confirmationCodeModule = new ConfirmationCodeModule();
      }
      // If appComponent was never set, checkBuilderRequirement throws IllegalStateException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerConfirmationCodeComponent(confirmationCodeModule, appComponent);
    }

    public Builder confirmationCodeModule(ConfirmationCodeModule confirmationCodeModule) {
      // A null argument is rejected here with NullPointerException, not later at build time.
      this.confirmationCodeModule = Preconditions.checkNotNull(confirmationCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class NetworkManagerProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    NetworkManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The ApiClient comes from AppComponent.getSharedApiClient(). A null result throws
     * NullPointerException with this message.
     */
    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(
          appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
