/*
 * Creates a new LoginPresenterImpl on each get call with the ApiClient from its provider; the flow
 * is attached later by the LoginFlowImpl constructor, not here.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.ApiClient;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
    private final Provider<ApiClient> clientProvider;

    public LoginPresenterImpl_Factory(Provider<ApiClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static LoginPresenterImpl_Factory create(Provider<ApiClient> clientProvider) {
        return new LoginPresenterImpl_Factory(clientProvider);
    }

    @Override
    public LoginPresenterImpl get() {
        return new LoginPresenterImpl(this.clientProvider.get());
    }
}
