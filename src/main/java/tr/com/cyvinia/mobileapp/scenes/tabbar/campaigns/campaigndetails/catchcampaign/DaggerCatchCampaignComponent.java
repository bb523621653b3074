/*
 * Wires the screen's objects. The ApiClient comes from the app component, feeds a new interactor,
 * and that interactor feeds the presenter. The interactor and presenter providers are wrapped in
 * DoubleCheck, so each is created once per component. initialize builds the providers in
 * dependency order because each factory takes the previous provider. The builder requires an app
 * component and uses a default module when none is set.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails.catchcampaign;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import di.component.AppComponent;
import app.network.ApiClient;
import dagger.internal.DoubleCheck;

public final class DaggerCatchCampaignComponent implements CatchCampaignComponent {
  private Provider<ApiClient> networkClientProvider;

  private Provider<CatchCampaignInteractorImpl> interactorImplProvider;

  private Provider<CatchCampaignInteractor> interactorProvider;

  private Provider<CatchCampaignPresenterImpl> presenterImplProvider;

  private Provider<CatchCampaignPresenter> presenterProvider;

  private DaggerCatchCampaignComponent(CatchCampaignModule catchCampaignModuleParam, AppComponent appComponentParam) {
    initialize(catchCampaignModuleParam, appComponentParam);
  }

  public static CatchCampaignComponentBuilder builder() {
    return new CatchCampaignComponentBuilder();
  }

  private void initialize(final CatchCampaignModule catchCampaignModuleParam,
      final AppComponent appComponentParam) {
    // Asks the app component for the ApiClient on every get; nothing is cached at this level.
    this.networkClientProvider = new NetworkClientProvider(appComponentParam);
    this.interactorImplProvider = CatchCampaignInteractorImpl_Factory.create(networkClientProvider);
    // DoubleCheck creates the instance lazily on the first get, in a thread-safe way, and returns
    // that same instance after.
    this.interactorProvider = DoubleCheck.provider(CatchCampaignModule_ProvideInteractorFactory.create(catchCampaignModuleParam, interactorImplProvider));
    this.presenterImplProvider = CatchCampaignPresenterImpl_Factory.create(interactorProvider);
    this.presenterProvider = DoubleCheck.provider(CatchCampaignModule_ProvidePresenterFactory.create(catchCampaignModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(CatchCampaignActivity view) {
    injectCatchCampaignActivity(view);
  }

  private CatchCampaignActivity injectCatchCampaignActivity(CatchCampaignActivity instance) {
    // Repeated inject calls on one component get the same presenter. Each onCreate builds a new
    // component, so each activity instance gets its own presenter.
    CatchCampaignActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class CatchCampaignComponentBuilder {
    private CatchCampaignModule catchCampaignModule;

    private AppComponent appComponent;

    private CatchCampaignComponentBuilder() {
    }

    public CatchCampaignComponent build() {
      // A missing module is replaced with a new default one. A missing app component is an error,
      // because the ApiClient has no other source.
      if (catchCampaignModule == null) {
        this.catchCampaignModule = new CatchCampaignModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCatchCampaignComponent(catchCampaignModule, appComponent);
    }

    /**
     * checkNotNull rejects null when the value is set, not later at build.
     */
    public CatchCampaignComponentBuilder setModule(CatchCampaignModule module) {
      this.catchCampaignModule = checkNotNull(module);
      return this;
    }

    public CatchCampaignComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  private static class NetworkClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    NetworkClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // Fails at once if the app component returns a null client.
      return checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
