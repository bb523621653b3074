/*
 * Wires the detail screen's object graph with Dagger's runtime helpers. The builder collects a
 * module and an AppComponent, the constructor links providers from host to implementation to
 * presenter interface, and inject hands the finished presenter to a fragment. Providers must be
 * linked before inject is called, and the private constructor ensures this.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import static dagger.internal.Preconditions.checkNotNull;

import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class BenefitsDetailComponentImpl implements BenefitsDetailComponent {
    /**
     * Unscoped: each get() constructs and registers a new implementation, so injection reads
     * presenterProvider rather than this field.
     */
    private Provider<BenefitsDetailPresenterImpl> presenterImplProvider;

    private Provider<BenefitsDetailPresenter> presenterProvider;

    private Provider<PresenterHost> presenterHostProvider;

    private BenefitsDetailComponentImpl(BenefitsDetailModule benefitsDetailModuleParam, AppComponent appComponentParam) {

        initialize(benefitsDetailModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private BenefitsDetailFragment injectFragment(BenefitsDetailFragment instance) {
        // Repeated inject calls on one component hand the same presenter instance to every
        // fragment passed in.
        BenefitsDetailFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    // The presenter host and the presenter are each created once per component
    private void initialize(final BenefitsDetailModule benefitsDetailModuleParam, final AppComponent appComponentParam) {
        // The host provider must be assigned first, because the implementation factory captures
        // the current value of presenterHostProvider when it is created.
        this.presenterHostProvider = DoubleCheck.provider(ProvidePresenterHostFactory.create(benefitsDetailModuleParam,
                BenefitsDetailPresenterHostFactory.create()));
        this.presenterImplProvider = BenefitsDetailPresenterImplFactory.create(presenterHostProvider);
        this.presenterProvider = DoubleCheck.provider(ProvidePresenterFactory.create(benefitsDetailModuleParam, presenterImplProvider));
    }

    @Override
    public void inject(BenefitsDetailFragment instance) {
        injectFragment(instance);
    }

    public static final class Builder {
        private BenefitsDetailModule module;

        private AppComponent dependencies;

        private Builder() {
        }

        public Builder module(BenefitsDetailModule module) {
            this.module = checkNotNull(module);
            return this;
        }

        public Builder dependencies(AppComponent dependencies) {
            this.dependencies = checkNotNull(dependencies);
            return this;
        }

        public BenefitsDetailComponent build() {
            // A missing module is replaced with a fresh default, while a missing AppComponent is
            // an error because it has no default.
            if (module == null) {
                this.module = new BenefitsDetailModule();
            }
            if (dependencies == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new BenefitsDetailComponentImpl(module, dependencies);
        }
    }
}
