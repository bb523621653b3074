/*
 * Supplies LoginPresenter by passing a LoginPresenterImpl from its provider through the module's
 * providePresenter. The static method can be used without a factory instance and rejects a null
 * result through Preconditions.checkNotNull. Each get asks the provider again, so whether
 * presenters are shared depends on that provider.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
    private final LoginModule module;
    private final Provider<LoginPresenterImpl> presenterProvider;

    public LoginModule_ProvidePresenterFactory(LoginModule module, Provider<LoginPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static LoginModule_ProvidePresenterFactory create(LoginModule module, Provider<LoginPresenterImpl> presenterProvider) {
        return new LoginModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static LoginPresenter providePresenter(LoginModule loginModule, LoginPresenterImpl loginPresenterImpl) {
        return Preconditions.checkNotNull(loginModule.providePresenter(loginPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginPresenter get() {
        return providePresenter(this.module, this.presenterProvider.get());
    }
}
