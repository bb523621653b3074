/*
 * Wires the tax discount screen's objects and injects the fragment. A builder takes an optional
 * module and a required AppComponent. initialize chains the providers: the shared ApiClient, then
 * the presenter implementation, the single presenter, the view presenter and the single view.
 * injectMembers then places that view into the fragment. Because of the two DoubleCheck wrappers,
 * each component instance hands out one presenter and one view however many fragments it injects.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.calculations.calculationtaxdiscount;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import di.component.AppComponent;
import app.network.ApiClient;

public final class DaggerCalculationTaxDiscountComponent implements CalculationTaxDiscountFragmentInjector {
    private Provider<CalculationTaxDiscountPresenterImpl> presenterImplProvider;

    private Provider<ApiClient> networkProvider;

    private Provider<CalculationTaxDiscountView> viewProvider;

    private Provider<CalculationTaxDiscountViewPresenter> viewPresenterProvider;

    private Provider<CalculationTaxDiscountPresenter> presenterProvider;

    private DaggerCalculationTaxDiscountComponent(CalculationTaxDiscountModule calculationTaxDiscountModuleParam, AppComponent appComponentParam) {

        initialize(calculationTaxDiscountModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalculationTaxDiscountModule calculationTaxDiscountModuleParam, final AppComponent appComponentParam) {

        // Order matters here: each provider below is built from the one created just before it, so
        // moving a line up would pass a null provider into create.
        this.networkProvider = new NetworkServiceProvider(appComponentParam);

        this.presenterImplProvider = CalculationTaxDiscountPresenterImplFactory.create(networkProvider);


        // DoubleCheck keeps the first presenter it produces for the component's lifetime, so every
        // view presenter built here shares it.
        this.presenterProvider = DoubleCheck.provider(CalculationTaxDiscountModulePresenterFactory.create(calculationTaxDiscountModuleParam, presenterImplProvider));

        this.viewPresenterProvider = CalculationTaxDiscountViewPresenterFactory.create(presenterProvider);

        // Also cached, so the view presenter is built once and the presenter's setView runs once
        // per component.
        this.viewProvider = DoubleCheck.provider(CalculationTaxDiscountModuleViewFactory.create(calculationTaxDiscountModuleParam, viewPresenterProvider));


    }


    @Override
    public void injectMembers(CalculationTaxDiscountFragment calculationTaxDiscountFragment) {
        injectFragment(calculationTaxDiscountFragment);
    }

    public static CalculationTaxDiscountComponentBuilder builder() {


        return new CalculationTaxDiscountComponentBuilder();
    }

    private CalculationTaxDiscountFragment injectFragment(CalculationTaxDiscountFragment calculationTaxDiscountFragment) {
        // The first injection asks viewProvider for the view and so builds the whole chain; later
        // injections reuse the same view.
        CalculationTaxDiscountFragmentInjection.injectView(calculationTaxDiscountFragment, viewProvider.get());
        return calculationTaxDiscountFragment;
    }

    public static final class CalculationTaxDiscountComponentBuilder {
        private CalculationTaxDiscountModule calculationTaxDiscountModule;

        private AppComponent appComponent;

        private CalculationTaxDiscountComponentBuilder() {
        }

        public CalculationTaxDiscountComponentBuilder setModule(CalculationTaxDiscountModule module) {
            this.calculationTaxDiscountModule = Preconditions.checkNotNull(module);
            return this;
        }


        public CalculationTaxDiscountComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A missing module is replaced by a new one, since it has no fields to configure. A
         * missing AppComponent makes checkBuilderRequirement throw IllegalStateException.
         */
        public CalculationTaxDiscountFragmentInjector build() {
            if (calculationTaxDiscountModule == null) {
                this.calculationTaxDiscountModule = new CalculationTaxDiscountModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCalculationTaxDiscountComponent(calculationTaxDiscountModule, appComponent);
        }
    }

    /**
     * Fetches the ApiClient from the app component on every get. A null from getSharedApiClient
     * throws NullPointerException.
     */
    private static class NetworkServiceProvider implements Provider<ApiClient> {
        private final AppComponent appComponent;

        NetworkServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
