/*
 * Supplies LoginFlow by passing a LoginFlowImpl through the module's provideFlow. The static
 * provideFlow can be called directly, and Preconditions.checkNotNull makes it fail with the given
 * message if the module returns null. get draws a new value from the provider on each call, so
 * whether flows are shared depends on that provider.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves LoginFlow through the module; loginFlowImplProvider supplies the LoginFlowImpl.
 */
public final class LoginModule_ProvideFlowFactory implements Factory<LoginFlow> {
    private final LoginModule module;
    private final Provider<LoginFlowImpl> loginFlowImplProvider;

    public LoginModule_ProvideFlowFactory(LoginModule module, Provider<LoginFlowImpl> loginFlowImplProvider) {
        this.module = module;
        this.loginFlowImplProvider = loginFlowImplProvider;
    }

    public static LoginModule_ProvideFlowFactory create(LoginModule module, Provider<LoginFlowImpl> loginFlowImplProvider) {
        return new LoginModule_ProvideFlowFactory(module, loginFlowImplProvider);
    }

    public static LoginFlow provideFlow(LoginModule loginModule, LoginFlowImpl loginFlowImpl) {
        // The module returns its argument unchanged, so this check only fails if the provider
        // itself yields null.
        return Preconditions.checkNotNull(loginModule.provideFlow(loginFlowImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginFlow get() {
        return provideFlow(this.module, this.loginFlowImplProvider.get());
    }
}
