/*
 * Builds LoginFlowImpl for dependency injection. Each get call pulls one value from every
 * provider, in the constructor's order, and creates a new instance, so nothing is cached here.
 * Because the constructor attaches the new flow to the presenter it receives, the scoping of the
 * presenter provider decides which presenter each flow talks to.
 */
package tr.com.cyvinia.mobileapp.scenes.login.Login;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.pension.PensionContractLoader;
import app.lifeinsurance.LifeInsuranceLoader;
import n.a.a.a.ratingprompt.RateManager;

public final class LoginFlowImpl_Factory implements Factory<LoginFlowImpl> {
    private final Provider<LoginPresenter> presenterProvider;
    private final Provider<PensionContractLoader> pensionContractLoaderProvider;
    private final Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider;
    private final Provider<RateManager> rateManagerProvider;

    public LoginFlowImpl_Factory(Provider<LoginPresenter> presenterProvider, Provider<PensionContractLoader> pensionContractLoaderProvider, Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider, Provider<RateManager> rateManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.pensionContractLoaderProvider = pensionContractLoaderProvider;
        this.lifeInsuranceLoaderProvider = lifeInsuranceLoaderProvider;
        this.rateManagerProvider = rateManagerProvider;
    }

    /**
     * Static create simply wraps the constructor with the same four providers.
     */
    public static LoginFlowImpl_Factory create(Provider<LoginPresenter> presenterProvider, Provider<PensionContractLoader> pensionContractLoaderProvider, Provider<LifeInsuranceLoader> lifeInsuranceLoaderProvider, Provider<RateManager> rateManagerProvider) {
        return new LoginFlowImpl_Factory(presenterProvider, pensionContractLoaderProvider, lifeInsuranceLoaderProvider, rateManagerProvider);
    }

    @Override
    public LoginFlowImpl get() {
        // Every call yields a fresh flow, and each one re-runs attachFlow on the presenter the
        // provider returns, replacing any earlier flow on a shared presenter.
        return new LoginFlowImpl(this.presenterProvider.get(), this.pensionContractLoaderProvider.get(), this.lifeInsuranceLoaderProvider.get(), this.rateManagerProvider.get());
    }
}
