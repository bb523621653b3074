/*
 * Assembles the pension list screen's object graph with Dagger. The builder requires an
 * AppComponent and creates a default PensionListModule when none is given. initialize chains
 * providers from the app's shared ApiClient through an interactor implementation to a presenter
 * implementation. bindPensionList then places the cached presenter and interactor on the activity
 * through the injector helper.
 */
package unnamed;

import di.component.AppComponent;
import app.network.ApiClient;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListActivity;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListActivityInjector;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListInteractor;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListInteractorImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListPresenterModule;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListModule;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListInteractorModule;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListViewModule;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListPresenter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListPresenterImpl;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionlist.PensionListRouterModule;

public final class DaggerPensionListComponent implements PensionListBinder {
  private Provider<ApiClient> apiClientProvider;

  private Provider<PensionListInteractorImpl> interactorImplProvider;

  private Provider<PensionListInteractor> interactorProvider;

  private Provider<PensionListPresenterImpl> presenterImplProvider;

  private Provider<PensionListPresenter> presenterProvider;

  private DaggerPensionListComponent(PensionListModule pensionListModuleParam, AppComponent appComponent) {

    initialize(pensionListModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Interactor and presenter providers are scoped, so each is created once per component.
  private void initialize(final PensionListModule pensionListModuleParam, final AppComponent appComponent) {
    // ModelProvider asks the AppComponent again on each get(), so no ApiClient is fetched here; it
    // is fetched only when the interactor implementation is first built.
    this.apiClientProvider = new ModelProvider(appComponent);
    // Each provider is built from the one assigned just before it, so this order must be kept;
    // moving a line up would pass a still-null field into create.
    this.interactorImplProvider = PensionListPresenterModule.create(apiClientProvider);
    // DoubleCheck memoizes: the first get() builds the value and later calls return that same
    // object.
    this.interactorProvider = DoubleCheck.provider(PensionListInteractorModule.create(pensionListModuleParam, interactorImplProvider));
    this.presenterImplProvider = PensionListRouterModule.create(interactorProvider);
    this.presenterProvider = DoubleCheck.provider(PensionListViewModule.create(pensionListModuleParam, presenterImplProvider));
  }

  @Override
  public void bindPensionList(PensionListActivity activity) {
    // The activity that injectActivity returns is not used here; it is injected in place.
    injectActivity(activity);
  }

  private PensionListActivity injectActivity(PensionListActivity instance) {
    // The presenter is built from interactorProvider, so it draws on the same cached interactor
    // that the next line sets on the activity.
    PensionListActivityInjector.setPresenter(instance, presenterProvider.get());
    PensionListActivityInjector.setInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static final class Builder {
    private PensionListModule pensionListModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public PensionListBinder build() {
      // The module is optional and falls back to a new default instance.
      if (pensionListModule == null) {
        this.pensionListModule = new PensionListModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPensionListComponent(pensionListModule, appComponent);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here with NullPointerException rather than later at build
      // time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ModelProvider implements Provider<ApiClient> {
    private final AppComponent component;

    ModelProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      ApiClient provided = component.getSharedApiClient();
      // A null ApiClient fails here with a NullPointerException, so it never reaches the
      // interactor.
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
