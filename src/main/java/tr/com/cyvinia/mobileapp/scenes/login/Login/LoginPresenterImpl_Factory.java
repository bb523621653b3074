package tr.com.cyvinia.mobileapp.scenes.login.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.ApiClient;

/**
 * Builds a new presenter on every get() with the ApiClient from the provider; nothing is cached.
 */
public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
    private final Provider<ApiClient> arg0Provider;

    public LoginPresenterImpl_Factory(Provider<ApiClient> arg0Provider) {
        this.arg0Provider = arg0Provider;
    }

    public static LoginPresenterImpl_Factory create(Provider<ApiClient> arg0Provider) {
        return new LoginPresenterImpl_Factory(arg0Provider);
    }

    @Override
    public LoginPresenterImpl get() {
        return new LoginPresenterImpl(this.arg0Provider.get());
    }
}
