/*
 * Builds the presenter for the get-information screen and puts it into the activity. initialize
 * chains three providers, going from model to presenter implementation to presenter interface.
 * inject reads the last provider once and hands the result to GetInformationActivityInjector. The
 * Builder must be given an AppComponent before build is called.
 */
package tr.com.cyvinia.mobileapp.scenes.getinformation.getinformation;

import di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetInformationComponentImpl implements GetInformationInjector {
  private Provider<GetInformationModelContract> modelProvider;

  private Provider<GetInformationPresenterImpl> presenterImplProvider;

  private Provider<GetInformationPresenter> presenterProvider;

  private GetInformationComponentImpl(GetInformationModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GetInformationModule module, final AppComponent appComponent) {
    // DoubleCheck.provider caches the first object made, so one component always hands out the
    // same model. Through the wrapped presenter provider two lines down, it also always hands out
    // the same presenter.
    this.modelProvider = DoubleCheck.provider(ProvideModelFactory.create(module, GetInformationModelFactory.getInstance()));
    this.presenterImplProvider = PresenterImplFactory.create(modelProvider);
    this.presenterProvider = DoubleCheck.provider(ProvidePresenterFactory.create(module, presenterImplProvider));
  }

  @Override
  public void inject(GetInformationActivity activity) {
    injectActivity(activity);
  }

  private GetInformationActivity injectActivity(GetInformationActivity instance) {
    GetInformationActivityInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GetInformationModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public GetInformationInjector build() {
      // A module left unset falls back to a new default one, while a missing AppComponent makes
      // checkBuilderRequirement throw IllegalStateException.
      if (module == null) {
        this.module = new GetInformationModule();
      }

      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GetInformationComponentImpl(module, appComponent);
    }

    public Builder module(GetInformationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
