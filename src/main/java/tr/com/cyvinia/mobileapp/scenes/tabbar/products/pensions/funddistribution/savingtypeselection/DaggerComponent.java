/*
 * Builds the object graph for the saving-type screen and injects it into the activity. Builder
 * supplies a PasswordSettingsModule, a fresh one if none was given, and a required AppComponent.
 * initialize then chains three providers: a memoized presenter built from a new
 * PensionDetailsView, a model provider created from that presenter provider, and a memoized view
 * provider that returns the model as a ChangePaymentPeriodView. inject hands the single cached
 * view to the activity's presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.savingtypeselection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.component.AppComponent;
import javax.inject.Provider;

public final class DaggerComponent implements ChangePaymentPeriodInteractor {
    private Provider<ChangePaymentPeriodPresenter> presenterProvider;

    private Provider<SavingTypeSelectionModel> modelProvider;

    private Provider<ChangePaymentPeriodView> viewProvider;

    private DaggerComponent(PasswordSettingsModule passwordSettingsModuleParam, AppComponent appComponentParam) {
        initialize(passwordSettingsModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final PasswordSettingsModule passwordSettingsModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck caches the first result, so every consumer of this component sees one
        // PensionDetailsView even though its factory builds a new one per get.
        this.presenterProvider = DoubleCheck.provider(PensionDetailsModule.create(passwordSettingsModuleParam, PrivatePensionCalculationModule.create()));
        this.modelProvider = SavingTypeSelectionModelFactory.create(presenterProvider);
        // Memoized as well, so repeated inject calls on one component set the same object into
        // each activity.
        this.viewProvider =
                DoubleCheck.provider(PrivatePensionCalculationPresenterImpl.create(passwordSettingsModuleParam, modelProvider));
    }

    @Override
    public void inject(SavingTypeSelectionActivity activity) {
        injectActivity(activity);
    }

    private SavingTypeSelectionActivity injectActivity(SavingTypeSelectionActivity instance) {
        PrivatePensionCalculationComponent.injectView(instance, this.viewProvider.get());
        return instance;
    }

    public static final class Builder {
        private PasswordSettingsModule passwordSettingsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public ChangePaymentPeriodInteractor build() {
            if (passwordSettingsModule == null) {
                this.passwordSettingsModule = new PasswordSettingsModule();
            }
            // Throws IllegalStateException when appComponent was never set; passwordSettingsModule
            // is optional.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerComponent(passwordSettingsModule, appComponent);
        }

        public Builder passwordSettingsModule(PasswordSettingsModule passwordSettingsModule) {
            this.passwordSettingsModule = Preconditions.checkNotNull(passwordSettingsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
