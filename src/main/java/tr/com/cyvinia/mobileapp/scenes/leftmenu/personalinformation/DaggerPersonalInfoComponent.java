/*
 * Assembles the dependency graph for the personal-info screen and injects the result into
 * PersonalInfoActivity. initialize chains the providers: the ApiClient from AppComponent feeds the
 * PersonalInformationPresenter factory. The module turns that presenter into a
 * PersonalInfoPresenter, PresenterFactory wraps it, and the module turns the wrapped value into
 * the PersonalInfoView. The presenter and view providers are cached, so every injectMembers call
 * on one component hands out the same view instance. The builder must receive an AppComponent
 * before build, while the module is optional.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.personalinformation;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.network.ApiClient;
import di.component.AppComponent;

public final class DaggerPersonalInfoComponent implements PersonalInfoComponent {
  private Provider<ApiClient> dependencyProvider;

  private Provider<PersonalInformationPresenter> personalInformationPresenterProvider;

  private Provider<PersonalInfoPresenter> presenterProvider;

  private Provider<PersonalInformationPresenter2> modelProvider;

  private Provider<PersonalInfoView> viewProvider;

  private DaggerPersonalInfoComponent(
      PersonalInformationModule presentationModuleParam, AppComponent appComponentParam) {
    initialize(presentationModuleParam, appComponentParam);
  }

  public static PersonalInfoComponentBuilder builder() {
    return new PersonalInfoComponentBuilder();
  }

  private void initialize(
      final PersonalInformationModule presentationModuleParam, final AppComponent appComponentParam) {

    // Steps run in dependency order: each provider is created from the one assigned just before
    // it, so moving a line up would pass a still-null field into a factory.
    this.dependencyProvider =
        new DependencyProvider(appComponentParam);
    this.personalInformationPresenterProvider =
        PersonalInformationPresenter_Factory.create(dependencyProvider);
    // DoubleCheck makes the module's presenter method run at most once per component; later get
    // calls return that first presenter.
    this.presenterProvider = DoubleCheck.provider(PersonalInformationModule_ProvidePresenterFactory.create(presentationModuleParam, personalInformationPresenterProvider));

    this.modelProvider = PresenterFactory.create(presenterProvider);
    this.viewProvider = DoubleCheck.provider(PersonalInformationModule_ProvideViewFactory.create(presentationModuleParam, modelProvider));
  }

  @Override
  public void injectMembers(PersonalInfoActivity personalInfoActivity) {
    injectActivity(personalInfoActivity);
  }
  private PersonalInfoActivity injectActivity(PersonalInfoActivity presentationActivity) {
    PersonalInfoActivityInjector.injectPresenter(presentationActivity, viewProvider.get());
    return presentationActivity;
  }

  public static final class PersonalInfoComponentBuilder {
    private PersonalInformationModule presenterModule;

    private AppComponent appComponent;

    private PersonalInfoComponentBuilder() {}

    /**
     * Falls back to a fresh PersonalInformationModule when none was set, but a missing
     * AppComponent stops the build with IllegalStateException.
     */
    public PersonalInfoComponent build() {
      if (presenterModule == null) {
        this.presenterModule = new PersonalInformationModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoComponent(presenterModule, appComponent);
    }

    public PersonalInfoComponentBuilder setPresentationModule(PersonalInformationModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public PersonalInfoComponentBuilder setAppDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent again on every get and caches nothing itself; the DoubleCheck wrappers
   * downstream keep the first presenter and view built from it.
   */
  private static class DependencyProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    DependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // A null from getSharedApiClient becomes a NullPointerException here rather than being
      // injected.
      ApiClient provided = appComponent.getSharedApiClient();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
