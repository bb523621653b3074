/*
 * Builds the object graph for the deposit money transfer screen: the builder collects a module and
 * an AppComponent, the constructor wires a chain of providers from the shared API client up to the
 * presenter, and inject hands the presenter to a fragment. Interactor and presenter are each
 * wrapped in DoubleCheck, so one component yields a single presenter tied to a single interactor
 * however many fragments it injects.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.depositmoneytransfer;

import app.network.ApiClient;
import di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositMoneyTransferComponentImpl implements DepositMoneyTransferComponent {
  /**
   * Reads the API client from the AppComponent on each get and keeps no copy itself.
   */
  private Provider<ApiClient> networkClientProvider;

  private Provider<DepositMoneyTransferInteractorImpl> interactorImplProvider;

  private Provider<DepositMoneyTransferInteractor> interactorProvider;

  private Provider<DepositMoneyTransferPresenterImpl> presenterImplProvider;

  private Provider<DepositMoneyTransferPresenter> presenterProvider;

  public static DepositMoneyTransferComponentBuilder builder() {
    return new DepositMoneyTransferComponentBuilder();
  }

  /**
   * Pulls the presenter through presenterProvider, which on first use also creates the interactor
   * and attaches the presenter to it.
   */
  private DepositMoneyTransferFragment injectPresenter(
      DepositMoneyTransferFragment depositMoneyTransferFragment) {
    DepositMoneyTransferFragmentMembersInjector.injectPresenter(depositMoneyTransferFragment, presenterProvider.get());
    return depositMoneyTransferFragment;
  }

  private DepositMoneyTransferComponentImpl(DepositMoneyTransferModule depositMoneyTransferModuleParam, AppComponent appComponentParam) {
    initialize(depositMoneyTransferModuleParam, appComponentParam);
  }

  private void initialize(final DepositMoneyTransferModule depositMoneyTransferModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each provider takes the field set on the line before, so moving a line would
    // pass a still-null provider down the chain.
    this.networkClientProvider = new NetworkClientProvider(appComponentParam);
    this.interactorImplProvider = DepositMoneyTransferInteractorImplFactory.create(networkClientProvider);
    // DoubleCheck memoizes, so every later get returns the same interactor.
    this.interactorProvider = DoubleCheck.provider(DepositMoneyTransferModuleProvideInteractorFactory.create(depositMoneyTransferModuleParam, interactorImplProvider));
    this.presenterImplProvider = DepositMoneyTransferPresenterImplFactory.create(interactorProvider);
    this.presenterProvider = DoubleCheck.provider(DepositMoneyTransferModuleProvidePresenterFactory.create(depositMoneyTransferModuleParam, presenterImplProvider));
  }

  @Override
  public void inject(DepositMoneyTransferFragment depositMoneyTransferFragment) {
    injectPresenter(depositMoneyTransferFragment);
  }

  private static class NetworkClientProvider implements Provider<ApiClient> {
    private final AppComponent dependencies;

    NetworkClientProvider(AppComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ApiClient get() {
      ApiClient networkClient = dependencies.getSharedApiClient();
      // A null client is rejected here rather than passed into the interactor.
      if (networkClient == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return networkClient;
    }
  }

  public static final class DepositMoneyTransferComponentBuilder {
    private DepositMoneyTransferModule module;

    private AppComponent appComponent;

    public DepositMoneyTransferComponentBuilder setModule(DepositMoneyTransferModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    private DepositMoneyTransferComponentBuilder() {
    }

    public DepositMoneyTransferComponentBuilder setNetworkDependencies(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a fresh instance, while the AppComponent is required,
     * so build throws IllegalStateException unless setNetworkDependencies ran first.
     */
    public DepositMoneyTransferComponent build() {
      if (module == null) {
        this.module = new DepositMoneyTransferModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DepositMoneyTransferComponentImpl(module, appComponent);
    }
  }
}
