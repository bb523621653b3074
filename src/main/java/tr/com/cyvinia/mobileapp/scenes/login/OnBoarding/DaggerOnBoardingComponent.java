/*
 * Wires the onboarding screen's objects: initialize builds a router provider, then a presenter
 * provider that depends on it, then a presenter-interface provider on top, and inject hands that
 * presenter to an activity. The Builder must receive an AppComponent before build, and the module
 * defaults to a fresh instance when none is set.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.component.AppComponent;
import javax.inject.Provider;

public final class DaggerOnBoardingComponent implements OnBoardingComponent {
  private Provider<OnBoardingRouter> routerProvider;

  private Provider<OnBoardingPresenterImpl> presenterImplProvider;

  private Provider<OnBoardingPresenter> presenterProvider;

  private DaggerOnBoardingComponent(OnBoardingModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(OnBoardingModule module, AppComponent appComponent) {
    // DoubleCheck memoizes the first result, so every presenter built from this component shares
    // one router instance.
    this.routerProvider =
        DoubleCheck.provider(
            OnBoardingModule_ProvideRouterFactory.create(module, OnBoardingRouterImpl_Factory.create()));
    // This provider does not cache, so each get creates a new presenter, but it is only read
    // through presenterProvider below, which does cache the first one.
    this.presenterImplProvider =
        OnBoardingPresenterImpl_Factory.create(routerProvider);
    this.presenterProvider =
        DoubleCheck.provider(
            OnBoardingModule_ProvidePresenterFactory.create(module, presenterImplProvider));
  }

  @Override
  public void inject(OnBoardingActivity activity) {
    injectActivity(activity);
  }

  private OnBoardingActivity injectActivity(OnBoardingActivity instance) {
    // Because presenterProvider is double-checked, several activities injected by the same
    // component get the same presenter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnBoardingModule module;

    private AppComponent appComponent;

    private Builder() {}

    public OnBoardingComponent build() {
      if (module == null) {
        this.module = new OnBoardingModule();
      }
      // Throws IllegalStateException when setAppComponent was never called; appComponent is passed
      // on but initialize does not use it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOnBoardingComponent(module, appComponent);
    }

    public Builder setModule(OnBoardingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
