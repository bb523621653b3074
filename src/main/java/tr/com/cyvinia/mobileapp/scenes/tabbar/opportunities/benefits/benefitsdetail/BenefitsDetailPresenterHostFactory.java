/*
 * Hands out one shared stateless factory. Every get() builds a new host, so any sharing of hosts
 * comes from the DoubleCheck wrapper the component puts around it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import dagger.internal.Factory;

public final class BenefitsDetailPresenterHostFactory implements Factory<BenefitsDetailPresenterHost> {
    private static final BenefitsDetailPresenterHostFactory INSTANCE = new BenefitsDetailPresenterHostFactory();

    public static BenefitsDetailPresenterHostFactory create() {
        return INSTANCE;
    }

    @Override
    public BenefitsDetailPresenterHost get() {
        return new BenefitsDetailPresenterHost();
    }
}
