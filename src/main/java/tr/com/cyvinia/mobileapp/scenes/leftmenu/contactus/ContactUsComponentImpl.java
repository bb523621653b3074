/*
 * Builds the object graph for the contact-us screen and fills the presenter field of a
 * ContactUsActivity. The builder requires an AppComponent and creates a default module when none
 * is given. initialize then chains providers from the shared ApiClient through
 * ContactUsInteractorImpl and the module's interactor, then through ContactUsPresenterImpl to the
 * module's presenter. The interactor and presenter are cached, so each component instance hands
 * out one of each.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.contactus;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsComponentImpl implements ContactUsComponent {
  private Provider<ApiClient> apiProvider;

  private Provider<ContactUsInteractorImpl> dataSourceProvider;

  private Provider<ContactUsInteractor> interactorProvider;

  private Provider<ContactUsPresenterImpl> routerProvider;

  private Provider<ContactUsPresenter> presenterProvider;

  private ContactUsComponentImpl(ContactUsModule contactUsModule, AppComponent appComponent) {
    initialize(contactUsModule, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each line passes in the provider assigned by the line before, so moving a line
   * up would hand a null provider to its factory.
   */
  private void initialize(final ContactUsModule contactUsModule, final AppComponent appComponent) {
    this.apiProvider = new ApiProvider(appComponent);
    this.dataSourceProvider = ContactUsInteractorImpl_Factory.create(apiProvider);
    // DoubleCheck caches the first result, so every later get on this component returns the same
    // interactor, and each ContactUsPresenterImpl built below reuses it.
    this.interactorProvider = DoubleCheck.provider(ContactUsModule_ProvideInteractorFactory.create(contactUsModule, dataSourceProvider));
    this.routerProvider = ContactUsPresenterImpl_Factory.create(interactorProvider);
    this.presenterProvider = DoubleCheck.provider(ContactUsModule_ProvidePresenterFactory.create(contactUsModule, routerProvider));
  }

  @Override
  public void injectMembers(ContactUsActivity activity) {
    injectActivity(activity);
  }

  private ContactUsActivity injectActivity(ContactUsActivity instance) {
    // The presenter is created lazily on the first injection, and the same cached instance goes to
    // any later activity injected by this component.
    ContactUsPresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContactUsModule contactUsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder contactUsModule(ContactUsModule contactUsModule) {
      this.contactUsModule = Preconditions.checkNotNull(contactUsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new instance, while a missing AppComponent fails
     * here rather than later, when the ApiClient is first needed.
     */
    public ContactUsComponent build() {
      if (contactUsModule == null) {
        this.contactUsModule = new ContactUsModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ContactUsComponentImpl(contactUsModule, appComponent);
    }
  }

  private static class ApiProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // If getSharedApiClient returns null, this line throws NullPointerException instead of
      // passing null on.
      return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
