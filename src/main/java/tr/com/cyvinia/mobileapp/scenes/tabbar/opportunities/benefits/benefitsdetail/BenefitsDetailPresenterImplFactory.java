/*
 * Builds a fresh presenter implementation on each get(), asking the stored host provider for the
 * host at that moment. The component wraps the host provider in DoubleCheck, so presenters built
 * by the same component share one host.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BenefitsDetailPresenterImplFactory implements Factory<BenefitsDetailPresenterImpl> {
    private final Provider<PresenterHost> presenterHostProvider;

    public BenefitsDetailPresenterImplFactory(
            Provider<PresenterHost> presenterHostProvider) {
        this.presenterHostProvider = presenterHostProvider;
    }

    public static BenefitsDetailPresenterImplFactory create(
            Provider<PresenterHost> presenterHostProvider) {
        return new BenefitsDetailPresenterImplFactory(presenterHostProvider);
    }

    @Override
    public BenefitsDetailPresenterImpl get() {
        return new BenefitsDetailPresenterImpl(presenterHostProvider.get());
    }
}
