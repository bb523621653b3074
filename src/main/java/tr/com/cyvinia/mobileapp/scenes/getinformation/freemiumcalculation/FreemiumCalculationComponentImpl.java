/*
 * Builds this screen's object graph and injects the presenter into FreemiumCalculationActivity.
 * The Builder collects a module, creating a new one if none is given, and a required AppComponent.
 * initialize then chains three providers: the listener from
 * DefaultFreemiumCalculationListenerFactory through the module, the presenter implementation built
 * from that listener, and the presenter interface through the module. The listener and presenter
 * providers are wrapped in DoubleCheck, so each component instance hands out one listener and one
 * presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.freemiumcalculation;

import di.component.AppComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FreemiumCalculationComponentImpl implements FreemiumCalculationInjector {
  private Provider<FreemiumCalculationPresenterListener> callbackProvider;

  private Provider<FreemiumCalculationPresenterImpl> presenterImplProvider;

  private Provider<FreemiumCalculationPresenter> presenterProvider;

  private FreemiumCalculationComponentImpl(FreemiumCalculationModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FreemiumCalculationModule module, final AppComponent appComponent) {
    this.callbackProvider =
        dagger.internal.DoubleCheck.provider(
            FreemiumCalculationModule_ProvideListenerFactory.create(
                module, DefaultFreemiumCalculationListenerFactory.getInstance()));

    // This provider does no caching of its own, so each get makes a new presenter that shares the
    // cached listener; only presenterProvider caches.
    this.presenterImplProvider =
        FreemiumCalculationPresenterImpl_Factory.create(callbackProvider);

    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            FreemiumCalculationModule_ProvidePresenterFactory.create(
                module, presenterImplProvider));
  }

  @Override
  public void inject(FreemiumCalculationActivity activity) {
    injectActivity(activity);
  }

  private FreemiumCalculationActivity injectActivity(
      FreemiumCalculationActivity instance) {
    // Every inject through the same component gives the same presenter instance.
    FreemiumCalculationPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FreemiumCalculationModule module;

    private AppComponent activityModule;

    private Builder() {
    }

    public FreemiumCalculationInjector build() {
      if (module == null) {
        this.module = new FreemiumCalculationModule();
      }
      // Throws IllegalStateException when activityModule was never set.
      Preconditions.checkBuilderRequirement(activityModule, AppComponent.class);
      return new FreemiumCalculationComponentImpl(module, activityModule);
    }

    public Builder module(FreemiumCalculationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder activityModule(AppComponent activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
