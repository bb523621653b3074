/*
 * Assembles the financial news screen's dependencies and hands them to a FinancialNewsFragment.
 * initialize chains providers: ApiClient and PensionContractLoader taken from AppComponent feed
 * FinancialNewsPresenter_Factory, the module turns that into a FinancialNewsPresenter, and that
 * presenter plus a RateManager feed FinancialNewsPresenterFactory, whose result the module turns
 * into a FinancialNewsView. The presenter and view providers are wrapped in DoubleCheck, so each
 * is created once per component instance. inject then sets that view into the fragment.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialnews;

import app.network.ApiClient;
import app.pension.PensionContractLoader;
import di.component.AppComponent;
import n.a.a.a.ratingprompt.RateManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFinancialNewsComponent implements FinancialNewsComponent {

	private Provider<FinancialNewsPresenter2> presenterFactory;

	private Provider<ApiClient> cacheProvider;

	private Provider<PensionContractLoader> fundDistributionProvider;

	private Provider<FinancialNewsPresenter> presenterProvider;

	private Provider<RateManager> contentProvider;

	private Provider<FinancialNewsPresenterImpl> contentPresenter;

	private Provider<FinancialNewsView> viewProvider;

	private DaggerFinancialNewsComponent(FinancialNewsModule module, AppComponent dependencies) {
		initialize(module, dependencies);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters here. Each provider is built from ones assigned above it, so moving a line up
	 * would pass a null provider into a factory's create call.
	 */
	private void initialize(FinancialNewsModule module, AppComponent dependencies) {

		this.cacheProvider = new CacheFactory(dependencies);

		this.fundDistributionProvider = new FundDistributionFactory(dependencies);

		this.presenterFactory = FinancialNewsPresenter_Factory.create(cacheProvider, fundDistributionProvider);

		// DoubleCheck creates the presenter lazily on the first get and returns that same object
		// afterwards, so the view built below and any later injection share one presenter.
		this.presenterProvider =
				DoubleCheck.provider(
						FinancialNewsModule_ProvidePresenterFactory.create(
								module,
								presenterFactory));

		this.contentProvider = new ContentFactory(dependencies);

		this.contentPresenter = FinancialNewsPresenterFactory.create(presenterProvider, contentProvider);

		this.viewProvider =
				DoubleCheck.provider(
						FinancialNewsModule_ProvideViewFactory.create(
								module,
								contentPresenter));
	}

	@Override
	public void inject(FinancialNewsFragment fragment) {
		injectFragment(fragment);
	}

	private FinancialNewsFragment injectFragment(FinancialNewsFragment instance) {
		// Each call to inject reuses the cached view, so injecting two fragments from one
		// component gives both the same instance.
		FinancialNewsFragmentInjector.injectPresenter(instance, viewProvider.get());
		return instance;
	}

	public static final class Builder {
		private FinancialNewsModule module;
		private AppComponent dependencies;

		private Builder() {
		}

		public Builder setModule(FinancialNewsModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder setDependencies(AppComponent dependencies) {
			this.dependencies = Preconditions.checkNotNull(dependencies);
			return this;
		}

		/**
		 * A missing module is replaced by a default one, but AppComponent has no default:
		 * checkBuilderRequirement throws if setDependencies was never called.
		 */
		public FinancialNewsComponent build() {
			if (module == null) {
				this.module = new FinancialNewsModule();
			}
			Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
			return new DaggerFinancialNewsComponent(module, dependencies);
		}
	}

	/**
	 * Reads the ApiClient from AppComponent on every get without caching it, and turns a null
	 * result into a NullPointerException instead of passing null on. The two factories below
	 * follow the same pattern.
	 */
	private static class CacheFactory implements Provider<ApiClient> {
		private final AppComponent component;

		CacheFactory(AppComponent component) {
			this.component = component;
		}

		@Override
		public ApiClient get() {
			ApiClient cachec = component.getSharedApiClient();
			if (cachec != null) {
				return cachec;
			} else {
				throw new NullPointerException(
						"Cannot return null from a non-@Nullable component method");
			}
		}
	}

	private static class FundDistributionFactory implements Provider<PensionContractLoader> {
		private final AppComponent component;

		FundDistributionFactory(AppComponent component) {
			this.component = component;
		}

		@Override
		public PensionContractLoader get() {
			PensionContractLoader fundDistributionc = component.getPensionContractLoader();
			if (fundDistributionc != null) {
				return fundDistributionc;
			} else {
				throw new NullPointerException(
						"Cannot return null from a non-@Nullable component method");
			}
		}
	}

	private static class ContentFactory implements Provider<RateManager> {
		private final AppComponent component;

		ContentFactory(AppComponent component) {
			this.component = component;
		}

		@Override
		public RateManager get() {
			RateManager contentc = component.getRateManager();
			if (contentc != null) {
				return contentc;
			} else {
				throw new NullPointerException(
						"Cannot return null from a non-@Nullable component method");
			}
		}
	}
}
