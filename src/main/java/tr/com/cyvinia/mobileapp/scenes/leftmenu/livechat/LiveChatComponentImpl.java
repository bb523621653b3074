package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import di.component.AppComponent;
import app.network.ApiClient;
import n.a.a.a.ratingprompt.RateManager;

/**
 * Builds the live chat object graph and injects the presenter into LiveChatActivity.
 */
public final class LiveChatComponentImpl implements LiveChatComponent {
  private k.a.a<ApiClient> modelProvider;

  private k.a.a<LiveChatInteractorImpl> interactorImplProvider;

  private k.a.a<LiveChatPresenter> presenterProvider;

  private k.a.a<RateManager> ratingDependencyProvider;

  private k.a.a<LiveChatPresenterImpl> presenterImplProvider;

  private k.a.a<LiveChatPresenter2> provideLiveChatPresenterProvider;

  private LiveChatComponentImpl(LiveChatComponentBuilder builder) {
    initialize(builder);
  }

  public static LiveChatComponentBuilder builder() {
    return new LiveChatComponentBuilder();
  }

  /**
   * Order matters, because each provider is created from the ones assigned above it.
   */
  private void initialize(final LiveChatComponentBuilder builder) {
    this.modelProvider = new ModelDependencyProvider(builder.component);
    this.interactorImplProvider = LiveChatInteractorImpl_Factory.create(modelProvider);
    // The interactor factory turns LiveChatInteractorImpl into the LiveChatPresenter that
    // LiveChatPresenterImpl needs.
    this.presenterProvider = g.a.a.a(LiveChatModule_ProvideInteractorFactory.create(builder.module, interactorImplProvider));
    this.ratingDependencyProvider = new RatingDependencyProvider(builder.component);
    this.presenterImplProvider = LiveChatPresenterImpl_Factory.create(presenterProvider, ratingDependencyProvider);
    this.provideLiveChatPresenterProvider = g.a.a.a(LiveChatModule_ProvidePresenterFactory.create(builder.module, presenterImplProvider));
  }

  @Override
  public void inject(LiveChatActivity activity) {
    injectLiveChatActivity(activity);
  }

  private LiveChatActivity injectLiveChatActivity(LiveChatActivity instance) {
    // Assigns the presenter through LiveChatInjector on each inject call.
    LiveChatInjector.injectPresenter(instance, provideLiveChatPresenterProvider.get());
    return instance;
  }

  public static final class LiveChatComponentBuilder {
    private LiveChatModule module;

    private AppComponent component;

    private LiveChatComponentBuilder() {
    }

    public LiveChatComponent build() {
      // module falls back to a new LiveChatModule, while component has no default.
      if (module == null) {
        this.module = new LiveChatModule();
      }
      g.a.d_2.a(component, AppComponent.class);
      return new LiveChatComponentImpl(this);
    }

    public LiveChatComponentBuilder module(LiveChatModule module) {
      this.module = g.a.d_2.a(module);
      return this;
    }

    public LiveChatComponentBuilder component(AppComponent component) {
      this.component = g.a.d_2.a(component);
      return this;
    }
  }

  /**
   * Supplies the ApiClient from getCacheComponent() on every get(), and nothing is stored here.
   */
  private static class ModelDependencyProvider implements k.a.a<ApiClient> {
    private final AppComponent appComponent;

    ModelDependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      ApiClient maActivity = appComponent.getCacheComponent();
      return g.a.d_2.a(maActivity, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RateManager from getFinanceComponent() on every get().
   */
  private static class RatingDependencyProvider implements k.a.a<RateManager> {
    private final AppComponent appComponent;

    RatingDependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RateManager get() {
      RateManager maActivity = appComponent.getFinanceComponent();
      return g.a.d_2.a(maActivity, "Cannot return null from a non-@Nullable component method");
    }
  }
}
