/*
 * Builds the live chat screen's dependency graph and injects its presenter into LiveChatActivity.
 * The builder takes an AppComponent, which is required, and a LiveChatModule, which defaults to a
 * new one. initialize chains providers: an ApiClient from the AppComponent feeds
 * LiveChatInteractorImpl, the module's interactor factory turns that into a LiveChatPresenter, and
 * with a RateManager it becomes LiveChatPresenterImpl, which the module's presenter factory turns
 * into the LiveChatPresenter2 handed to the activity. Two steps are wrapped in DoubleCheck, so
 * each component instance creates those objects once and reuses them.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import di.component.AppComponent;
import app.network.ApiClient;
import n.a.a.a.ratingprompt.RateManager;

public final class LiveChatComponentImpl implements LiveChatComponent {
  /**
   * Not cached: each get() asks the AppComponent again.
   */
  private javax.inject.Provider<ApiClient> apiClientProvider;

  private javax.inject.Provider<LiveChatInteractorImpl> interactorImplProvider;

  private javax.inject.Provider<LiveChatPresenter> presenterProvider;

  private javax.inject.Provider<RateManager> ratingDependencyProvider;

  private javax.inject.Provider<LiveChatPresenterImpl> presenterImplProvider;

  private javax.inject.Provider<LiveChatPresenter2> provideLiveChatPresenterProvider;

  private LiveChatComponentImpl(LiveChatComponentBuilder builder) {
    initialize(builder);
  }

  public static LiveChatComponentBuilder builder() {
    return new LiveChatComponentBuilder();
  }

  private void initialize(final LiveChatComponentBuilder builder) {
    this.apiClientProvider = new ModelDependencyProvider(builder.component);
    this.interactorImplProvider = LiveChatInteractorImpl_Factory.create(apiClientProvider);
    // DoubleCheck keeps the first LiveChatPresenter for this component, so every presenter built
    // here shares it.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(LiveChatModule_ProvideInteractorFactory.create(builder.module, interactorImplProvider));
    this.ratingDependencyProvider = new RatingDependencyProvider(builder.component);
    // Builds a new LiveChatPresenterImpl on each get(); caching happens one step later.
    this.presenterImplProvider = LiveChatPresenterImpl_Factory.create(presenterProvider, ratingDependencyProvider);
    // The cached end of the chain, and the only provider inject reads.
    this.provideLiveChatPresenterProvider = dagger.internal.DoubleCheck.provider(LiveChatModule_ProvidePresenterFactory.create(builder.module, presenterImplProvider));
  }

  @Override
  public void inject(LiveChatActivity activity) {
    injectLiveChatActivity(activity);
  }

  private LiveChatActivity injectLiveChatActivity(LiveChatActivity instance) {
    // Goes through LiveChatInjector, which writes the activity's package-private presenter field.
    LiveChatInjector.injectPresenter(instance, provideLiveChatPresenterProvider.get());
    return instance;
  }

  public static final class LiveChatComponentBuilder {
    private LiveChatModule module;

    private AppComponent component;

    private LiveChatComponentBuilder() {
    }

    public LiveChatComponent build() {
      // A module left unset is replaced with a fresh one.
      if (module == null) {
        this.module = new LiveChatModule();
      }
      // Throws IllegalStateException if component() was never called.
      dagger.internal.Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new LiveChatComponentImpl(this);
    }

    public LiveChatComponentBuilder module(LiveChatModule module) {
      // checkNotNull makes a null argument fail here instead of inside initialize.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public LiveChatComponentBuilder component(AppComponent component) {
      this.component = dagger.internal.Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Supplies the ApiClient from getSharedApiClient() on every get(), and nothing is stored here.
   */
  private static class ModelDependencyProvider implements javax.inject.Provider<ApiClient> {
    private final AppComponent appComponent;

    ModelDependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      ApiClient apiClient = appComponent.getSharedApiClient();
      // A null from the AppComponent becomes a NullPointerException with this message instead of a
      // null dependency.
      return dagger.internal.Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RateManager from getRateManager() on every get().
   */
  private static class RatingDependencyProvider implements javax.inject.Provider<RateManager> {
    private final AppComponent appComponent;

    RatingDependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      RateManager rateManager = appComponent.getRateManager();
      // Same null check as ModelDependencyProvider, applied to the RateManager.
      return dagger.internal.Preconditions.checkNotNull(rateManager, "Cannot return null from a non-@Nullable component method");
    }
  }
}
