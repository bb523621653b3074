/*
 * Builds the object graph for the campaign details screen and injects its presenter into a
 * fragment. initialize links the providers in a chain: the ApiClient from the app component, a new
 * interactor impl, a cached interface view of it, a presenter built on that interactor, and a
 * cached presenter interface. DoubleCheck caches, so one component hands out a single interactor
 * and a single presenter. The fragment builds a new component on every attach.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.campaigns.campaigndetails;

import javax.inject.Provider;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCampaignDetailsComponent implements CampaignDetailsComponent {
  private Provider<ApiClient> apiProvider;

  private Provider<CustomTokenInteractorImpl> customTokenInteractorProvider;

  private Provider<CustomTokenInteractor> interactorProvider;

  private Provider<CampaignDetailsPresenterImpl> presenterImplProvider;

  private Provider<CampaignDetailsPresenter> presenterProvider;

  private DaggerCampaignDetailsComponent(CampaignDetailsModule campaignDetailsModuleParam,
      AppComponent appComponentParam) {
    initialize(campaignDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CampaignDetailsModule campaignDetailsModuleParam,
      final AppComponent appComponentParam) {
    this.apiProvider = new ApiProvider(appComponentParam);
    this.customTokenInteractorProvider = CustomTokenInteractorFactory.create(apiProvider);
    // Caching here means PresenterFactory, and any other consumer, shares one interactor per
    // component.
    this.interactorProvider = DoubleCheck.provider(InteractorProviderFactory.create(campaignDetailsModuleParam, customTokenInteractorProvider));
    this.presenterImplProvider = PresenterFactory.create(interactorProvider);
    // The presenter is created lazily on the first get in injectFragment, which is also when the
    // interactor's back-reference gets set.
    this.presenterProvider = DoubleCheck.provider(PresenterProviderFactory.create(campaignDetailsModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(CampaignDetailsFragment fragment) {
    injectFragment(fragment);
  }

  private CampaignDetailsFragment injectFragment(CampaignDetailsFragment instance) {
    CampaignDetailsFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CampaignDetailsModule module;

    private AppComponent apiComponent;

    public Builder setModule(CampaignDetailsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    private Builder() {
    }

    public Builder setApiComponent(AppComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a fresh instance; the app component is required, and
     * build throws IllegalStateException without it.
     */
    public CampaignDetailsComponent build() {
      if (module == null) {
       this.module = new CampaignDetailsModule();
      }
      Preconditions.checkBuilderRequirement(apiComponent, AppComponent.class);
      return new DaggerCampaignDetailsComponent(module, apiComponent);
    }
  }

  /**
   * Adapts AppComponent to a Provider, so the interactor factory can ask for the client each time
   * it builds an interactor.
   */
  private static class ApiProvider implements Provider<ApiClient> {
    private final AppComponent apiComponent;

    ApiProvider(AppComponent apiComponent) {
      this.apiComponent = apiComponent;
    }

    @Override
    public ApiClient get() {
      // The ApiClient comes from getSharedApiClient. A null there throws here, not later in the
      // interactor.
      ApiClient result = apiComponent.getSharedApiClient();
      if (result == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return result;
    }
  }
}
