/*
 * Wires this screen's objects: initialize builds the provider chain once per component, and inject
 * sets the activity's presenter from that chain. The Builder requires an AppComponent and falls
 * back to a new module when none was set.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import di.component.AppComponent;

public final class DaggerAkbankBranchesComponent implements AkbankBranchesComponent {
  private Provider<PresenterReceiver> receiverProvider;

  private Provider<AkbankBranchesPresenterImpl> presenterImplProvider;

  private Provider<AkbankBranchesPresenter> providePresenterProvider;

  private DaggerAkbankBranchesComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  private void initialize(final Builder builder) {



    // Read from the inside out: the holder factory singleton feeds the receiver factory wrapped in
    // DoubleCheck, which feeds the impl factory, which feeds the presenter factory wrapped in
    // DoubleCheck. DoubleCheck keeps the first instance it creates, so one component yields one
    // presenter and one receiver however often inject runs.
    this.providePresenterProvider = DoubleCheck.provider(AkbankBranchesPresenterFactory.create(builder.module, presenterImplProvider = AkbankBranchesPresenterImpl_Factory.create(receiverProvider = DoubleCheck.provider(AkbankBranchesPresenterReceiverFactory.create(builder.module, AkbankBranchesPresenterHolderFactory.getInstance())))));

  }



  @Override
  public void inject(AkbankBranchesActivity target) {
    injectActivity(target);
  }


  private AkbankBranchesActivity injectActivity(AkbankBranchesActivity instance) {

    // The activity builds a new component in each onCreate, so a recreated activity gets a new
    // presenter with no branch list and no selection until setBranches runs again.
    AkbankBranchesPresenterInjector.injectPresenter(instance, providePresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private AkbankBranchesModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public AkbankBranchesComponent build() {
      // The module may be omitted, since a default AkbankBranchesModule is created here.
      if (module == null) {
        this.module = new AkbankBranchesModule();
      }
      // build throws when setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAkbankBranchesComponent(this);
    }

    public Builder setModule(AkbankBranchesModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
