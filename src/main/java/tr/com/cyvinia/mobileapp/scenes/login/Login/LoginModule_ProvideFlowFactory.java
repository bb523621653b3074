package tr.com.cyvinia.mobileapp.scenes.login.Login;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves LoginFlow through the module; screenProvider supplies the LoginFlowImpl.
 */
public final class LoginModule_ProvideFlowFactory implements Factory<LoginFlow> {
    private final LoginModule module;
    private final Provider<LoginFlowImpl> screenProvider;

    public LoginModule_ProvideFlowFactory(LoginModule module, Provider<LoginFlowImpl> screenProvider) {
        this.module = module;
        this.screenProvider = screenProvider;
    }

    public static LoginModule_ProvideFlowFactory create(LoginModule module, Provider<LoginFlowImpl> screenProvider) {
        return new LoginModule_ProvideFlowFactory(module, screenProvider);
    }

    public static LoginFlow provideFlow(LoginModule loginModule, LoginFlowImpl loginFlowImpl) {
        // A null from the module fails here rather than reaching the activity.
        return Preconditions.checkNotNull(loginModule.provideFlow(loginFlowImpl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginFlow get() {
        return provideFlow(this.module, this.screenProvider.get());
    }
}
