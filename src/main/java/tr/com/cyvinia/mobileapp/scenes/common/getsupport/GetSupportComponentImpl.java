/*
 * Builds and owns the object graph for the support screen. An API client from the app component
 * feeds a new interactor, the interactor feeds a presenter, and inject places that presenter into
 * the activity. The interactor and presenter providers are wrapped so each component instance
 * creates at most one of each and returns it on later calls. The builder requires an AppComponent
 * and supplies a default module when none is given.
 */
package tr.com.cyvinia.mobileapp.scenes.common.getsupport;

import di.component.AppComponent;
import app.network.ApiClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GetSupportComponentImpl implements GetSupportComponent {
  private Provider<ApiClient> clientProvider;

  private Provider<GetSupportInteractorImpl> interactorImplProvider;

  private Provider<GetSupportInteractor> interactorProvider;

  private Provider<GetSupportPresenterImpl> presenterImplProvider;

  private Provider<GetSupportPresenter> presenterProvider;

  private GetSupportComponentImpl(GetSupportModule module, AppComponent clientModuleParam) {

    // All providers are created here, once, before any inject call can use them.
    initialize(module, clientModuleParam);
  }

  public static GetSupportComponentBuilder builder() {
    return new GetSupportComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GetSupportModule module, final AppComponent clientModuleParam) {

    // Order matters: each provider is built from the one assigned just before it, so reordering
    // these lines would pass null into a factory.
    this.clientProvider = new ClientProvider(clientModuleParam);
    this.interactorImplProvider = InteractorImplFactory.create(clientProvider);
    // DoubleCheck caches the first interactor, so the presenter and any later request share the
    // same instance.
    this.interactorProvider =
        DoubleCheck.provider(InteractorFactory.create(module, interactorImplProvider));
    this.presenterImplProvider = PresenterImplFactory.create(interactorProvider);
    // The presenter is cached the same way. Its constructor attaches it to the cached interactor,
    // so repeated inject calls hand out one presenter wired to one interactor.
    this.presenterProvider =
        DoubleCheck.provider(PresenterFactory.create(module, presenterImplProvider));
  }

  @Override
  public void inject(GetSupportActivity getSupportActivity) {
    injectGetSupportActivity(getSupportActivity);
  }

  private GetSupportActivity injectGetSupportActivity(GetSupportActivity instance) {
    // The first inject triggers creation of the interactor and presenter; later injects reuse
    // them.
    GetSupportActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class GetSupportComponentBuilder {
    private GetSupportModule module;

    private AppComponent clientModule;

    private GetSupportComponentBuilder() {
    }

    public GetSupportComponent build() {
      // The module is optional; clientModule is not, and build throws if it was never set.
      if (module == null) {
        this.module = new GetSupportModule();
      }
      Preconditions.checkBuilderRequirement(clientModule, AppComponent.class);
      return new GetSupportComponentImpl(module, clientModule);
    }

    public GetSupportComponentBuilder clientModule(AppComponent clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public GetSupportComponentBuilder module(GetSupportModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Delegates to getSharedApiClient, and a null result throws NullPointerException instead of
   * reaching the interactor.
   */
  private static class ClientProvider implements Provider<ApiClient> {
    private final AppComponent clientModule;

    ClientProvider(AppComponent clientModule) {
      this.clientModule = clientModule;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(clientModule.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
