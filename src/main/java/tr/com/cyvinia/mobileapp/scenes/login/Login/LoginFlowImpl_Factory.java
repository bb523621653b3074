package tr.com.cyvinia.mobileapp.scenes.login.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.pension.PensionContractLoader;
import app.lifeinsurance.LifeInsuranceLoader;
import n.a.a.a.ratingprompt.RateManager;

/**
 * Creates a new LoginFlowImpl on every get(). Each new flow attaches itself to the presenter it
 * receives, replacing any earlier flow if that presenter is shared.
 */
public final class LoginFlowImpl_Factory implements Factory<LoginFlowImpl> {
    private final Provider<LoginPresenter> arg0Provider;
    private final Provider<PensionContractLoader> arg1Provider;
    private final Provider<LifeInsuranceLoader> arg2Provider;
    private final Provider<RateManager> arg3Provider;

    public LoginFlowImpl_Factory(Provider<LoginPresenter> arg0Provider, Provider<PensionContractLoader> arg1Provider, Provider<LifeInsuranceLoader> arg2Provider, Provider<RateManager> arg3Provider) {
        this.arg0Provider = arg0Provider;
        this.arg1Provider = arg1Provider;
        this.arg2Provider = arg2Provider;
        this.arg3Provider = arg3Provider;
    }

    public static LoginFlowImpl_Factory create(Provider<LoginPresenter> arg0Provider, Provider<PensionContractLoader> arg1Provider, Provider<LifeInsuranceLoader> arg2Provider, Provider<RateManager> arg3Provider) {
        return new LoginFlowImpl_Factory(arg0Provider, arg1Provider, arg2Provider, arg3Provider);
    }

    @Override
    public LoginFlowImpl get() {
        return new LoginFlowImpl(this.arg0Provider.get(), this.arg1Provider.get(), this.arg2Provider.get(), this.arg3Provider.get());
    }
}
