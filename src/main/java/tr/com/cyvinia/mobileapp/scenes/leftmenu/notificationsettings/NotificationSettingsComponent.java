/*
 * Builds this screen's dependency graph. An ApiClient taken from the app component feeds the
 * interactor, the interactor feeds the presenter, and inject puts that presenter into the
 * activity. The interactor and presenter providers are wrapped in DoubleCheck, so each component
 * instance creates each of them once and returns the same instance afterwards. The builder
 * requires an AppComponent and creates a default module when none is given.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.notificationsettings;

import app.network.ApiClient;
import di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationSettingsComponent implements NotificationSettingsInjector {
	/**
	 * Each provider field is assigned once in initialize, in dependency order, because each
	 * factory takes the provider before it.
	 */
	private Provider<ApiClient> dependencyProvider;

	private Provider<NotificationSettingsInteractorImpl> interactorImplProvider;

	private Provider<NotificationSettingsInteractor> interactorProvider;

	private Provider<NotificationSettingsPresenterImpl> presenterImplProvider;

	private Provider<NotificationSettingsPresenter> presenterProvider;

	private static final class DependencyProvider implements Provider<ApiClient> {
		private final AppComponent component;

		DependencyProvider(AppComponent component) {
			this.component = component;
		}

		@Override
		public ApiClient get() {
			// A null from getSharedApiClient throws a NullPointerException here instead of reaching
			// the interactor.
			return Preconditions.checkNotNull(component.getSharedApiClient(), "Cannot return null from a non-@Nullable component method");
		}
	}

	public static NotificationSettingsComponentBuilder builder() {
		return new NotificationSettingsComponentBuilder();
	}

	private NotificationSettingsActivity injectActivity(NotificationSettingsActivity instance) {
		// Only the presenter field is set. Repeated injects through one component hand out the
		// same DoubleCheck-cached presenter.
		ActivityFieldInjector.injectPresenter(instance, presenterProvider.get());
		return instance;
	}

	private NotificationSettingsComponent(final NotificationSettingsModule module, final AppComponent appComponent) {
		initialize(module, appComponent);
	}

	private void initialize(final NotificationSettingsModule module, final AppComponent appComponent) {
		this.dependencyProvider = new DependencyProvider(appComponent);
		this.interactorImplProvider = NotificationSettingsInteractorImpl_Factory.create(dependencyProvider);
		this.interactorProvider = DoubleCheck.provider(NotificationSettingsModule_ProvideInteractorFactory.create(module, interactorImplProvider));
		this.presenterImplProvider = NotificationSettingsPresenterImpl_Factory.create(interactorProvider);
		this.presenterProvider = DoubleCheck.provider(NotificationSettingsModule_ProvidePresenterFactory.create(module, presenterImplProvider));
	}

	@Override
	public void inject(NotificationSettingsActivity target) {
		injectActivity(target);
	}

	public final static class NotificationSettingsComponentBuilder {
		private NotificationSettingsModule module;

		private AppComponent appComponent;

		public NotificationSettingsComponentBuilder notificationSettingsModule(NotificationSettingsModule module) {
			// A null module throws NullPointerException right away rather than at build time.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		private NotificationSettingsComponentBuilder() {}

		public NotificationSettingsComponentBuilder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

		public NotificationSettingsInjector build() {
			// A missing module is replaced with a new NotificationSettingsModule, so calling
			// notificationSettingsModule is optional.
			if (module == null) {
				this.module = new NotificationSettingsModule();
			}
			// Throws IllegalStateException if appComponent was never set.
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new NotificationSettingsComponent(module, appComponent);
		}
	}
}
