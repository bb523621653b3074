/*
 * Builds the object graph for the live chat form. A builder collects the module and the app
 * component, and initialize chains a registry provider into a presenter factory and then into a
 * presenter provider. inject hands the resulting presenter to the activity. The registry and the
 * presenter are both wrapped in DoubleCheck, so one component instance creates at most one of each
 * and reuses it on every inject.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import di.component.AppComponent;

public final class LiveChatFormComponentImpl implements LiveChatFormComponent {
  private Provider<LiveChatFormRegistry> registryProvider;

  private Provider<LiveChatFormPresenterImpl> presenterFactory;

  private Provider<LiveChatFormPresenter> presenterProvider;

  private LiveChatFormActivity injectActivity(LiveChatFormActivity instance) {
    LiveChatFormActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private LiveChatFormComponentImpl(LiveChatFormModule liveChatFormModuleParam, AppComponent appComponentParam) {
    initialize(liveChatFormModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LiveChatFormModule liveChatFormModuleParam, final AppComponent appComponentParam) {
    // The registry comes from the module's provideRegistry, fed a new registry from the shared
    // factory. DoubleCheck caches the first result.
    this.registryProvider = DoubleCheck.provider(LiveChatFormModule_ProvideRegistryFactory.create(liveChatFormModuleParam , LiveChatFormRegistryImpl_Factory.getInstance()));
    // This step is not cached: each get here would build a new presenter. It is only read through
    // the cached provider below.
    this.presenterFactory = LiveChatFormPresenterImpl_Factory.create(registryProvider);
    this.presenterProvider = DoubleCheck.provider(LiveChatFormModule_ProvidePresenterFactory.create(liveChatFormModuleParam , presenterFactory));
  }

  @Override
  public void inject(LiveChatFormActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private LiveChatFormModule module;

    private AppComponent dependencies;

    private Builder() {
    }

    public LiveChatFormComponent build() {
      // The module is optional; a default one is made when none was set.
      if (module == null) {
        this.module = new LiveChatFormModule();
      }
      // The app component is mandatory, and build throws if setDependencies was never called.
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      return new LiveChatFormComponentImpl(module, dependencies);
    }

    public Builder module(LiveChatFormModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
